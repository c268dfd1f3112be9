/*
 * Holds the signed-in user's state for the whole app in one lazily created instance. Token, user
 * id, profile (as JSON) and local avatar path are read lazily from AppPrefs and written through on
 * every set. Region, summary, session extra, background image and the new-user and Sina-sync flags
 * live in memory only. The counter and profile methods edit the cached UserInfo object at once and
 * persist it on HelpThreadPool, and clearUserInfo drops the profile but leaves the token and id in
 * place.
 */
package video.perfection.com.commonbusiness.user;

import android.text.TextUtils;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.HelpThreadPool;
import com.kg.v1.util.StringUtils;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.model.MineStatistics;
import video.perfection.com.commonbusiness.model.UserInfo;

public class UserManager {

    private static UserManager instance = null;
    /**
     * Cached profile; it is null until the first getUserInfo or set, and again after
     * clearUserInfo.
     */
    private UserInfo userInfo;
    private String token;
    private String userId;
    /**
     * isLoggedIn latches this to true once a profile exists; only setLoggedIn lowers it.
     */
    private boolean loggedIn;
    private String region;
    private String summary;
    private String sessionExtra;
    private String backgroundImage;
    // 是否是新用户登录
    private boolean newUser;
    /**
     * Cached avatar URI, backed by the kg_user_local_profile pref.
     */
    private String localIcon;
    private boolean sinaSynced;

    private UserManager() {
    }

