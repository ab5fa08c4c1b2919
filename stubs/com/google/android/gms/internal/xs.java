/*
 * Stand-in for the Parcelable creator/writer of zzx in the bundled Play-Services code (ProGuard
 * name xs; play-services-basement's SafeParcelWriter can't be had). Only the members zzx calls are
 * here: the constructor for zzx.CREATOR, and a, which writes the fields it is given to the parcel
 * in declaration order (versionCode, amr, apb) rather than in the SDK's safe-parcel header format.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

public class xs {
    public xs() {
    }

    static void a(zzx value, Parcel parcel, int flags) {
        parcel.writeInt(value.versionCode);
        parcel.writeInt(value.amr ? 1 : 0);
        parcel.writeInt(value.apb ? 1 : 0);
    }
}
