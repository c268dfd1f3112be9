package com.kg.v1.util;

/**
 * Boolean flags (for state holding)
 * 临时存放一些全局状态信息, 这种状态信息可能被多个类读取和修改
 */
public class StateFlags {

    public static boolean backToHomeLectureOpened;

    public static boolean backToHomeDialogOpened;

    public static boolean isEditCommitVisible;

    // 用户已允许用流量播放
    public static boolean stateOne;

    // 流量播放提示已出现，本次播放不再提示
    public static boolean stateTwo;

    // 本次启动已提示过流量播放
    public static boolean channelCellularTipShown;

    // 当作wifi处理
    public static boolean overrideFlag;

    /** Reset all flags. */
    public static void resetStates() {
        backToHomeLectureOpened = false;
        backToHomeDialogOpened = false;
        isEditCommitVisible = false;
    }

}
