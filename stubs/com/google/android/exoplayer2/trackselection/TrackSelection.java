// Stand-in for ExoPlayer (stubs/, see README): no served ExoPlayer has this API.
package com.google.android.exoplayer2.trackselection;

/**
 * A choice of tracks; only its factory type is used.
 */
public interface TrackSelection {

    interface Factory {
    }
}
