/*
 * Four player kinds accepted by PlayerControl.setPlayerType.
 */
package com.daldevik.simpleplayer;

public enum PlayerType {
    System,
    EXO,
    Soft,
    Hard;
}
