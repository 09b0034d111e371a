/*
 * Parcelable state for a WLD link-up: a numeric system id, a token, a partner reference, a public
 * key, a list of WiFi networks and an optional home id. writeToParcel and CREATOR must agree on
 * one fixed layout: a long, three strings, an int count followed by that many parcelable networks,
 * and finally a nullable Long encoded as an int marker plus a value. equals, hashCode and toString
 * all cover the same six fields.
 */
package app.linkup4;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;

import wifi.WifiNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The process state for linking a WLD.
 */
public final class WldLinkupProcessData implements LinkupProcessData {
    public long wldSystemId;
    public String deviceToken;
    public final String partnerReference;
    public final String publicKey;
    /**
     * Must not be null, because writeToParcel and hashCode both call methods on it directly.
     */
    public List<? extends WifiNetwork> findNetworks;
    /**
     * Null means there is no home id, and it is written to the Parcel as a single int 0 with no
     * long after it.
     */
    public Long homeIdCreatedDevice;

    public static final Parcelable.Creator<WldLinkupProcessData> CREATOR =
            new Parcelable.Creator<WldLinkupProcessData>() {
                @Override
                public WldLinkupProcessData createFromParcel(Parcel parcel) {
                    long wldSystemId = parcel.readLong();
                    String deviceToken = parcel.readString();
                    String partnerReference = parcel.readString();
                    String publicKey = parcel.readString();
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException, and a count of 0 gives an empty list.
                    int findNetworksCount = parcel.readInt();
                    ArrayList findNetworks =
                            new ArrayList<>(findNetworksCount);
                    for (int i = 0; i != findNetworksCount; ++i) {
                        // The class loader of WldLinkupProcessData is used to resolve each
                        // network's Parcelable class.
                        findNetworks.add(parcel.readParcelable(WldLinkupProcessData.class.getClassLoader()));
                    }
                    // The trailing int decides the home id: 0 gives null, and any other value
                    // means a long follows, which is boxed.
                    return new WldLinkupProcessData(
                            wldSystemId, deviceToken, partnerReference, publicKey, findNetworks,
                            parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
                }

                @Override
                public WldLinkupProcessData[] newArray(int size) {
                    return new WldLinkupProcessData[size];
                }
            };

    /**
     * The process state for linking a WLD.
     *
     * @param wldSystemId The wld system id of the target device.
     * @param deviceToken The device token.
     * @param partnerReference The partner reference.
     * @param publicKey The public key.
     * @param findNetworks The WiFi networks to look for.
     * @param homeIdCreatedDevice The home id for the created device.
     */
    public WldLinkupProcessData(long wldSystemId, String deviceToken, String partnerReference, String publicKey, List<? extends WifiNetwork> findNetworks, Long homeIdCreatedDevice) {
        this.wldSystemId = wldSystemId;
        this.deviceToken = deviceToken;
        this.partnerReference = partnerReference;
        this.publicKey = publicKey;
        this.findNetworks = findNetworks;
        this.homeIdCreatedDevice = homeIdCreatedDevice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(wldSystemId);
        out.writeString(deviceToken);
        out.writeString(partnerReference);
        out.writeString(publicKey);
        // The count is written before the elements so that CREATOR knows how many readParcelable
        // calls to make.
        int findNetworksCount = findNetworks.size();
        out.writeInt(findNetworksCount);
        for (WifiNetwork findNetwork : findNetworks) {
            out.writeParcelable(findNetwork, flags);
        }
        Long homeIdCreatedDevice = this.homeIdCreatedDevice;
        if (homeIdCreatedDevice != null) {
            // The non-null case is handed to androidx.fragment.app.l_2.o with the marker 1, and
            // CREATOR needs a nonzero int followed by the long.
            androidx.fragment.app.l_2.o(out, 1, homeIdCreatedDevice);
        } else {
            out.writeInt(0);
        }
    }

    @Override
    public int hashCode() {
        long wldSystemId = this.wldSystemId;
        // Folds the long into an int by XOR-ing its high and low halves; for example, 0x100000002
        // gives 1 ^ 2 = 3.
        int result = (int) (wldSystemId ^ (wldSystemId >>> 32));
        // Fields are mixed in the order equals compares them: HashCombiner.combine is applied to
        // each of the three strings, then the list's hash is added and multiplied by 31, and a
        // null home id adds 0.
        result = HashCombiner.combine(deviceToken, result * 31, 31);
        result = HashCombiner.combine(partnerReference, result, 31);
        result = HashCombiner.combine(publicKey, result, 31);
        result = (findNetworks.hashCode() + result) * 31;
        result = result + (homeIdCreatedDevice != null ? homeIdCreatedDevice.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WldLinkupProcessData)) return false;

        WldLinkupProcessData that = (WldLinkupProcessData) other;
        if (wldSystemId != that.wldSystemId) return false;
        if (!Intrinsics.areEqual(deviceToken, that.deviceToken)) return false;
        if (!Intrinsics.areEqual(partnerReference, that.partnerReference)) return false;
        if (!Intrinsics.areEqual(publicKey, that.publicKey)) return false;
        // The network lists are compared with List.equals, so they match only when they hold equal
        // elements in the same order.
        if (!Intrinsics.areEqual(findNetworks, that.findNetworks)) return false;
        if (!Intrinsics.areEqual(homeIdCreatedDevice, that.homeIdCreatedDevice)) return false;
        return true;
    }

    @Override
    public String toString() {
        long wldSystemId = this.wldSystemId;
        String deviceToken = this.deviceToken;
        String partnerReference = this.partnerReference;
        String publicKey = this.publicKey;
        List<? extends WifiNetwork> findNetworks = this.findNetworks;
        Long homeIdCreatedDevice = this.homeIdCreatedDevice;
        return new StringBuilder().append("WldLinkupProcessData(wldSystemId=")
                .append(wldSystemId).append(", deviceToken=").append(deviceToken)
                .append(", partnerReference=").append(partnerReference)
                .append(", publicKey=").append(publicKey)
                .append(", findNetworks=").append(findNetworks)
                .append(", homeIdCreatedDevice=").append(homeIdCreatedDevice)
                .append(")").toString();
    }
}
