/*
 * Stand-in for the round interface of the bundled Play-Services-Ads code, under the readable name
 * BlockTransform, that BlockMixer implements. The library can't be had; only the one method
 * BlockMixer implements is here.
 */
package com.google.android.gms.internal;

interface BlockTransform {
    void transform(byte[] data, byte[] res);
}
