/*
 * Declares how a square list drives its player: playing a card in its view with a view-type
 * resolver, syncing view and location, stopping, querying state, and sending numbered commands.
 */
package video.perfection.com.playermodule.player;

import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public interface SquarePlayController {

    int CMD_PLAY = 0;
    int CMD_PAUSE = 1;
    int CMD_STOP = 2;
    int CMD_SEEK = 3;
    int CMD_MUTE = 4;
    int CMD_SYNC_LOCATION = 5;
    int CMD_FULLSCREEN = 6;
    int CMD_SHOW_COMMENT = 7;
    int CMD_LIKE = 8;
    int CMD_SHARE = 9;
    int CMD_REPORT = 10;

    void squarePlay(final CardDataItemForPlayer card, ICardView view, ViewTypeResolver resolver);

    void updateSyncView(final CardDataItemForPlayer card, ICardView view);

    /**
     * Takes one of the CMD_ codes with loose arguments and returns an untyped result.
     */
    Object simpleCmd(int command, Object... args);

    void syncLocation();

    void stopPlay();

    boolean isInPlayStatus();

    boolean isVideoPlaying();

    String getCurrentPlayVideoId();
}
