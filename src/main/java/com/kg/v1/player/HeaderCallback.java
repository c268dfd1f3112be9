/*
 * Integer command codes the player detail header sends its host through
 * simpleCommandFromHeaderView, one call per user action.
 */
package com.kg.v1.player;

interface HeaderCallback {

	public static final int CMD_SHARE = 1;
	public static final int CMD_FAVORITE = 2;
	public static final int CMD_UNFAVORITE = 3;
	public static final int CMD_COMMENT = 4;
	public static final int CMD_SHARE_PYQ = 6;
	public static final int CMD_SHARE_WX = 5;
	public static final int CMD_SHARE_QQ = 7;
	public static final int CMD_OPEN_USER = 8;

	int simpleCommandFromHeaderView(int cmd);

}
