package com.pellatra.frame_ui.bean.home;

/**
 * One course in a list. The counts and prices are boxed types and can be null; the sample sends
 * null for each of them.
 */
public class CourseListBean {



    /**
     * id : 1
     * technologyCategoryId : 1
     * expertId : 1
     * description : 获得有机玉米种植技术
     * introduce : 玉米区分为普通玉米、甜玉米、糯玉米、高油玉米、青贮玉米等，籽用玉米是北方春播地区主要作物之一，在杂粮中以栽培面积最大，产量最高而占首位。玉米是重要的饲料作物，在牲畜饲养业占有重要地位。玉米的嫩茎叶也是优良的饲料作物。
     叶片奇数，镰刀状披针形，中脉发达明显。茎秆多为单生，高大直立。雌雄同株异花，雄小穗为圆锥花序，着生于茎秆顶端；雌花穗位于茎秆中部，外有苞片包裹，顶端伸出长穗状的花柱。颖果，单粒着生在穗轴上，穗轴上有行列整齐的籽粒，即果穗。（2）有机玉米视频《玉米8大主产区之四：西南 二半山地区》【华丽家族】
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
     * actualPrice : null
     * officalPrice : null
     * releaseTime : null
     */

    public Integer id;
    public Integer technologyCategoryId;
    public Integer expertId;
    public String description;
    /**
     * Long body text that may contain line breaks.
     */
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
     * Object here, while the detail class uses Integer for the same key.
     */
    public Object albumChapterNum;
    public Integer updateStatus;
    /**
     * Double, so a null price stays null and does not turn into 0.0.
     */
    public Double actualPrice;
    public Double officalPrice;
    public String releaseTime;

}
