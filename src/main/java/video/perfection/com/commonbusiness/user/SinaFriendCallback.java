/*
 * Delivers a list of SinaFriendBean entries plus nextPage for syncSinaFriends, or an error code
 * and message.
 */
package video.perfection.com.commonbusiness.user;

import java.util.List;

import video.perfection.com.commonbusiness.model.SinaFriendBean;

public interface SinaFriendCallback {

    public void onSuccess(List<SinaFriendBean> friendBeanList, int nextPage);

    public void onError(String errorCode, String errorMessage);

}
