// Stand-in for ExoPlayer (stubs/, see README): no served ExoPlayer has this API.
package com.google.android.exoplayer2.upstream;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Where media data comes from.
 */
public interface DataSource {

    interface Factory {

        /** Points the platform player at uri, read the way this factory reads. */
        void open(MediaPlayer mediaPlayer, Uri uri) throws IOException;
    }
}
