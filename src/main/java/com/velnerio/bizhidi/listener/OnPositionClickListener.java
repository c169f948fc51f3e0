/*
 * A single-method callback, so a lambda can implement it.
 */
package com.velnerio.bizhidi.listener;

/**
 * Receives the flat index of a clicked image.
 */
public interface OnPositionClickListener {
    void onPositionClick(int position);
}
