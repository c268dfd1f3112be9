/*
 * Contract for a push message from any channel. It exposes the raw body and the channel type,
 * holds the fields that BasePushMsgParse fills in, and its type parameter wraps the channel's own
 * message object.
 */
package com.lanveto.push;

import com.lanveto.util.Unobfuscatable;

/**
 * <p>Description: 推送消息格式</p>
 */
public interface IMessage<Message> extends Unobfuscatable {


    /*PUSH_TYPE_MESSAGE 是非透传非厂商推送消息*/
    int PUSH_TYPE_MESSAGE = -1;
    /*小米推送*/
    int PUSH_TYPE_MI_MESSAGE = 1;
    /*百度推送 已停用*/
    @Deprecated
    int PUSH_TYPE_B_MESSAGE = 5;
    /* 个推*/
    int PUSH_TYPE_GE_MESSAGE = 6;
    /* 魅族*/
    int PUSH_TYPE_MZ_MESSAGE = 7;
    /*阿里推送*/
    int PUSH_TYPE_AL_MESSAGE = 8;
    /*oppo 推送*/
    int PUSH_TYPE_O_MESSAGE = 9;
    /*信鸽推送*/
    int PUSH_TYPE_S_MESSAGE = 100;

    /* 华为*/
    int PUSH_TYPE_HW_MESSAGE = 3;
    /* 极光 已停用*/
    @Deprecated
    int PUSH_TYPE_J_MESSAGE = 2;
    /*联通 已停用*/
    @Deprecated
    int PUSH_TYPE_U_MESSAGE = 4;

    /* 自定义 */
    int MSG_TYPE_CUSTOM = 1;


    /*1  视频详情页*/
    int SHOW_TYPE_SIMPLE_VIDEO_MSG = 1;
    /*2 个人主页*/
    int SHOW_TYPE_USER_HOME = 2;
    /*3  H5页面*/
    int SHOW_TYPE_WEB_PAGE = 3;
    /*4 更新提示*/
    int SHOW_TYPE_UPDATE_TIPS = 4;

    int SHOW_INVOKE = 100;

    // 通知中心推送
    int SHOW_TYPE_SIMPLE_NOTIFY_SHOW_MSG = 400;

    String getMsgId();

    /**
     * Raw JSON read by BasePushMsgParse; null makes parsing fail.
     */
    String getMsgBody();

    int getMsgType();

    void setMessage(Message message);

    Message getMessage();

    String getId();

    void setId(String id);

    String getTitle();

    void setTitle(String title);

    void setContent(String content);

    String getConetnt();

    /**
     * When getType returns PUSH_TYPE_HW_MESSAGE and this is true, BasePushMsgParse reads the body
     * as a JSON array.
     */
    boolean nowJump();

    void setNowJump(boolean nowJump);

    String getVId();

    /**
     * Holds a video id, user id, URL or another extras value, depending on the show type and
     * informType.
     */
    void setVId(String vId);

    String getCMId();

    void setCMId(String cmId);

    int getShowType();

    void setShowType(int showType);

    long getTime();

    void setTime(long time);

    String getTaskId();

    void setTaskId(String taskId);

    String getABId();

    void setABId(String abid);

    int getContentType();

    void setContentType(int contentType);

    String getImage();

    void setImage(String image);

    String getContentId();

    void setContentId(String contentId);

    String getInformType();

    void setInformType(String informType);

    /**
     * Returns a PUSH_TYPE_* channel value, which is separate from the show type set from the body.
     */
    int getType();

}
