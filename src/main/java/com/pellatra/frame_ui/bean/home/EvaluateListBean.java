package com.pellatra.frame_ui.bean.home;

/**
 * 课程课程详情评论（有问才有答，评论难显示用此）
 */
public class EvaluateListBean {


    /**
     * id : 1
     * albumId : 2
     * memberId : 1
     * languageLevel : 4
     * multipleLevel : 4.5
     * worthLevel : 4
     * majorLevel : 5
     * content : 课程非常好学，推荐你们去学堂把这个课程学了之后参与我们的农事活动及采购我们的商品,这样能加大我们的信任感。
     * isShow : 0
     * createTime : 2020-08-19 13:14:51
     * updateTime : null
     * icon : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
     * nickname : 示例用户
     */

    public Integer id;
    /**
     * One course review with four rating scores.
     */
    public Integer albumId;
    /**
     * Long, so a member id larger than the int range can still be held.
     */
    public Long memberId;
    public Integer languageLevel;
    /**
     * Primitive float, because this score can be fractional, such as 4.5, and defaults to 0 when
     * it is missing. The other three scores are whole Integers.
     */
    public float multipleLevel;
    public Integer worthLevel;
    public Integer majorLevel;
    public String content;
    public Integer isShow;
    public String createTime;
    public Object updateTime;
    public String icon;
    public String nickname;
}
