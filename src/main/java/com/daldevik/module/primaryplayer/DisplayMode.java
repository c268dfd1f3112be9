package com.daldevik.module.primaryplayer;

/**
 * Display modes a player is built with; BasePlayer keeps one in its displayMode field.
 */
public enum DisplayMode {
    View,
    Default,
    Square,
    Float,
    Friends
}
