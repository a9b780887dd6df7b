/*
 * Holds shared values for the chat screens: contact and message id markers, default image size
 * strings, message state codes, image object id keys, a page size for message loading, team
 * message type codes and an MQTT user name prefix. All members are static, and all but SYN_ID are
 * final, so SYN_ID is one value shared and changeable across the whole process.
 */
package com.pellatra.frame_bus.utils;

public class ChatViewConstants {

    /**
     * 通讯录当前好友的id
     */
    public static final String CONTACT_HISIR = "100";

    public static final String CONTACT_HISIR_MEY = "10000";

    /**
     * CONTACT_HISIR_TEAM is the string form of CONTACT_HISIR_TEAM_TYPE with a leading '#'.
     */
    public static final String CONTACT_HISIR_TEAM = "#999";

    public static final int CONTACT_HISIR_TEAM_TYPE = 999;

    /**
     * 删除标识type
     */
    public static final int CHAT_DELETE_BG_MSG_TYPE = 999999;

    /**
     * 显示背景标示msgid
     */
    public static final String CHAT_DEFAULT_BG_MSG_ID = "999999999";



    /**
     * 展示文本和操作图标的方向
     */
    public static final int DURATION_LEFT = 1;
    public static final int DURATION_RIGHT = 0;


    /**
     *   IM聊天界面默认图片宽高
     */
    public static final String IMAGE_WIDTH_DEFAULT = "240";
    /**
     * Kept as strings, matching the string width and height that MediaUtils.MediaData carries.
     */
    public static final String IMAGE_HEIGHT_DEFAULT = "320";


    /**
     * 消息的标记id
     */
    public static final String SAVE_FINAL_MSG_ID = "save_final_msg_id";


    /**
     * 消息发送状态
     */
    public final static int MSG_STATE_NONE = 6;
    public final static int MSG_STATE_DRAFT = 7;


    /**
     * 图片原图objid
     */
    public static final String IMAGE_ORIGINAL_OBJ_ID = "originalObjId";

    public static final String IMAGE_MEDIUM_OBJ_ID = "mediumObjId";

    public static final String IMAGE_THUMBNAIL_OBJ_ID = "thumbnailObjId";


    /**
     * 消息同步id
     */
    public static int SYN_ID = 0;


    /**
     * 多次调用loader方法查询消息记录默认展示数
     */
    public static final int LOAD_MESSAGE_LIMIT=15;


    /**
     * TEAM_TIME through TEAM_GUIDE are distinct codes from -1 to 9, so a new code needs a value
     * not already used here.
     */
    public static final int TEAM_TIME = -1;

    /**
     * 基础 消息
     */
    public static final int TEAM_BASIC = 0;

    public static final int TEAM_SUCCESS = 1;

    public static final int TEAM_FAILED = 2;

    public static final int TEAM_CONTACT = 3;

    public static final int TEAM_COMPANY = 4;

    public static final int TEAM_HISIR = 5;

    public static final int TEAM_CUSTOM = 6;

    /**
     *server 推送
     */
    public static final int TEAM_HISIR_SERVER = 7;

    /**
     *server 指引
     */
    public static final int TEAM_HISIR_SERVER_GUIDE = 8;

    /**
     * 指引推送
     */
    public static final int TEAM_GUIDE = 9;

    /**
     * mqtt 用户名
     */
    public static final String MQTT_VISITOR = "mqttws_";
}
