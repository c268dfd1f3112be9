/*
 * Receives fetchUserInfo's result: the UserInfo on success, or a single error string.
 */
package video.perfection.com.commonbusiness.user;

import video.perfection.com.commonbusiness.model.UserInfo;

public interface UserInfoCallback {
    public void onSuccess(UserInfo userInfo);
    public void onError(String error);
}
