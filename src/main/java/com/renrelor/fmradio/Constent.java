/*
 * Process-wide mutable state: the raw station JSON and the current station index.
 */
package com.renrelor.fmradio;

class Constent {
    public static String json = "";
    public static int position = 0;
}
