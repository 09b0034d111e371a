/*
 * ORMLite row for an apartment invite in table_mdu_invite. Gson (for JSON) and ORMLite (for the
 * column) map each field under the same name, except id, which is stored as _id.
 */
package com.solvedor.com.data.model.installers;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;

@DatabaseTable(tableName = "table_mdu_invite")
public class ApartmentInvite extends BaseDbModel implements Serializable {

	private static final long serialVersionUID = 11234567899L;

	/**
	 * Serves as the table's primary key, stored in column _id.
	 */
	@SerializedName("id")
	@DatabaseField(id = true, columnName = "_id")
	private int id;

	@SerializedName("mdu_apartment_id")
	@DatabaseField(columnName = "mdu_apartment_id")
	private int mduApartmentId;

	@SerializedName("name")
	@DatabaseField(columnName = "name")
	private String name;

	@SerializedName("avatar2x")
	@DatabaseField(columnName = "avatar2x")
	private String avatarUrl;

	@SerializedName("apartment_number")
	@DatabaseField(columnName = "apartment_number")
	private String apartmentNumber;

	@SerializedName("home_id")
	@DatabaseField(columnName = "home_id")
	private Long homeId;

	@SerializedName("number")
	@DatabaseField(columnName = "number")
	private String number;

	@SerializedName("street")
	@DatabaseField(columnName = "street")
	private String street;

	@SerializedName("city")
	@DatabaseField(columnName = "city")
	private String city;

	@SerializedName("description")
	@DatabaseField(columnName = "description")
	private String descr;

	@SerializedName("zip")
	@DatabaseField(columnName = "zip")
	private String zip;

	public int getId() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass comparison means a subclass instance never equals a base instance, even
		// when the fields match.
		if (o == null || getClass() != o.getClass()) return false;

		ApartmentInvite that = (ApartmentInvite) o;

		// Only id, mduApartmentId, name, apartmentNumber and homeId take part; two invites that
		// differ only in avatar, street, city, number, description or zip are equal.
		if (id != that.id) return false;
		if (mduApartmentId != that.mduApartmentId) return false;
		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		if (apartmentNumber != null ? !apartmentNumber.equals(that.apartmentNumber) : that.apartmentNumber != null)
			return false;
		return homeId != null ? homeId.equals(that.homeId) : that.homeId == null;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields equals compares, counting null as 0, so equal invites hash
		// alike.
		int result = id;
		result = 31 * result + mduApartmentId;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (apartmentNumber != null ? apartmentNumber.hashCode() : 0);
		result = 31 * result + (homeId != null ? homeId.hashCode() : 0);
		return result;
	}

	public String getApartmentNumber() {
		return apartmentNumber;
	}

	public int getMduApartmentId() {
		return mduApartmentId;
	}

	/**
	 * homeId takes part in equals and hashCode, so setting it changes both, and an instance
	 * already in a hash-based collection would no longer be found there.
	 */
	public void setHomeId(Long homeId) {
		this.homeId = homeId;
	}

	public String getName() {
		return name;
	}
}
