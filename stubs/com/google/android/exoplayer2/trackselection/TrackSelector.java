// Stand-in for ExoPlayer (stubs/, see README): no served ExoPlayer has this API.
package com.google.android.exoplayer2.trackselection;

/**
 * Chooses tracks for a player. The platform player plays the one stream, so it carries nothing.
 */
public interface TrackSelector {
}
