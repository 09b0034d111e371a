/*
 * Replacement-reason item for a selection list. Its id doubles as the list code, it carries an
 * optional device type, and it has a Parcelable form.
 */
package com.solvedor.com.data.model.installers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.dialogs.CountryListAdapter;

import com.solvedor.com.linkup.model.DeviceType;

import java.io.Serializable;

public class DeviceReplacementReason implements CountryListAdapter.ReasonItem, Serializable, Parcelable{

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	/**
	 * Travels through the parcel only as its type code and is rebuilt with
	 * DeviceType.Companion.fromCode when read.
	 */
	public DeviceType deviseType;

	public DeviceReplacementReason() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int getCode() {
		return id;
	}

	@Override
	public String getTitle() {
		return title;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.title);
		// A null type is written as a null Serializable, which the reader turns back into a null
		// deviseType. The field order must be id, title, type code on both sides.
		dest.writeSerializable(deviseType != null ? deviseType.getTypeCode() : null);
	}

	public DeviceReplacementReason(Parcel in) {
		this.id = in.readInt();
		this.title = in.readString();

		final Serializable deviceTypeSerializable = in.readSerializable();

		if (deviceTypeSerializable != null) {
			// The stored code is cast to Integer before lookup, so it must have been written as an
			// Integer.
			deviseType = DeviceType.Companion.fromCode((Integer) deviceTypeSerializable);
		} else {
			deviseType = null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<DeviceReplacementReason> CREATOR = new Creator<DeviceReplacementReason>() {
		@Override
		public DeviceReplacementReason createFromParcel(Parcel source) {
			return new DeviceReplacementReason(source);
		}

		@Override
		public DeviceReplacementReason[] newArray(int size) {
			return new DeviceReplacementReason[size];
		}
	};
}
