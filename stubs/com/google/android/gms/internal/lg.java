/*
 * Stand-in for the marker annotation of the bundled Play-Services code (ProGuard name lg) that
 * zzx carries. The library can't be had; the annotation has no elements.
 */
package com.google.android.gms.internal;

@interface lg {
}
