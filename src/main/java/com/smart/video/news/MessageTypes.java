/*
 * Category strings sent as the cate parameter and mapped to red dot types by getCategoryType.
 */
package com.smart.video.news;

interface MessageTypes {
    String TYPE_ALL = "all";
    String TYPE_COMMENT = "comment";
    String TYPE_FOLLOW_FAVORITE = "followfavorite";
    String TYPE_SYS = "sys";
}
