package com.kg.v1.util;

/**
 * Boolean flags (for state holding)
 * 临时存放一些全局状态信息, 这种状态信息可能被多个类读取和修改
 */
public class StateFlags {

    public static boolean backToHomeLectureOpened;

    public static boolean backToHomeDialogOpened;

    public static boolean isEditCommitVisible;

    /** Reset all flags. */
    public static void resetStates() {
        backToHomeLectureOpened = false;
        backToHomeDialogOpened = false;
        isEditCommitVisible = false;
    }

}
