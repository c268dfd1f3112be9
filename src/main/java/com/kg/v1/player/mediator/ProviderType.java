/*
 * Keys a colleague passes to requestProvider to ask the others for data.
 */
package com.kg.v1.player.mediator;

public enum ProviderType
{
    play_PlayData, play_videoView, play_controller, play_style
}
