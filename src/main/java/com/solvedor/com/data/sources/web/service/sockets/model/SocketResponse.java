/*
 * Generic envelope for a socket message: a payload of some ResponseData subtype, the channel it
 * came on, and an error string. Gson maps the JSON keys data, channel and error onto the fields
 * through @SerializedName, and the object can also cross a Parcel. Unlike the inline nested
 * payloads elsewhere in this package, data goes through writeParcelable, which records its class,
 * so createFromParcel can rebuild whichever subtype was stored, looked up with SocketResponse's
 * class loader.
 */
package com.solvedor.com.data.sources.web.service.sockets.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class SocketResponse<R extends ResponseData> implements Parcelable {
    /**
     * A single raw-typed creator serves every R and produces SocketResponse<ResponseData>, so the
     * concrete payload type is recovered only by casting getData's result.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<SocketResponse<ResponseData>>() {
        @Override
        public SocketResponse<ResponseData> createFromParcel(Parcel parcel) {
            return new SocketResponse<>((ResponseData) parcel.readParcelable(SocketResponse.class.getClassLoader()),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public SocketResponse<ResponseData>[] newArray(int size) {
            return new SocketResponse[size];
        }
    };

    @SerializedName("data")
    private final R data;
    @SerializedName("channel")
    private final String channel;
    @SerializedName("error")
    private final String error;

    /**
     * Creates an instance whose three fields are all null.
     */
    public SocketResponse() {
        this(null, null, null);
    }

    public SocketResponse(R data, String channel, String error) {
        this.data = data;
        this.channel = channel;
        this.error = error;
    }

    public final R getData() {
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
        if (!(o instanceof SocketResponse)) {
            return false;
        }
        SocketResponse<?> response = (SocketResponse<?>) o;
        return Objects.equals(data, response.data)
                && Objects.equals(channel, response.channel)
                && Objects.equals(error, response.error);
    }

    @Override
    public int hashCode() {
        // Folds data, channel and error with multiplier 31, nulls counting as 0; with only error
        // set the hash is error.hashCode(), and with only data set it is data's hash times 961.
        int result = (data == null ? 0 : data.hashCode()) * 31;
        result = (result + (channel == null ? 0 : channel.hashCode())) * 31;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SocketResponse(data=" + data + ", channel=" + channel + ", error=" + error + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order data, channel, error must match the reads in createFromParcel; writeParcelable
        // also accepts a null data and readParcelable returns it as null.
        out.writeParcelable(data, flags);
        out.writeString(channel);
        out.writeString(error);
    }
}
