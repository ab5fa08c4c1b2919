/*
 * Stand-in for the round interface of the bundled Play-Services-Ads code (ProGuard name io) that
 * iq, ir, it_2, iu, iw, iy and iz implement. The library can't be had; only the one method they
 * implement is here.
 */
package com.google.android.gms.internal;

interface io {
    void b(byte[] data, byte[] res);
}
