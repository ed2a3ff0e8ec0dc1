/*
 * Callback from a card holder carrying the position and whether the press was long.
 */
package com.renrelor.fmradio;

interface ItemClickListener {
    void onClick(int position,boolean isLongClick);
}
