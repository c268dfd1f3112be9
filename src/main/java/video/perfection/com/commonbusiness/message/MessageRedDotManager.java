package video.perfection.com.commonbusiness.message;

import video.perfection.com.commonbusiness.model.MessageDataWrapper;

/**
 * The unread message counts behind the red dots of the message pages. The types are bits: 1
 * comments, 4 follows and favourites, 8 system messages, 16 gossip, 32 all.
 */
public class MessageRedDotManager {
    private static final MessageRedDotManager instance = new MessageRedDotManager();

    private MessageDataWrapper messageData;

    public static MessageRedDotManager getInstance() {
        return instance;
    }

    public MessageDataWrapper getMessageData() {
        return messageData;
    }

    public boolean hasUnreadOfType(int type) {
        MessageDataWrapper data = messageData;
        if (data == null) {
            return false;
        }
        switch (type) {
            case 1:
                return data.getCommentNum() > 0;
            case 4:
                return data.getFollowfavoriteNum() > 0 || data.getFollowNum() > 0 || data.getFavoriteNum() > 0;
            case 8:
                return data.getSysNum() > 0;
            case 16:
                return data.getBaguaNum() > 0;
            case 32:
                return data.getNum() > 0;
            default:
                return false;
        }
    }

    /**
     * The page of that type has been seen: its counts go to 0 and leave the total.
     */
    public void clearByType(int type) {
        MessageDataWrapper data = messageData;
        if (data == null) {
            return;
        }
        int cleared = 0;
        switch (type) {
            case 1:
                cleared = data.getCommentNum();
                data.setCommentNum(0);
                break;
            case 4:
                cleared = data.getFollowfavoriteNum() + data.getFollowNum() + data.getFavoriteNum();
                data.setFollowfavoriteNum(0);
                data.setFollowNum(0);
                data.setFavoriteNum(0);
                break;
            case 8:
                cleared = data.getSysNum();
                data.setSysNum(0);
                break;
            case 16:
                cleared = data.getBaguaNum();
                data.setBaguaNum(0);
                break;
            case 32:
                data.setCommentNum(0);
                data.setFollowfavoriteNum(0);
                data.setFollowNum(0);
                data.setFavoriteNum(0);
                data.setSysNum(0);
                data.setBaguaNum(0);
                data.setNum(0);
                return;
            default:
                return;
        }
        data.setNum(Math.max(0, data.getNum() - cleared));
    }
}
