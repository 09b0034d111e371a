/*
 * Holds the values gathered for an installer link-up (agreement, address, zone type, premises,
 * resident id, focused device and agreement info) and lets them be passed in an Android Parcel.
 * Any of the seven values may be null. writeToParcel and CREATOR.createFromParcel must handle them
 * in one fixed order, with an int presence flag before each value not written through
 * writeParcelable. The shorter constructors fill the values they do not take with null. equals,
 * hashCode and toString cover all seven fields, so two instances holding the same values compare
 * equal and hash alike.
 */
package com.solvedor.com.domain.model.linkup;

import app.linkup4.AreaType;
import app.linkup4.FocusedDevice;
import app.linkup4.Premises;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.ApartmentAddress;

import installer.agreements.SimpleAgreement;

public final class InstallerFlowData implements Parcelable {
    /**
     * All seven fields are public and mutable, so changing one after the object has been put in a
     * hash-based collection changes its hashCode.
     */
    public SimpleAgreement agreement;
    public ApartmentAddress apartmentAddress;
    public AreaType zoneType;
    public Premises residence;
    public Long apartmentResidentId;
    public FocusedDevice focusedDevice;
    public AgreementInfo agreementInfo;

    /**
     * Rebuilds an instance from a Parcel in the order writeToParcel wrote it; Java evaluates
     * constructor arguments left to right, so each presence flag is read directly before the value
     * it guards.
     */
    public static final Creator<InstallerFlowData> CREATOR = new Creator<InstallerFlowData>() {
        @Override
        public InstallerFlowData createFromParcel(Parcel parcel) {
            // Fails with a NullPointerException before anything is read when no parcel is given.
            Intrinsics.checkNotNull(parcel, "parcel");
            // A presence int of 0 gives null without reading further, and any other int means the
            // value follows. apartmentAddress and residence come back through readParcelable with
            // this class's loader. zoneType is rebuilt with valueOf from the stored name, so a
            // name with no matching constant makes valueOf throw.
            return new InstallerFlowData(
                    parcel.readInt() == 0 ? null : SimpleAgreement.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(InstallerFlowData.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : AreaType.valueOf(parcel.readString()),
                    parcel.readParcelable(InstallerFlowData.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readInt() == 0 ? null : FocusedDevice.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0 ? AgreementInfo.CREATOR.createFromParcel(parcel) : null);
        }


        @Override
        public InstallerFlowData[] newArray(int size) {
            // Lets Parcel allocate a typed array; every slot starts out null.
            return new InstallerFlowData[size];
        }
    };

    /**
     * Models installer's flow data.
     *
     * @param agreement          Installers agreement.
     * @param apartmentAddress   Apartment address.
     * @param zoneType           Installed zone type.
     * @param residence          Premises.
     * @param apartmentResidentId Apartment resident id.
     */
    public InstallerFlowData(
            SimpleAgreement agreement,
            ApartmentAddress apartmentAddress,
            AreaType zoneType,
            Premises residence,
            Long apartmentResidentId,
            FocusedDevice focusedDevice,
            AgreementInfo agreementInfo
    ) {
        this.agreement = agreement;
        this.apartmentAddress = apartmentAddress;
        this.zoneType = zoneType;
        this.residence = residence;
        this.apartmentResidentId = apartmentResidentId;
        this.focusedDevice = focusedDevice;
        this.agreementInfo = agreementInfo;
    }

    // Set bits of defaultsMask make the first four values fall back to null;
    // the last three always start out as null.
    public InstallerFlowData(SimpleAgreement agreement,
                             ApartmentAddress apartmentAddress,
                             AreaType zoneType,
                             Premises residence,
                             Long apartmentResidentId,
                             FocusedDevice focusedDevice,
                             AgreementInfo agreementInfo,
                             int defaultsMask) {
        // For example, defaultsMask 6 (bits 2 and 4) sets apartmentAddress and zoneType to null
        // while agreement and residence keep the passed values; bits above 8 have no effect here.
        this.agreement = (defaultsMask & 1) != 0 ? null : agreement;
        this.apartmentAddress = (defaultsMask & 2) != 0 ? null : apartmentAddress;
        this.zoneType = (defaultsMask & 4) != 0 ? null : zoneType;
        this.residence = (defaultsMask & 8) != 0 ? null : residence;
        this.apartmentResidentId = null;
        this.focusedDevice = null;
        this.agreementInfo = null;
    }

    /** The installer link-up data of one zone: agreement, address, zone type and the zone. */
    public InstallerFlowData(SimpleAgreement agreement, ApartmentAddress apartmentAddress, AreaType zoneType, Premises residence) {
        this(agreement, apartmentAddress, zoneType, residence, null, null, null);
    }

    /** The installer link-up data of an agreement; the other values are null. */
    public InstallerFlowData(SimpleAgreement agreement) {
        this(agreement, null, null, null, null, null, null);
    }

    /**
     * 127 sets all seven low bits, so bits 1, 2, 4 and 8 null the first four values and the last
     * three are null anyway: every field starts out null.
     */
    public InstallerFlowData() {
        this(null, null, null, null, null, null, null, 127);
    }


    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // An int presence flag (0 absent, 1 present) precedes each value except apartmentAddress
        // and residence, which writeParcelable writes with its own null handling. The order here
        // must match createFromParcel exactly, or every later value is read from the wrong
        // position.
        Intrinsics.checkNotNull(out, "out");
        if (this.agreement == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.agreement.writeToParcel(out, flags);
        }

        out.writeParcelable(this.apartmentAddress, flags);
        if (this.zoneType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The zone type travels as its constant name, and createFromParcel turns it back with
            // valueOf.
            out.writeString(this.zoneType.name());
        }

        out.writeParcelable(this.residence, flags);
        if (apartmentResidentId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(apartmentResidentId);
        }

        if (focusedDevice == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            focusedDevice.writeToParcel(out, flags);
        }

        if (agreementInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            agreementInfo.writeToParcel(out, flags);
        }
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstallerFlowData)) return false;