    /**
     * Double-checked creation under the class lock: the second check stops two racing threads from
     * each building an instance.
     */
    public static UserManager getInstance() {
        if (null == instance) {
            synchronized (UserManager.class) {
                if (null == instance) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * An empty in-memory value triggers a prefs read, so while nothing is stored, every call goes
     * back to AppPrefs and returns the "" default.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = AppPrefs.getEditor().getString("kgUserToken", "");
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        AppPrefs.getEditor().putStringApply("kgUserToken", token);
    }

    /**
     * Same lazy pattern as getToken, keyed by kgUserId; an empty result means no id is stored.
     */
    public String getUserId2() {
        if (TextUtils.isEmpty(userId)) {
            userId = AppPrefs.getEditor().getString("kgUserId", "");
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        AppPrefs.getEditor().putStringApply("kgUserId", userId);
    }

    /**
     * Parses the stored JSON on first access. If parsing throws, a fresh empty UserInfo is cached
     * instead, so a corrupt value never surfaces as an exception. If the parse yields null,
     * nothing is cached and the next call parses again.
     */
    public UserInfo getUserInfo() {
        if (null == userInfo) {
            try {
                userInfo = ApiClientCreator.createGson().fromJson(
                        AppPrefs.getEditor().getString("kgUserInfo", ""), UserInfo.class);
            } catch (Exception e) {
                userInfo = new UserInfo();
            }

        }
        return userInfo;
    }

    /**
     * Null input is ignored. The nested user's id goes to setUserId only when non-empty, so a
     * profile without an id keeps the previous id.
     */
    public void setUserInfo(UserInfo info) {
        if (null != info) {
            if (null != info.getUser()) {
                if (!TextUtils.isEmpty(info.getUser().getUserId())) {
                    setUserId(info.getUser().getUserId());
                }
            }
            this.userInfo = info;
            // Serialized with the same Gson factory that getUserInfo uses to read it back.
            AppPrefs.getEditor().putStringApply("kgUserInfo", ApiClientCreator.createGson().toJson(info));
        }
    }

    /**
     * The raw string is stored before parsing, so even "" replaces the saved profile, while the
     * cached object stays until a non-empty json arrives. Unlike setUserInfo, this copies the user
     * id even when it is empty.
     */
    public void saveUserInfoJson(String json) {
        AppPrefs.getEditor().putStringApply("kgUserInfo", json);
        if (!TextUtils.isEmpty(json)) {
            userInfo = ApiClientCreator.createGson().fromJson(json, UserInfo.class);
            if (null != this.userInfo && null != this.userInfo.getUser()) {
                setUserId(this.userInfo.getUser().getUserId());
            }
        }
    }

    /**
     * Leaves token, user id, loggedIn, newUser and sinaSynced untouched; those change only through
     * their own setters.
     */
    public void clearUserInfo() {
        userInfo = null;
        AppPrefs.getEditor().putStringApply("kgUserInfo", null);
        // the device's next user gets neither this user's local avatar nor Weibo/WeChat session
        localIcon = summary = backgroundImage = sessionExtra = region = null;
        AppPrefs.getEditor().remove("kg_user_local_profile");
    }

    /**
     * Returns true whenever a profile is cached or parses from prefs, so setLoggedIn(false) lasts
     * only until the next call while getUserInfo still returns an object. The empty UserInfo built
     * for corrupt JSON also counts.
     */
    public boolean isLoggedIn() {
        if (!loggedIn && getUserInfo() != null) {
            loggedIn = true;
        }

        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Sets the field that getSummary reads, in memory only.
     */
    public void setSummary2(String summary) {
        this.summary = summary;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getSessionExtra() {
        return sessionExtra;
    }

    public void setSessionExtra(String sessionExtra) {
        this.sessionExtra = sessionExtra;
    }

    /**
     * Null-guarded wrapper over setUserInfo; the counter and profile methods persist through it
     * from the thread pool.
     */
    public void saveUserInfo(UserInfo info) {
        if (null != info) {
            setUserInfo(info);
        }
    }

    public boolean isSinaSynced() {
        return sinaSynced;
    }

    public void setSinaSynced(boolean sinaSynced) {
        this.sinaSynced = sinaSynced;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    /**
     * Falls back from memory, to the kg_user_local_profile pref, to the profile's user icon. The
     * last step reads the userInfo field directly rather than getUserInfo, so it is skipped when
     * the profile has not been loaded yet; a value found there is cached but not written to prefs.
     */
    public String getLocalIcon() {
        if (TextUtils.isEmpty(localIcon)) {
            localIcon = AppPrefs.getEditor().getString("kg_user_local_profile", "");
            if (TextUtils.isEmpty(localIcon) && null != userInfo && null != userInfo.getUser()) {
                localIcon = userInfo.getUser().getUserIcon();
            }
        }
        return localIcon;
    }

    public void setLocalIcon(String file) {
        localIcon = "file://" + file;
        AppPrefs.getEditor().putStringApply("kg_user_local_profile", localIcon);
    }

    /**
     * Expects a cached profile with statistics. The count is floored at zero: 3 becomes 2, while 1
     * and 0 both become 0.
     */
    public void decrementFollowCount() {
        final UserInfo info = UserManager.getInstance().getUserInfo();
        MineStatistics statistics = info.getStatistics();
        statistics.setFollowNum(statistics.getFollowNum() - 1 <= 0 ? 0 : statistics.getFollowNum() - 1);
        //取消关注，首页关注的缓存也要清掉
        if (statistics.getFollowNum() == 0) {
            AppPrefs.getEditor().remove("pv_index_follow_page_data");
        }
        // The in-memory object has already changed by the time this is submitted, so later reads
        // see the new count before the prefs write on HelpThreadPool finishes.
        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                UserManager.getInstance().saveUserInfo(info);
            }
        });
    }

    /**
     * No upper bound here; it follows the same edit-now, save-later pattern as
     * decrementFollowCount.
     */
    public void incrementFollowCount() {
        final UserInfo info = UserManager.getInstance().getUserInfo();
        final MineStatistics statistics = info.getStatistics();
        statistics.setFollowNum(statistics.getFollowNum() + 1);
        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                UserManager.getInstance().saveUserInfo(info);
            }
        });
    }

