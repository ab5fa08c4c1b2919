/*
 * Parcelable value holding a version code and two boolean flags. The public constructor fixes the
 * version at 1, and parceling is delegated to a static method on the CREATOR's class.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@lg
public final class zzx
        implements SafeParcelable {
    public static final xs CREATOR = new xs();
    public final int versionCode;
    public final boolean amr;
    public final boolean apb;

    /**
     * Takes the version code as given, so the stored version need not be 1.
     */
    zzx(int versionCode, boolean firstFlag, boolean secondFlag) {
        this.versionCode = versionCode;
        this.amr = firstFlag;
        this.apb = secondFlag;
    }

    public zzx(boolean firstFlag, boolean secondFlag) {
        this.versionCode = 1;
        this.amr = firstFlag;
        this.apb = secondFlag;
    }

    public int describeContents() {
        // No special contents such as file descriptors are flagged.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        xs.a(this, parcel, flags);
    }
}
