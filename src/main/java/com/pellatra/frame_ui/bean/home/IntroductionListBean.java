package com.pellatra.frame_ui.bean.home;

/**
 * 课程课程详情的导读
 */
public class IntroductionListBean {


    /**
     * id : 1
     * memberId : 1
     * expertId : 1
     * question : 请问只要学习了该课程，我种植出来就一定是有机玉米了吗？
     * answer : 不是，种植出来的玉米虽然是有机玉米但是可能存在自然灾害或虫害等问题。
     * status : 0
     * createTime : 2020-08-29 15:18:17
     * answerTime : 2020-08-29 15:18:57
     * updateTime : null
     */

    public Integer id;
    /**
     * A question and answer pair for a course, with separate times for the question and the
     * answer.
     */
    public Long memberId;
    public Integer expertId;
    public String question;
    public String answer;
    public Integer status;
    public String createTime;
    /**
     * The answer time is separate from createTime, which records when the question was asked.
     */
    public String answerTime;
    public Object updateTime;


}
