/*
 * Shared preference keys, storage file names, durations and dialog codes used by CommonDataCenter
 * and the UI, plus login enums. Plain constants name entries, while the nested
 * SharedPreferencesFile names the files that hold them. The user-info and setting-info file names
 * change per user through setInfoPreName, which must run before those files are read or written.
 * The token lifetimes in ACacheContacts are counts built from a unit of one second.
 */
package com.pellatra.frame_ui;

public class CommonConstants {
    //用户身份信息
    public static final String USER_ID = "user_id";//用户ID
    public static final String USER_BF_ID = "user_bf_id";//用户BF ID

    public static final String USER_PASSWORD = "user_pwd";//用户密码--短信登录密码

    public static final String USER_PHONE = "user_phone";//注册时的手机号
    public static final String USER_AREA_CODE = "user_area_code";//注册时的手机号区号

    /**
     * Stored in the local_user_info file, which is not per-user, so it can be read at startup
     * before the per-user file names are known.
     */
    public static final String USER_FULL_PHONE = "USER_FULL_PHONE";//注册使用的完整手机号

    //用户定位位置信息
    public static final String USER_ADDRESS = "USER_ADDRESS";//用户定位位置信息
    public static final String USER_LAT_LON = "USER_LAT_LON";//用户定位纬经度信息

    public static final String USER_MOMENT_NEW = "USER_MOMENT_NEW";//是否有好友动态
    public static final String USER_FANS_NEW = "USER_FANS_NEW";//是否有新粉丝
    public static final String USER_IS_AUTH = "USER_IS_AUTH";//是否有实名信息，该状态不用过期

    public static final String USER_IS_REPORT_HEATH_INFO = "USER_IS_REPORT_HEATH_INFO";//是否已经上报了健康信息

    /**
     * CommonDataCenter.unLogin writes the int 3 under this key in the local_user_info file.
     */
    public static final String AUDITING_STATUS="auditing_status";//企业专业角色审核状态

    public static final String ASSESSOR_STATUS="assessor_status";//审核员开关状态

    public static final String NEW_AUDITING_INVITE="NEW_AUDITING_INVITE";//新的审核邀请

    public static final String SHOW_AUDITING_TIPS_DIALOG="SHOW_AUDITING_TIPS_DIALOG";//显示审核提示弹窗

    //支付类型
    public static int PAY_TYPE = 0;

    public static class SharedPreferencesFile {
        public static final String LOAD_PHONE_CONTACTS_AND_UPLOAD = "LOAD_PHONE_CONTACTS_AND_UPLOAD";//完成了手机通讯录批量筛选和上传

        /**
         * A file name, not a key: this file is shared by every user and holds the full phone and
         * the auditing status.
         */
        public static final String LOCAL_USER_INFO = "local_user_info";//用户信息

        //设置
        public static final String SETTING_LANGUAGE="SETTING_LANGUAGE";
        public static final String SETTING_SOUND="SETTING_NOTIFY_CENTER";
        public static final String SETTING_VIBRATE="SETTING_NOTIFY_CENTER";
        public static final String SETTING_NOTIFY_CENTER="SETTING_NOTIFY_CENTER";

        /**
         * A file name shared by every user; it holds is_logged, name, password, portrait, sign,
         * language, first-run flags and the video cache.
         */
        public static final String LOGIN_INFO_PRE_NAME = "login_info";//登录信息
        public static final String LOGIN_REFRESH_TOKEN = "loginRefreshToken";//登录信息

        /**
         * Mutable: it stays "user_info" until setInfoPreName appends a user suffix.
         */
        private static String USER_INFO_PRE_NAME = "user_info";//用户信息

        private static  String SETTING_INFO_PRE_NAME = "setting_info";//设置信息

        // 文件名 = 基础名 + 用户标识
        public static void setInfoPreName(String userName){
            // Each call rebuilds both names from the fixed bases, so suffixes never stack. For
            // example, suffix "ab12" gives "setting_infoab12" and "user_infoab12".
            // CommonDataCenter passes the md5 of the full phone.
            SETTING_INFO_PRE_NAME = "setting_info" + userName;
            USER_INFO_PRE_NAME = "user_info" + userName;
        }

        /**
         * Before any setInfoPreName call this returns the bare base name.
         */
        public static String getSettingInfoPreName(){
            return SETTING_INFO_PRE_NAME;
        }

        public static String getUserInfoPreName(){
            return USER_INFO_PRE_NAME;
        }
    }

    public interface WaitDialogType {
        int submit = 0;
        int handle = 1;
        int login = 2;
        int loading = 4;
        int recharge=5;
        int update=6;
    }

    public interface LimitAuthDialogType {
        int login = 0;
        int auth = 1;
        int health = 2;
        int unHealth = 3;
    }

    public enum LoginState {
        none,
        request,
        connect,
        success,
        failed,
        reLogin
    }

    public enum LoginError {
        account,
        invalid,
        another,
        unknown
    }

    public static class ACacheContacts {
        private static final int SECOND_IN_SECOND = 1;
        /**
         * 60 seconds, then HOUR is 3600 and DAY is 86400.
         */
        private static final int MINUTE_IN_SECOND = 60 * SECOND_IN_SECOND;
        private static final int HOUR_IN_SECOND = 60 * MINUTE_IN_SECOND;
        private static final int DAY_IN_SECOND = 24 * HOUR_IN_SECOND;
        /**
         * 30 × 86400 = 2,592,000 seconds.
         */
        public static final int ACCESS_TOKEN_EXPIRED = 30 * DAY_IN_SECOND;//30天
        /**
         * 60 × 86400 = 5,184,000 seconds.
         */
        public static final int REFRESH_TOKEN_EXPIRED = 60 * DAY_IN_SECOND;//60天
        /**
         * 2 × 86400 = 172,800 seconds.
         */
        public static final int MESSAGE_TOKEN_EXPIRED = 2 * DAY_IN_SECOND;//2天
        public static final String LOGIN_ACCESS_TOKEN = "loginAccessToken";
        public static final String LOGIN_REFRESH_TOKEN = "loginRefreshToken";
        public static final String LOGIN_MESSAGE_TOKEN = "loginMessageToken";
    }

}
