/*
 * Server addresses and API constants for the remote layer. IS_RELEASE_SERVER picks one of two
 * strings for each address. HOST is the only mutable one: changeAppServer sets it, and FrameB
 * reads it when it builds or resets the remote factory. TokenInterceptor sends API_VERSION on
 * every request.
 */
package com.pellatra.frame_bus.api;

/**
 * 配置类
 */
public class ApiConfig {
    /**
     * Both branches of HOST hold the same address, so flipping this flag leaves the main server
     * unchanged.
     */
    public static final boolean IS_RELEASE_SERVER = true;

    /*****************************主站服务********************************************/

    public static String HOST = (IS_RELEASE_SERVER?"http://backend.example:8090/":"http://backend.example:8090/");


    public final static String HOST_EN_PRIVACY = (IS_RELEASE_SERVER?"":"");
    public final static String HOST_ZH_PRIVACY = (IS_RELEASE_SERVER?"":"");
    public final static String HOST_ID_PRIVACY = (IS_RELEASE_SERVER?"":"");

    public static final String HOST_MQTT = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_INVITE_FRIENDS = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_GET_INVITE_CODE = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_RECRUIT_ASSESSOR = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_PROTO_ENTERPRISE = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_PROTO_MANTRANS = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_PROTO_USER = (IS_RELEASE_SERVER?"":"");
    public static String MQTT_SOCKET = (IS_RELEASE_SERVER?"":"");

    /*****************************小程序获取********************************************/
    public static final String HOST_SHARE_ALBUM_MINIPROGRAM_PUBLIC = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_SHARE_ALBUM_MINIPROGRAM_BUY = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_SHARE_ALBUM_MINIPROGRAM_PASSWORD = (IS_RELEASE_SERVER?"":"");

    /*****************************分享********************************************/
    public static final String HOST_SHARE_PICTURE = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_SHARE_USER = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_SHARE_ALBUM = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_SHARE_PICTURE_MINIPROGRAM = (IS_RELEASE_SERVER?"":"");
    public static final String HOST_SHARE_DYNAMIC = (IS_RELEASE_SERVER?"":"");


    /*****************************rabbitMQ********************************************/
    public static final String RABBITMQ_HOST = (IS_RELEASE_SERVER?"":"");

    /*****************************api说明********************************************/
    public static final String API_VERSION = "1.000";//api版本号



    /**
     * Only reassigns HOST and returns it. Existing clients keep the old base URL until
     * FrameB.resetRemote, which also saves the new value for the next start.
     */
    public static String changeAppServer(String ip){
        HOST = ip ;
        return HOST;
    }


    /**
     * A fixed address, unaffected by IS_RELEASE_SERVER and changeAppServer.
     */
    public static final String MEDIA_HOST = "http://203.0.113.10:20001/";


}
