/*
 * Groups four private account strings; the class declares no constructor or accessors.
 */
package video.perfection.com.minemodule.model;

public class UserAccount {
    private String accessToken;
    private String openId;
    private String nickname;
    private String avatarUrl;
}