    /**
     * The favorite count always moves by one, floored at zero; the hot count also moves only when
     * videoUserId equals the current user id. For example, inc on one's own video from 0 and 0
     * gives 1 and 1, while a decrement from 0 leaves both at 0.
     */
    public void updateFavoriteCount(boolean inc, String videoUserId) {
        final UserInfo info = UserManager.getInstance().getUserInfo();
        final MineStatistics statistics = info.getStatistics();
        if (inc) {
            statistics.setFavoriteNum(statistics.getFavoriteNum() + 1);
        } else {
            statistics.setFavoriteNum(statistics.getFavoriteNum() - 1 < 0 ? 0 : statistics.getFavoriteNum() - 1);
        }

        if (TextUtils.equals(UserManager.getInstance().getUserId2(), videoUserId)) {
            if (inc) {
                statistics.setHotNum(statistics.getHotNum() + 1);
            } else {
                statistics.setHotNum(statistics.getHotNum() - 1 < 0 ? 0 : statistics.getHotNum() - 1);
            }
        }
        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                UserManager.getInstance().saveUserInfo(info);
            }
        });
    }

    /**
     * Applies the same floor-at-zero rule to the hot count alone, then saves on the pool.
     */
    public void updateHotCount(boolean inc) {
        final UserInfo info = UserManager.getInstance().getUserInfo();
        final MineStatistics statistics = info.getStatistics();
        if (inc) {
            statistics.setHotNum(statistics.getHotNum() + 1);
        } else {
            statistics.setHotNum(statistics.getHotNum() - 1 < 0 ? 0 : statistics.getHotNum() - 1);
        }
        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                UserManager.getInstance().saveUserInfo(info);
            }
        });
    }

    /**
     * Empty arguments leave their matching fields unchanged, but the summary is always overwritten
     * with StringUtils.convert(summary2), even when summary2 is empty. This method expects a
     * cached profile with a nested user.
     */
    public void updateProfile(String icon, String userName, String kandianId, String sex, String birthday, String summary2) {
        final UserInfo info = UserManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(icon)) {
            info.getUser().setUserIcon(icon);
        }

        if (!TextUtils.isEmpty(userName)) {
            info.getUser().setUserName(userName);
        }
        if (!TextUtils.isEmpty(kandianId)) {
            info.getUser().setKandianId(kandianId);
        }
        if (!TextUtils.isEmpty(sex)) {
            info.getUser().setSex(sex);
        }
        if (!TextUtils.isEmpty(birthday)) {
            info.getUser().setBirthday(birthday);
        }

        info.getUser().setSummary(StringUtils.convert(summary2));

        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                UserManager.getInstance().saveUserInfo(info);
            }
        });
    }
    /**
     * Reads the ids stored under friend_sync_sina_user, either one id or a comma-separated list,
     * and reports whether the current user is among them. It returns false when nothing is stored
     * or isLoggedIn is false.
     */
    public boolean hasSyncedSinaUser(){
        boolean hasSynced=false;
        String syncUserId = AppPrefs.getEditor().getString("friend_sync_sina_user", "");
        Logger2.log("syncUserId","hasSyncSinaUser syncUserId = "+syncUserId);
        Logger2.log("syncUserId","userId = "+UserManager.getInstance().getUserId2());
        Logger2.log("syncUserId","isLogin = "+UserManager.getInstance().isLoggedIn());
        if (!TextUtils.isEmpty(syncUserId)&&UserManager.getInstance().isLoggedIn()){
            // For example, a stored "12,34" with user id "34" splits into two entries and stops at
            // the match, returning true. A lone "123" would not match "12", because the single-id
            // branch compares whole strings.
            if (syncUserId.contains(",")){
                String[]syncUserIds=syncUserId.split(",");
                for (int i=0;i<syncUserIds.length;i++){
                    hasSynced=UserManager.getInstance().getUserId2().equals(syncUserIds[i]);
                    if (hasSynced){
                        break;
                    }
                }
            }else{
                hasSynced=UserManager.getInstance().getUserId2().equals(syncUserId);
            }
        }
        return hasSynced;
    }
}
