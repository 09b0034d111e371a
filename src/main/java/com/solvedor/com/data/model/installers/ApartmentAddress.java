/*
 * Street address of an apartment building, filled by Gson and passed between screens as either a
 * Parcelable or a Serializable. Its Titled title is the street followed by the number, and
 * getFullAddress reuses that title. equals and hashCode cover id, mduId and all four address
 * strings.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.StringFormatter;

import app.dialogs.Titled;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class ApartmentAddress implements Titled, Serializable, Parcelable {
	private static final long serialVersionUID = 1L;
	/**
	 * Parcelable needs a static CREATOR field; here it holds an instance of the nested class of
	 * the same name.
	 */
	public static final CREATOR CREATOR = new CREATOR();

	@SerializedName("id")
	private Long id;
	@SerializedName("mdu_id")
	private int mduId;

	@SerializedName("zip")
	private String zip;

	@SerializedName("city")
	private String city;

	@SerializedName("street")
	private String street;

	@SerializedName("number")
	private String number;

	public ApartmentAddress() {
	}

	public final String getNumber() {
		return number;
	}

	public final String getStreet() {
		return street;
	}

	@Override
	public Long getId() {
		Long id = this.id;
		// Precondition: id must be set, by JSON or by setId, before this is called; a null id
		// throws instead of returning null.
		Intrinsics.checkNotNull(id);
		return id;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ApartmentAddress)) {
			return false;
		}
		Long id = this.id;
		ApartmentAddress apartmentAddress = (ApartmentAddress) obj;
		if (!Intrinsics.areEqual(id, apartmentAddress.id)) {
			return false;
		}
		if (this.mduId != apartmentAddress.mduId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.zip, apartmentAddress.zip)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.city, apartmentAddress.city)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.street, apartmentAddress.street)) {
			return false;
		}
		return Intrinsics.areEqual(this.number, apartmentAddress.number);
	}

	@Override
	public int hashCode() {
		int result = id == null ? 0 : id.hashCode();
		result = 31 * result + mduId;
		result = 31 * result + (zip == null ? 0 : zip.hashCode());
		result = 31 * result + (city == null ? 0 : city.hashCode());
		result = 31 * result + (street == null ? 0 : street.hashCode());
		result = 31 * result + (number == null ? 0 : number.hashCode());
		return result;
	}

	@Override
	public String getTitle() {
		// Puts the street first, then the number, joined by the single space in the pattern "%1$s
		// %2$s".
		return StringFormatter.format(new Object[]{street, number}, 2, "%1$s %2$s", "format(format, *args)");
	}

	@Override
	public void writeToParcel(@NotNull Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "parcel");
		// writeValue carries a possibly null id, which writeLong could not. The Parcel constructor
		// relies on this order: id, mduId, zip, city, street, number.
		dest.writeValue(id);
		dest.writeInt(mduId);
		dest.writeString(zip);
		dest.writeString(city);
		dest.writeString(street);
		dest.writeString(number);
	}

	public ApartmentAddress(Parcel parcel) {
		Object value = parcel.readValue(long.class.getClassLoader());
		// Anything other than a Long, including a written null, leaves the id null.
		id = value instanceof Long ? (Long) value : null;
		mduId = parcel.readInt();
		zip = parcel.readString();
		city = parcel.readString();
		street = parcel.readString();
		number = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Builds instances through the Parcel constructor, so that constructor's read order is the one
	 * that applies.
	 */
	public static final class CREATOR implements Parcelable.Creator<ApartmentAddress> {

		@NotNull
		@Override
		public ApartmentAddress createFromParcel(@NotNull Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new ApartmentAddress(parcel);
		}

		@NotNull
		@Override
		public ApartmentAddress[] newArray(int size) {
			return new ApartmentAddress[size];
		}
	}

	/**
	 * The address line the address list shows: street and number, as getTitle.
	 */
	public final String getFullAddress() {
		return getTitle();
	}
}