        InstallerFlowData that = (InstallerFlowData) other;

        if (!Intrinsics.areEqual(this.agreement, that.agreement)) return false;
        if (!Intrinsics.areEqual(this.apartmentAddress, that.apartmentAddress)) return false;
        // zoneType is compared with != because its values are the constants that valueOf returns;
        // the other fields use null-tolerant equality.
        if (this.zoneType != that.zoneType) return false;
        if (!Intrinsics.areEqual(this.residence, that.residence)) return false;
        if (!Intrinsics.areEqual(this.apartmentResidentId, that.apartmentResidentId))
            return false;
        if (!Intrinsics.areEqual(this.focusedDevice, that.focusedDevice))
            return false;
        if (!Intrinsics.areEqual(this.agreementInfo, that.agreementInfo)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, each null counting as 0 and folded in with the factor
        // 31, so equal objects hash alike; an instance with every field null hashes to 0.
        int result = this.agreement == null ? 0 : this.agreement.hashCode();
        result = 31 * result + (this.apartmentAddress == null ? 0 : this.apartmentAddress.hashCode());
        result = 31 * result + (this.zoneType == null ? 0 : this.zoneType.hashCode());
        result = 31 * result + (this.residence == null ? 0 : this.residence.hashCode());
        result = 31 * result + (this.apartmentResidentId == null ? 0 : this.apartmentResidentId.hashCode());
        result = 31 * result + (this.focusedDevice == null ? 0 : this.focusedDevice.hashCode());
        result = 31 * result + (this.agreementInfo == null ? 0 : this.agreementInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InstallerFlowData(agreement=" + this.agreement + ", address=" + this.apartmentAddress + ", zoneType=" + this.zoneType + ", residence=" + this.residence + ", apartmentResidentId=" + this.apartmentResidentId + ", focusedDevice=" + this.focusedDevice + ", agreementInfo=" + this.agreementInfo + ")";
    }
}
