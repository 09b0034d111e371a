/*
 * Payload pairing an optional WldRegisterSocketResponseData with an error string, carried as
 * ResponseData. The nested data is written inline after an int presence flag rather than as a
 * self-describing Parcelable. So CREATOR must read the flag, then the nested fields through
 * WldRegisterSocketResponseData.CREATOR, then the error, in exactly that order.
 */
package com.solvedor.com.data.sources.web.service.sockets.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SocketDataRegisterWld implements ResponseData {
    public static final Parcelable.Creator<SocketDataRegisterWld> CREATOR = new Parcelable.Creator<SocketDataRegisterWld>() {
        @Override
        public SocketDataRegisterWld createFromParcel(Parcel parcel) {
            // A 0 flag means data was null and only the error string follows; any other value
            // means the nested fields come next and are consumed before readString reads the
            // error.
            return new SocketDataRegisterWld(parcel.readInt() == 0 ? null
                    : WldRegisterSocketResponseData.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public SocketDataRegisterWld[] newArray(int size) {
            return new SocketDataRegisterWld[size];
        }
    };

    private final WldRegisterSocketResponseData data;
    private final String error;

    public SocketDataRegisterWld(WldRegisterSocketResponseData data, String error) {
        this.data = data;
        this.error = error;
    }

    public final WldRegisterSocketResponseData getData() {
        return data;
    }

    public final String getError() {
        return error;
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
        if (!(o instanceof SocketDataRegisterWld)) {
            return false;
        }
        SocketDataRegisterWld wld = (SocketDataRegisterWld) o;
        return Objects.equals(data, wld.data) && Objects.equals(error, wld.error);
    }

    @Override
    public int hashCode() {
        // Null parts count as 0: with data null and error set the result is error.hashCode(), and
        // with data set and error null it is 31 times data's hash.
        int result = (data == null ? 0 : data.hashCode()) * 31;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SocketDataRegisterWld(data=" + data + ", error=" + error + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flag is needed because the nested object is written without a null marker of its
        // own.
        if (data == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            data.writeToParcel(out, flags);
        }
        out.writeString(error);
    }
}
