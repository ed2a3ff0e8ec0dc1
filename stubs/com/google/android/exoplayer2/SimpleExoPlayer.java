// Stand-in for ExoPlayer (stubs/, see README): no served ExoPlayer has this API.
package com.google.android.exoplayer2;

import android.media.MediaPlayer;
import android.util.Log;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

/**
 * Plays a media source through the platform's MediaPlayer. It starts once prepared if play was
 * asked for by then, and pauses when play is taken back.
 */
public class SimpleExoPlayer {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;
    private boolean playWhenReady;

    SimpleExoPlayer() {
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            if (playWhenReady) {
                player.start();
            }
        });
    }

    /** Opens the source and prepares it in the background. A source that can't be opened stays silent. */
    public void prepare(MediaSource mediaSource) {
        try {
            mediaSource.open(mediaPlayer);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("SimpleExoPlayer", "cannot open the media source", e);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!prepared) {
            return;
        }
        if (playWhenReady) {
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        mediaPlayer.release();
    }
}
