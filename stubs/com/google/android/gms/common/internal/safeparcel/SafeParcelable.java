/*
 * Stand-in for play-services-basement's SafeParcelable (an AAR on Google's repository, not served
 * here), which zzx implements. Only the supertype is here: a Parcelable, with no members of its own
 * that zzx uses.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
