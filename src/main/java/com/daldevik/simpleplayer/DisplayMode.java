/*
 * Three display modes that PlayerControl gets and sets.
 */
package com.daldevik.simpleplayer;

public enum DisplayMode
{
    Tile,
    TopBottom,
    LeftRight,
}
