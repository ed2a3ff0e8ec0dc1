// Stand-in for ExoPlayer (stubs/, see README): no served ExoPlayer has this API.
package com.google.android.exoplayer2.extractor;

/**
 * Container formats are detected by the platform player, so this carries nothing.
 */
public class DefaultExtractorsFactory {
}
