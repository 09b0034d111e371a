package wifi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Wi-Fi network seen by the WLD device during its scan, and the one chosen for provisioning
 * (then with its password).
 */
public class WifiNetwork implements Parcelable, Comparable<WifiNetwork> {
    public String ssid;
    public SignalStrength signalStrength;
    public SecurityType securityType;
    /** 1 once the entry was read from the device. */
    public int status;
    /** Text shown for the network; the SSID unless set otherwise. */
    public CharSequence label;
    public String password;

    public WifiNetwork() {
    }

    /** Parcelable: the networks found by the device travel in WldLinkupProcessData. */
    public static final Parcelable.Creator<WifiNetwork> CREATOR = new Parcelable.Creator<WifiNetwork>() {
        @Override
        public WifiNetwork createFromParcel(Parcel in) {
            WifiNetwork network = new WifiNetwork();
            network.ssid = in.readString();
            int strength = in.readInt();
            network.signalStrength = strength < 0 ? null : SignalStrength.values()[strength];
            int security = in.readInt();
            network.securityType = security < 0 ? null : SecurityType.values()[security];
            network.status = in.readInt();
            network.label = in.readString();
            network.password = in.readString();
            return network;
        }

        @Override
        public WifiNetwork[] newArray(int size) {
            return new WifiNetwork[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(ssid);
        out.writeInt(signalStrength == null ? -1 : signalStrength.ordinal());
        out.writeInt(securityType == null ? -1 : securityType.ordinal());
        out.writeInt(status);
        out.writeString(label == null ? null : label.toString());
        out.writeString(password);
    }

    public boolean isProtected() {
        return securityType != null && securityType != SecurityType.OPEN;
    }

    public CharSequence getLabel() {
        return label != null ? label : ssid;
    }

    @Override
    public String toString() {
        return "WifiNetwork(ssid=" + ssid + ", signalStrength=" + signalStrength + ", securityType=" + securityType + ")";
    }

    /** Networks are listed by SSID, ignoring case (the registration sorts the device's scan). */
    @Override
    public int compareTo(WifiNetwork other) {
        String mine = ssid == null ? "" : ssid;
        String theirs = other.ssid == null ? "" : other.ssid;
        return mine.compareToIgnoreCase(theirs);
    }
}
