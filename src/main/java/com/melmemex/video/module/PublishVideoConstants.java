/*
 * Shared constants for passing a video path between components through intents: extra keys, an
 * action string and a path length limit.
 */
package com.melmemex.video.module;

public interface PublishVideoConstants {
  public static final int MAX_PATH_LENGTH = 256;

  // intent extras for publish video path
  public static final String EXTRA_VIDEO_PATH = "videoPath";

  public static final String ACTION_PUBLISH_VIDEO_PATH =
      "com.melmemex.video.action_For_Publish_Video_Path";

  public static final String EXTRA_WHAT = "what";
}
