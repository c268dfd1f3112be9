/*
 * Carries the data that one main-list card is drawn from. The card type goes to the base class,
 * and the payload objects are optional; each card fills only the ones its view and click handler
 * read. The setters and getters are plain field access with no checks.
 */
package com.smart.video.maincard;

import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.db.DraftModel;
import video.perfection.com.commonbusiness.model.GossipDetailBean;
import video.perfection.com.commonbusiness.model.MessageDetailBean;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.model.Video;

public class CardDataItemForMain extends CardDataItem {
    /**
     * 0 unless set. isSubTypeOne is true only when it is exactly 1.
     */
    private int subType;
    private String tag;
    private PerfectVideo perfectVideo;
    /**
     * The fallback used by MainCardClickHandler.openUserHome when the gossip and user info
     * payloads yield no user.
     */
    private User user;
    /**
     * openUserHome reads its video and content ids, and uses empty strings when this is null.
     */
    private Video video;
    /**
     * Read by the click handler for admin links, verify-video links, more-liker lists and sharing.
     * A msgCategory of 2 changes the source passed when a user home is opened.
     */
    private MessageDetailBean messageDetail;
    /**
     * Supplies the user for card type 17 in openUserHome.
     */
    private UserInfo userInfo;
    /**
     * Supplies the user for gossip card types 12 to 16 in openUserHome.
     */
    private GossipDetailBean gossipDetail;
    private DraftModel draft;
    private int fromSource;
    private String impressionId;

    /**
     * type picks the view in MainCardFactory.createCardView, which throws for any value outside 1
     * to 19.
     */
    public CardDataItemForMain(int type) {
        super(type);
    }

    public PerfectVideo getPerfectVideo() {
        return perfectVideo;
    }

    public void setPerfectVideo(PerfectVideo perfectVideo) {
        this.perfectVideo = perfectVideo;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public boolean isSubTypeOne() {
        return subType == 1;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getSubType() {
        return subType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public MessageDetailBean getMessageDetail() {
        return messageDetail;
    }

    public void setMessageDetail(MessageDetailBean messageDetail) {
        this.messageDetail = messageDetail;
    }

    public GossipDetailBean getGossipDetail() {
        return gossipDetail;
    }

    public void setGossipDetail(GossipDetailBean gossipDetail) {
        this.gossipDetail = gossipDetail;
    }

    public void setUserInfo(UserInfo userInfo){
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public DraftModel getDraft() {
        return draft;
    }

    public void setDraft(DraftModel draft) {
        this.draft = draft;
    }

    /**
     * The page the card was loaded for (1 or 18 recommend, 3 or 19 follow).
     */
    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * The recommend response's impression id the card came with.
     */
    public void setImpressionId(String impressionId) {
        this.impressionId = impressionId;
    }
}
