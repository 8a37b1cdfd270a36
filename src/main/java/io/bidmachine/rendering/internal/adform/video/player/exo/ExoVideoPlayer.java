/*
 * Adapts a Media3 ExoPlayer to the PlayerBase contract. PlayerBase's protected control methods are
 * forwarded one-to-one to the ExoPlayer, and a nested listener turns ExoPlayer callbacks into the
 * base class's notify methods. The player is built in the constructor and bound to a PlayerView,
 * which getView hands out for embedding. Media is set with loadVideo before prepare, so ExoPlayer
 * has an item to buffer.
 */
package io.bidmachine.rendering.internal.adform.video.player.exo;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.ui.PlayerView;
import io.bidmachine.rendering.internal.adform.video.player.PlayerBase;

public class ExoVideoPlayer extends PlayerBase {

    private final ExoPlayer exoPlayer;
    private final PlayerView playerView;

    public ExoVideoPlayer(Context context) {
        // The player is built once and lives as long as this object. The listener is attached
        // before any media is set, so no state change is missed.
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.addListener(new PlayerListener());
        playerView = new PlayerView(context);
        playerView.setPlayer(exoPlayer);
        // Hides the built-in transport controls, so playback is driven only through this class.
        playerView.setUseController(false);
    }

    @Override
    public View getView() {
        return playerView;
    }

    @Override
    protected void loadVideo(Uri videoUri) {
        MediaItem mediaItem = new MediaItem.Builder().setUri(videoUri).build();
        exoPlayer.setMediaItem(mediaItem);
    }

    @Override
    protected void prepare() {
        exoPlayer.prepare();
    }

    @Override
    protected void play() {
        exoPlayer.play();
    }

    @Override
    protected void pause() {
        exoPlayer.pause();
    }

    @Override
    protected void stop() {
        exoPlayer.stop();
    }

    @Override
    protected void seekTo(long position) {
        exoPlayer.seekTo(position);
    }

    @Override
    protected long getDuration() {
        // ExoPlayer reports milliseconds, or the constant C.TIME_UNSET while the duration is still
        // unknown, for example before the player is ready.
        return exoPlayer.getDuration();
    }

    @Override
    protected long getPosition() {
        return exoPlayer.getCurrentPosition();
    }

    @Override
    protected boolean isLive() {
        // Reports non-live whatever stream was loaded.
        return false;
    }

    @Override
    public float getVolume() {
        return exoPlayer.getVolume();
    }

    @Override
    protected void setVolume(float volume) {
        exoPlayer.setVolume(volume);
    }

    @Override
    protected boolean isPlaying() {
        return exoPlayer.isPlaying();
    }

    @Override
    public void release() {
        super.release();
        exoPlayer.release();
        playerView.setPlayer(null);
    }

    protected class PlayerListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // ExoPlayer re-enters READY after each rebuffer or completed seek, so notifyPrepared
            // can fire more than once per video.
            if (playbackState == Player.STATE_READY) {
                notifyPrepared();
            } else if (playbackState == Player.STATE_ENDED) {
                notifyCompleted();
            }
        }

        @Override
        public void onVolumeChanged(float volume) {
            notifyVolumeChanged(volume);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // isPlaying also turns false during buffering stalls, not just on an explicit pause,
            // so those stalls are reported as pauses too.
            if (isPlaying) {
                notifyPlaybackStarted();
            } else {
                notifyPlaybackPaused();
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            notifyError(error);
        }

        @Override
        public void onPositionDiscontinuity(
                Player.PositionInfo oldPosition,
                Player.PositionInfo newPosition,
                int reason
        ) {
            // Fires on seeks and other jumps, not on steady playback progress. positionMs is in
            // milliseconds.
            notifyPositionChanged(Long.valueOf(newPosition.positionMs));
        }
    }
}
