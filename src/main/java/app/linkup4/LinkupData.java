/*
 * Carries the state of one link-up flow between screens as a Parcel: an optional apartment invite,
 * optional installer data, the home's id and name, a device name, a typed target device, typed
 * process data and an optional target network. TD and PD let callers keep the concrete device and
 * process-data types. Because those two are written with writeParcelable, their concrete classes
 * are recorded and restored. Nullable values that have no null-safe writer are guarded by a 0/1
 * int flag, which the CREATOR reads before deciding whether a value follows. title and subtitle
 * are not parcelled and play no part in equals, hashCode or toString.
 */
package app.linkup4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

public final class LinkupData<TD extends TargetDevice, PD extends LinkupProcessData> implements
    Parcelable {

    /**
     * Not parcelled, so a copy made through CREATOR has a null title; the same holds for subtitle.
     */
    public String title;

    public String subtitle;

    public ApartmentInvite apartmentInvite;

    /**
     * Null when the flow has no installer data; hasInstallerData tests exactly this.
     */
    public InstallerFlowData installerData;

    public Long homeId;

    public String homeName;

    public String deviceName;

    public TD targetDevice;

    public PD linkupProcessData;

    public TargetNetwork targetNetwork;

    /**
     * Takes any argument as null; nothing is checked.
     */
    public LinkupData(ApartmentInvite apartmentInvite, InstallerFlowData installerData, Long homeId, String homeName, String deviceName, TD targetDevice, PD linkupProcessData, TargetNetwork targetNetwork) {
        this.apartmentInvite = apartmentInvite;
        this.installerData = installerData;
        this.homeId = homeId;
        this.homeName = homeName;
        this.deviceName = deviceName;
        this.targetDevice = targetDevice;
        this.linkupProcessData = linkupProcessData;
        this.targetNetwork = targetNetwork;
    }

    // Defaults constructor: every property starts out null
    public LinkupData(ApartmentInvite apartmentInvite, InstallerFlowData installerData, Long homeId, String homeName, String deviceName, TargetDevice targetDevice, LinkupProcessData linkupProcessData, TargetNetwork targetNetwork, int defaults) {
        this.apartmentInvite = null;
        this.installerData = null;
        this.homeId = null;
        this.homeName = null;
        this.deviceName = null;
        this.targetDevice = null;
        this.linkupProcessData = null;
        this.targetNetwork = null;
    }

    /**
     * Delegates to the defaults constructor, so every field, title and subtitle included, is null.
     */
    public LinkupData() {
        this(null, null, null, null, null, null, null, null, 255);
    }

    public final boolean hasInstallerData() {
        return this.installerData != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout, in order: the invite as Serializable, flag plus installer data, flag plus
     * homeId, homeName, deviceName, target device, process data, flag plus network. A homeId of 42
     * goes out as int 1 and then long 42, and a null homeId as int 0 alone. Any change here must
     * be made in CREATOR too.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.apartmentInvite);
        InstallerFlowData installerData = this.installerData;
        if (installerData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            ((InstallerFlowData) installerData).writeToParcel(out, flags);
        }

        Long homeId = this.homeId;
        if (homeId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(homeId);
        }

        out.writeString(this.homeName);
        out.writeString(this.deviceName);
        // writeParcelable records the class name, so readParcelable can rebuild the concrete TD
        // without this class naming it; a null value is read back as null.
        out.writeParcelable((Parcelable)this.targetDevice, flags);
        out.writeParcelable((Parcelable)this.linkupProcessData, flags);
        if (this.targetNetwork == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            ((TargetNetwork)this.targetNetwork).writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public LinkupData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates constructor arguments left to right, which makes these inline reads
            // follow the write order. Each readInt consumes the flag that was written before its
            // value.
            return (LinkupData)(new LinkupData(
                (ApartmentInvite)parcel.readSerializable(),
                (InstallerFlowData)(parcel.readInt() == 0 ? null : InstallerFlowData.CREATOR.createFromParcel(parcel)),
                parcel.readInt() == 0 ? null : parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                (TargetDevice)parcel.readParcelable(LinkupData.class.getClassLoader()),
                (LinkupProcessData)parcel.readParcelable(LinkupData.class.getClassLoader()),
                parcel.readInt() == 0 ? null : TargetNetwork.CREATOR.createFromParcel(parcel)));
        }

        @Override
        public LinkupData[] newArray(int size) {
            return new LinkupData[size];
        }
    };

    /**
     * Two nulls count as equal in each field comparison.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkupData)) return false;
        else {
            LinkupData data = (LinkupData)other;
            if (!Intrinsics.areEqual(this.apartmentInvite, data.apartmentInvite)) return false;
            if (!Intrinsics.areEqual(this.installerData, data.installerData)) return false;
            if (!Intrinsics.areEqual(this.homeId, data.homeId)) return false;
            if (!Intrinsics.areEqual(this.homeName, data.homeName)) return false;
            if (!Intrinsics.areEqual(this.deviceName, data.deviceName)) return false;
            if (!Intrinsics.areEqual(this.targetDevice, data.targetDevice)) return false;
            if (!Intrinsics.areEqual(this.linkupProcessData, data.linkupProcessData)) return false;
            if (!Intrinsics.areEqual(this.targetNetwork, data.targetNetwork)) return false;

            return true;
        }
    }

    /**
     * Folds the eight fields as hash = hash * 31 + field hash, with 0 for null, matching the
     * fields that equals compares.
     */
    public int hashCode() {
        int result = this.apartmentInvite == null ? 0 : this.apartmentInvite.hashCode();
        int hash = result * 31;
        result = this.installerData == null ? 0 : this.installerData.hashCode();
        hash += result;
        hash *= 31;
        result = this.homeId == null ? 0 : this.homeId.hashCode();
        hash += result;
        hash *= 31;
        result = this.homeName == null ? 0 : this.homeName.hashCode();
        hash += result;
        hash *= 31;
        result = this.deviceName == null ? 0 : this.deviceName.hashCode();
        hash += result;
        hash *= 31;
        result = this.targetDevice == null ? 0 : this.targetDevice.hashCode();
        hash += result;
        hash *= 31;
        result = this.linkupProcessData == null ? 0 : this.linkupProcessData.hashCode();
        hash += result;
        hash *= 31;
        result = this.targetNetwork == null ? 0 : this.targetNetwork.hashCode();
        hash += result;
        return hash;
    }
    public String toString() {
        ApartmentInvite invite = this.apartmentInvite;
        InstallerFlowData installer = this.installerData;
        Long home = this.homeId;
        String homeTitle = this.homeName;
        String device = this.deviceName;
        TD target = this.targetDevice;
        PD processData = this.linkupProcessData;
        TargetNetwork network = this.targetNetwork;
        return "LinkupData(apartmentInvite=" + invite + ", installerData=" + installer + ", homeId=" + home + ", homeName=" + homeTitle + ", deviceName=" + device + ", targetDevice=" + target + ", linkupProcessData=" + processData + ", targetNetwork=" + network + ")";
    }
}
