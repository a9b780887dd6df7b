/*
 * Holds one course's detail: descriptive text, prices, four rating scores, follow state and the
 * expert who teaches it, nested as ExpertVoBean. Both classes are Serializable so the detail can
 * be passed as one object; the expert part repeats technologyCategoryId with its own value. Fields
 * are public and filled from JSON, so wrapper types stay null when a key is missing or null.
 */
package com.pellatra.frame_ui.bean.home;

import java.io.Serializable;

/**
 * 学堂课程详情
 */
public class CourseListDetailBean implements Serializable {


    /**
     * id : 1
     * technologyCategoryId : 2
     * expertId : 1
     * description : 获得有机玉米种植技术
     * introduce : 玉米区分为普通玉米、甜玉米、糯玉米、高油玉米、青贮玉米等，籽用玉米是北方春播地区主要作物之一，在杂粮中以栽培面积最大，产量最高而占首位。玉米是重要的饲料作物，在牲畜饲养业占有重要地位。玉米的嫩茎叶也是优良的饲料作物。叶片奇数，镰刀状披针形，中脉发达明显。茎秆多为单生，高大直立。雌雄同株异花，雄小穗为圆锥花序，着生于茎秆顶端；雌花穗位于茎秆中部，外有苞片包裹，顶端伸出长穗状的花柱。颖果，单粒着生在穗轴上，穗轴上有行列整齐的籽粒，即果穗。（2）有机玉米视频《玉米8大主产区之四：西南 二半山地区》【华丽家族】
     * name : 有机玉米种植技术课程
     * status : 1
     * sort : null
     * updateTime : 2020-08-19 13:57:06
     * createTime : 2020-08-13 18:34:20
     * photo : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
     * technologyCategoryName : 作物
     * expertName : null
     * collectCount : null
     * albumChapterNum : null
     * updateStatus : null
     * officalPrice : null
     * actualPrice : null
     * releaseTime : null
     * languageLevel : 4.8
     * multipleLevel : 4.4
     * worthLevel : 4.2
     * majorLevel : 4.6
     * isFollow : false
     * expertVo : {"id":1,"memberId":1,"expertLevelId":0,"expertPositionId":1290716121584000001,"technologyCategoryId":2,"joinTime":"2020-08-01 14:47:46","leaveTime":"","expertContent":"","sort":0,"createTime":"2020-07-31 14:47:54","updateTime":"2020-07-31 14:47:56","name":"示例专家","headPic":"http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo","status":0,"tname":"","levelName":"","positionName":"","nickName":"","isFollow":""}
     */

    public Integer id;
    public Integer technologyCategoryId;
    public Integer expertId;
    public String description;
    public String introduce;
    public String name;
    public Integer status;
    public Integer sort;
    public String updateTime;
    public String createTime;
    public String photo;
    public String technologyCategoryName;
    public String expertName;
    public Integer collectCount;
    /**
     * Integer here, while CourseListBean declares the same key as Object.
     */
    public Integer albumChapterNum;
    public Integer updateStatus;
    /**
     * Prices as Double, both null in the sample.
     */
    public Double officalPrice;
    public Double actualPrice;
    /**
     * Object since the sample sends null.
     */
    public Object releaseTime;
    /**
     * Ratings arrive as decimals: 4.8, 4.4, 4.2 and 4.6 for the four Level fields in the sample.
     */
    public Double languageLevel;
    public Double multipleLevel;
    public Double worthLevel;
    public Double majorLevel;
    /**
     * Boolean wrapper, so an absent value stays null and must be checked before unboxing.
     */
    public Boolean isFollow;
    /**
     * Nested expert record; its id 1 matches expertId 1 in the sample.
     */
    public ExpertVoBean expertVo;


    public static class ExpertVoBean implements Serializable {
        /**
         * id : 1
         * memberId : 1
         * expertLevelId : 0
         * expertPositionId : 1290716121584000001
         * technologyCategoryId : 2
         * joinTime : 2020-08-01 14:47:46
         * leaveTime :
         * expertContent :
         * sort : 0
         * createTime : 2020-07-31 14:47:54
         * updateTime : 2020-07-31 14:47:56
         * name : 示例专家
         * headPic : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
         * status : 0
         * tname :
         * levelName :
         * positionName :
         * nickName :
         * isFollow :
         */

        public Integer id;
        public Long memberId;
        public Integer expertLevelId;
        /**
         * Long because the sample value 1290716121584000001 is beyond the int range.
         */
        public Long expertPositionId;
        public Integer technologyCategoryId;
        public String joinTime;
        /**
         * The sample sends an empty string here, not null.
         */
        public String leaveTime;
        public String expertContent;
        public Integer sort;
        public String createTime;
        public String updateTime;
        public String name;
        public String headPic;
        public Integer status;
        public String tname;
        public String levelName;
        public String positionName;
        public String nickName;
        /**
         * Object because the sample sends an empty string here, unlike the outer Boolean isFollow.
         */
        public Object isFollow;
    }
}
