package com.pellatra.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Conversation {

    /**
     * SQLite assigns this int key on insert. conversationID is a separate String column, and
     * nothing here makes it unique.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String conversationClientID;
    public String conversationID;
    public String nameTitle;
    public String portrait;
    private String content;
    private long msgDate;
    private String conversationMsgID;
    /**
     * A plain int column that this class never increments or resets, so the stored count is
     * whatever the last setUnReadCount call wrote.
     */
    private int unReadCount;
    private int vipType;
    private String phone;

    private String imagePath;
    private int contentType;

    /**
     * Both flags are exposed as isHide/setHide and isTop/setTop, and like every boolean column
     * they are stored as 0 or 1.
     */
    private boolean isHide;
    private boolean isTop;

    private int conversationStatus;
    /**
     * 用来存储草稿
     */
    private String conversationDraft;

    /**
     * A long, like msgDate; neither value is checked or converted here.
     */
    private long fireMsgCountdownTimeLine;

    private boolean productHasUpdate;
    private boolean isFollowing;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConversationClientID() {
        return conversationClientID;
    }

    public void setConversationClientID(String conversationClientID) {
        this.conversationClientID = conversationClientID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getNameTitle() {
        return nameTitle;
    }

    public void setNameTitle(String nameTitle) {
        this.nameTitle = nameTitle;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(long msgDate) {
        this.msgDate = msgDate;
    }

    public String getConversationMsgID() {
        return conversationMsgID;
    }

    public void setConversationMsgID(String conversationMsgID) {
        this.conversationMsgID = conversationMsgID;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isProductHasUpdate() {
        return productHasUpdate;
    }

    public void setProductHasUpdate(boolean productHasUpdate) {
        this.productHasUpdate = productHasUpdate;
    }

    public int getConversationStatus() {
        return conversationStatus;
    }

    public void setConversationStatus(int conversationStatus) {
        this.conversationStatus = conversationStatus;
    }

    public String getConversationDraft() {
        return conversationDraft;
    }

    public void setConversationDraft(String conversationDraft) {
        this.conversationDraft = conversationDraft;
    }

    public boolean isHide() {
        return isHide;
    }

    /**
     * The setters for the flags prefixed with is take a parameter without the prefix, so the field
     * is assigned without this.
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public long getFireMsgCountdownTimeLine() {
        return fireMsgCountdownTimeLine;
    }

    public void setFireMsgCountdownTimeLine(long fireMsgCountdownTimeLine) {
        this.fireMsgCountdownTimeLine = fireMsgCountdownTimeLine;
    }
}
