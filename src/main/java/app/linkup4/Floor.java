/*
 * Models one floor or common area that Gson fills from JSON and that can be parcelled or
 * serialized. Unlike Apartment, it reads its imps and wlds straight from the JSON fields with no
 * fallback, and it extends BaseDbModel. Premises.PremisesDeviceMapper turns those two lists into
 * device models. MduBuilding parcels its common areas through this class's CREATOR, so this parcel
 * layout is part of MduBuilding's.
 */
package app.linkup4;

import android.os.Parcel;
import android.os.Parcelable;

import app.battery.DeviceModelMapper;
import app.dialogs.Titled;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

public final class Floor extends BaseDbModel implements
        Premises,
        Serializable,
        Titled {
    private static final long serialVersionUID = 1L;
    /**
     * -1 means unset; getId boxes the long, so the result is never null.
     */
    @SerializedName(value = "id")
    private long id = -1L;
    @SerializedName(value = "name")
    private String name;
    /**
     * Boxed so that a missing value stays null; it is parcelled with writeValue so that the null
     * survives.
     */
    @SerializedName(value = "floor")
    private Integer floor;
    @SerializedName(value = "imps")
    private List<Imp> imps;
    @SerializedName(value = "wlds")
    private List<Wld> wlds;

    @Nullable
    @Override
    public List<Wld> getWlds() {
        return this.wlds;
    }

    @Nullable
    @Override
    public Long getId() {
        return this.id;
    }

    @NotNull
    @Override
    public List<UniversalDeviceModel> getDevices(@NotNull DeviceModelMapper deviceMapper) {
        return Premises.PremisesDeviceMapper.mapDevices(this, deviceMapper);
    }

    /**
     * Returns "" for a missing name, while getDisplayName returns the raw name, null included.
     */
    @Override
    public String getTitle() {
        String name = this.name;
        if(name == null) return "";
        return name;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /** Boxed form of setId, so Kotlin sees id as a property with a setter; null keeps -1 (unset). */
    public final void setId(Long id) {
        this.id = id != null ? id : -1L;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDisplayName() {
        return this.name;
    }

    @Nullable
    @Override
    public List<Imp> getImps() {
        return this.imps;
    }

    /**
     * 3 marks a Floor; MduBuilding returns 1 and Apartment returns 2.
     */
    @Override
    public int getKind() {
        return 3;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Order is imps, id, name, floor, and the Parcel constructor reads them in the same order.
        // wlds are written last, after floor.
        parcel.writeTypedList(this.imps);
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeValue(this.floor);
        parcel.writeTypedList(this.wlds);
    }

    public Floor(Parcel parcel) {

        this();
        this.imps = parcel.createTypedArrayList(Imp.CREATOR);
        this.id = parcel.readLong();
        this.name = parcel.readString();
        // readValue gives back the Integer that was written, or null when floor was null; the
        // check below turns any other type into null.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());

        this.floor = value instanceof Integer ? (Integer) value : null;
        this.wlds = parcel.createTypedArrayList(Wld.CREATOR);
    }

    public Floor() {

    }

    /**
     * Rebuilds a Floor through the Parcel constructor; MduBuilding uses it for commonAreas.
     */
    public static final class FloorCreator implements Parcelable.Creator<Floor> {
        @Override
        @NotNull
        @Contract("_ -> new")
        public Floor createFromParcel(@NotNull Parcel parcel) {
            return new Floor(parcel);
        }

        @NotNull
        @Contract(value = "_ -> new", pure = true)
        @Override
        public Floor[] newArray(int size) {
            return new Floor[size];
        }
    }

    /**
     * Android looks this creator up by the field name CREATOR.
     */
    @NotNull
    public static final Floor.FloorCreator CREATOR = new Floor.FloorCreator();
}
