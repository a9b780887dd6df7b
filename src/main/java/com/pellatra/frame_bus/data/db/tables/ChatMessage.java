package com.pellatra.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ChatMessage {
    /**
     * SQLite assigns this key when a row is inserted. It is a long here, while Conversation and
     * User use int ids.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * clientID and chatClientID are plain String columns, independent of the numeric key id.
     */
    public String clientID;
    public String chatClientID;
    /**
     * msgID is a String column kept apart from id; nothing in this class ties the two together or
     * makes msgID unique.
     */
    public String msgID;
    /**
     * msgTimeLine is a long and msgTime is a String; they are separate columns, and setting one
     * never changes the other.
     */
    public long msgTimeLine;
    public String msgContent;
    public int msgContentType;
    public int msgStatus;
    public String msgTime;
    public long fireCountStartTime;
    /**
     * From here on, fields are private, and Room persists each one through its accessor pair, so
     * renaming a field without its getter and setter breaks the mapping at build time.
     */
    private String thumbnailObjID;
    /**
     * 消息显示类型
     */
    private int msgShowType;

    private String translationResult;
    private String extraPhone;
    private String hdKey;
    private String fromName;
    /**
     * 消息发送途径
     */
    private int msgSendWay;
    /**
     * Boolean columns like this one are stored by SQLite as integers, 0 for false and 1 for true.
     */
    private boolean showMsgStateDesc;
    private String filePath;
    private String imageSize;
    /**
     * The accessors are isPublicImage and setPublicImage, not setIsPublicImage; isOriginalImage
     * below follows the same pattern.
     */
    private boolean isPublicImage;
    private boolean isOriginalImage;
    private String originalObjID;

    /**
     * mediaDuration is a long column; this class neither checks nor converts it.
     */
    private long mediaDuration;
    private int showWhere;
    private int translateType;

    /**
     * These remaining fields are public and have no accessors, so callers assign them directly,
     * yet they are stored as columns like the rest.
     */
    public String recommendInfo;
    public int vipInfo;
    public String name;
    public String portrait;

    public boolean isFireMsg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getChatClientID() {
        return chatClientID;
    }

    public void setChatClientID(String chatClientID) {
        this.chatClientID = chatClientID;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getThumbnailObjID() {
        return thumbnailObjID;
    }

    public void setThumbnailObjID(String thumbnailObjID) {
        this.thumbnailObjID = thumbnailObjID;
    }

    public int getMsgShowType() {
        return msgShowType;
    }

    public void setMsgShowType(int msgShowType) {
        this.msgShowType = msgShowType;
    }

    public int getTranslateType() {
        return translateType;
    }

    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }

    public String getTranslationResult() {
        return translationResult;
    }

    public void setTranslationResult(String translationResult) {
        this.translationResult = translationResult;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getHdKey() {
        return hdKey;
    }

    public void setHdKey(String hdKey) {
        this.hdKey = hdKey;
    }

    public boolean isShowMsgStateDesc() {
        return showMsgStateDesc;
    }

    public void setShowMsgStateDesc(boolean showMsgStateDesc) {
        this.showMsgStateDesc = showMsgStateDesc;
    }

    public String getExtraPhone() {
        return extraPhone;
    }

    public void setExtraPhone(String extraPhone) {
        this.extraPhone = extraPhone;
    }

    public int getMsgSendWay() {
        return msgSendWay;
    }

    public void setMsgSendWay(int msgSendWay) {
        this.msgSendWay = msgSendWay;
    }

    public long getMsgTimeLine() {
        return msgTimeLine;
    }

    public void setMsgTimeLine(long msgTimeLine) {
        this.msgTimeLine = msgTimeLine;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public long getFireCountStartTime() {
        return fireCountStartTime;
    }

    public void setFireCountStartTime(long fireCountStartTime) {
        this.fireCountStartTime = fireCountStartTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public boolean isPublicImage() {
        return isPublicImage;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setPublicImage(boolean publicImage) {
        isPublicImage = publicImage;
    }

    public boolean isOriginalImage() {
        return isOriginalImage;
    }

    public void setOriginalImage(boolean originalImage) {
        isOriginalImage = originalImage;
    }

    public String getOriginalObjID() {
        return originalObjID;
    }

    public void setOriginalObjID(String originalObjID) {
        this.originalObjID = originalObjID;
    }

    public long getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(long mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public int getShowWhere() {
        return showWhere;
    }

    public void setShowWhere(int showWhere) {
        this.showWhere = showWhere;
    }

}
