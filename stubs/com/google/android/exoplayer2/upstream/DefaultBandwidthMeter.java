// Stand-in for ExoPlayer (stubs/, see README): no served ExoPlayer has this API.
package com.google.android.exoplayer2.upstream;

/**
 * The platform player measures no bandwidth for the app, so this carries nothing.
 */
public class DefaultBandwidthMeter {
}
