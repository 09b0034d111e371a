/*
 * Models a building made of apartments and common areas as Gson reads it from JSON, together with
 * the building's own imps and wlds. As a Premises, it hands only its own two device lists to
 * Premises.PremisesDeviceMapper, not its apartments' lists. Its Parcel form nests the apartment
 * and floor lists through Apartment.CREATOR and Floor.CREATOR, so those classes' layouts are part
 * of this one, and apartments come back with only the fields Apartment parcels.
 */
package app.linkup4;

import android.os.Parcel;
import android.os.Parcelable;

import app.battery.DeviceModelMapper;
import app.dialogs.Titled;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

public final class MduBuilding implements
    Premises,
    Titled,
    Serializable{

    private static final long serialVersionUID = 1234567890;

    @SerializedName(value = "id")
    private long id = -1;

    @Nullable
    public List<Imp> imps;

    @Nullable
    public List<Wld> wlds;

    @SerializedName(value = "index_number")
    private long indexNumber;

    @SerializedName(value = "mdu_id")
    public int mduId;

    @Nullable
    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "mdu_address_id")
    private long mduAddressId;

    @Nullable
    @SerializedName(value = "mdu_apartments")
    public List<Apartment> apartments;

    @Nullable
    @SerializedName(value = "mdu_common_areas")
    public List<Floor> commonAreas;

    /**
     * Returns the field as it was deserialized or parcelled, with no fallback and no copy.
     */
    @Nullable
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
     * Returns "" for a missing name, while getDisplayName may return null.
     */
    @Override
    public String getTitle() {
        String name = this.name;
        if(name == null) return "";
        return name;
    }

    @Override
    public String getDisplayName() {
        return this.name;
    }

    @Nullable
    public List<Imp> getImps() {
        return this.imps;
    }

    /**
     * 1 marks an MduBuilding; Apartment returns 2 and Floor returns 3.
     */
    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values, and the Parcel constructor reads them in exactly this order. A new field
     * must be added at the same place in both.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeTypedList(this.imps);
        parcel.writeTypedList(this.wlds);
        parcel.writeLong(this.id);
        parcel.writeLong(this.indexNumber);
        parcel.writeInt(this.mduId);
        parcel.writeString(this.name);
        parcel.writeLong(this.mduAddressId);
        parcel.writeTypedList(this.apartments);
        parcel.writeTypedList(this.commonAreas);
    }

    public MduBuilding(Parcel parcel) {
        this.imps = parcel.createTypedArrayList(Imp.CREATOR);
        this.wlds = parcel.createTypedArrayList(Wld.CREATOR);
        this.id = parcel.readLong();
        this.indexNumber = parcel.readLong();
        this.mduId = parcel.readInt();
        this.name = parcel.readString();
        this.mduAddressId = parcel.readLong();
        // createTypedArrayList returns null for a list written as null, so a building whose
        // apartments or common areas were null keeps null here rather than an empty list.
        this.apartments = parcel.createTypedArrayList(Apartment.CREATOR);
        this.commonAreas = parcel.createTypedArrayList(Floor.CREATOR);
    }

    public MduBuilding() {
    }

    public static final class MduBuildingCreator implements Parcelable.Creator<MduBuilding> {
        @Override
        @NotNull
        @Contract("_ -> new")
        public MduBuilding createFromParcel(@NotNull Parcel parcel) {
            return new MduBuilding(parcel);
        }

        @NotNull
        @Contract(value = "_ -> new", pure = true)
        @Override
        public MduBuilding[] newArray(int size) {
            return new MduBuilding[size];
        }
    }

    @NotNull
    public static final MduBuilding.MduBuildingCreator CREATOR = new MduBuilding.MduBuildingCreator();
}
