// Stand-in for ExoPlayer (stubs/, see README): no served ExoPlayer has this API.
package com.google.android.exoplayer2.source;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Media that a player can play.
 */
public interface MediaSource {

    /** Sets this media as the data source of the platform player. */
    void open(MediaPlayer mediaPlayer) throws IOException;
}
