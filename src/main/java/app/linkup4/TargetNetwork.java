/*
 * Holds a network's ssid and optional pwd, parcelled as two strings in that order and compared by
 * both.
 */
package app.linkup4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TargetNetwork implements Parcelable {

    public String ssid;

    public String pwd;

    /**
     * pwd may be null; ssid may not.
     */
    public TargetNetwork(String ssid, String pwd) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        this.ssid = ssid;
        this.pwd = pwd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.ssid);
        out.writeString(this.pwd);
    }

    /**
     * LinkupData calls this creator directly after its 1 flag, so this layout is part of
     * LinkupData's.
     */
    public static final Parcelable.Creator<TargetNetwork> CREATOR = new Parcelable.Creator<TargetNetwork>() {
        @Override
        public TargetNetwork createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TargetNetwork(parcel.readString(), parcel.readString());
        }

        @Override
        public TargetNetwork[] newArray(int size) {
            return new TargetNetwork[size];
        }
    };

    /**
     * Two null pwds count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TargetNetwork)) return false;
        else {
            TargetNetwork network = (TargetNetwork)other;
            if (!Intrinsics.areEqual(this.ssid, network.ssid)) return false;
            if (!Intrinsics.areEqual(this.pwd, network.pwd)) return false;

            return true;
        }
    }
    /**
     * 31 times the ssid hash plus the pwd hash, or plus 0 when pwd is null: ssid "a" with no pwd
     * gives 97 * 31 = 3007.
     */
    public int hashCode() {
        int result = this.ssid.hashCode();
        int hash = result * 31;
        result = this.pwd == null ? 0 : this.pwd.hashCode();
        hash += result;
        return hash;
    }
    public String toString() {
        String networkSsid = this.ssid;
        String networkPwd = this.pwd;
        return "TargetNetwork(ssid=" + networkSsid + ", pwd=" + networkPwd + ")";
    }
}
