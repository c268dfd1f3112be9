/*
 * Enum whose two values tell which part of a user's profile changed.
 */
package video.perfection.com.commonbusiness.event;

public enum ProfileChange {
    /**
     * 用户生日变更
     */
    BirthdayChanged,

    /**
     * 用户基本信息变更
     */
    CommonChanged
}
