/*
 * Payload pairing an optional CustomInfo with an optional Long id, both nullable.
 * SocketDataRegisterWld parcels it inline, so this class's writeToParcel and CREATOR define the
 * exact sequence that must sit between that wrapper's flag and its error string. Each field is
 * preceded by an int presence flag, and CustomInfo's two strings are written in place with no
 * class name.
 */
package com.solvedor.com.data.sources.web.service.sockets.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class WldRegisterSocketResponseData implements Parcelable {
    public static final Parcelable.Creator<WldRegisterSocketResponseData> CREATOR = new Parcelable.Creator<WldRegisterSocketResponseData>() {
        @Override
        public WldRegisterSocketResponseData createFromParcel(Parcel parcel) {
            // Reads the customInfo flag, then CustomInfo's two strings, then the id flag and its
            // long, in write order; the id test uses != 0 with the branches swapped, which gives
            // the same outcome as the == 0 form.
            return new WldRegisterSocketResponseData(parcel.readInt() == 0 ? null
                    : CustomInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
        }

        @Override
        public WldRegisterSocketResponseData[] newArray(int size) {
            return new WldRegisterSocketResponseData[size];
        }
    };

    private final CustomInfo customInfo;
    private final Long id;

    public WldRegisterSocketResponseData(CustomInfo customInfo, Long id) {
        this.customInfo = customInfo;
        this.id = id;
    }

    public final CustomInfo getCustomInfo() {
        return customInfo;
    }

    public final Long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WldRegisterSocketResponseData)) {
            return false;
        }
        WldRegisterSocketResponseData data = (WldRegisterSocketResponseData) o;
        return Objects.equals(customInfo, data.customInfo) && Objects.equals(id, data.id);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; with customInfo null and id 7 the result is
        // Long.valueOf(7).hashCode(), which is 7.
        int result = (customInfo == null ? 0 : customInfo.hashCode()) * 31;
        return result + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WldRegisterSocketResponseData(customInfo=" + customInfo + ", id=" + id + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (customInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            customInfo.writeToParcel(out, flags);
        }
        // A flag of 0 means no long follows, so the reader must test it before calling readLong.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(id);
        }
    }
}
