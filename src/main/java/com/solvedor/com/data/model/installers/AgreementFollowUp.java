/*
 * Holds one follow-up list row that Gson fills from JSON, tying a title to an apartment, a common
 * area (a Floor) or neither. Every area-derived getter tries the apartment first, then the common
 * area, then a fixed default, so the apartment wins when both are set. equals, hashCode and
 * toString cover all six fields.
 */
package com.solvedor.com.data.model.installers;

import app.linkup4.AreaType;
import app.linkup4.Apartment;
import app.linkup4.Floor;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AgreementFollowUp {

	private long id;
	private String title;

	@SerializedName("mdu_apartment")
	private Apartment apartment;
	@SerializedName("mdu_common_area")
	private Floor commonArea;
	@SerializedName("mdu_floor_id")
	private Long mduFloorId;
	@SerializedName("mdu_address_id")
	private Long mduAddressId;

	public AgreementFollowUp() {
	}

	public Apartment getApartment() {
		return apartment;
	}

	public Floor getCommonArea() {
		return commonArea;
	}

	public long getId() {
		return id;
	}

	public String getApartmentTitle() {
		// Despite the name, this yields the apartment's contact names, or null when there is no
		// apartment.
		return apartment == null ? null : apartment.getContactNames();
	}

	public Long getMduAddressId() {
		return mduAddressId;
	}

	public String getDisplayName() {
		// The apartment number comes first; the common-area name is used only when the apartment
		// is absent or has no number, and "-" is used when neither gives a value.
		String name = apartment == null ? null : apartment.getNumber();
		if (name == null) {
			name = commonArea == null ? null : commonArea.getDisplayName();
		}
		return name == null ? "-" : name;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The section header of the follow-up list: the follow-up's title (rows with the same title
	 * share one header).
	 */
	public String getHeader() {
		return title;
	}

	/**
	 * Returns apartmentId or commonAreaId
	 *
	 * @return apartmentId or commonAreaId
	 */
	public Long getAreaId() {
		@Nullable Long areaId = null;
		// The fallback keys on the apartment id, not on the apartment itself: an apartment whose
		// id is null still falls through to the common area's id, and null comes back when neither
		// yields one.
		Long apartmentId = apartment == null ? null : apartment.getId();
		if (apartmentId == null) {
			if (commonArea != null) {
				areaId = commonArea.getId();
			}
		} else {
			areaId = apartmentId;
		}

		return areaId;
	}

	/**
	 * Returns apartment name or commonArea name
	 *
	 * @return apartment name or commonArea name
	 */
	public String getLocationName() {
		String name = apartment == null ? null : apartment.getDisplayName();
		if (name == null) {
			name = commonArea == null ? null : commonArea.getDisplayName();
		}

		// Returns an empty string, not "-" as in getDisplayName, when neither area has a name.
		return name == null ? "" : name;
	}

	public AreaType getAreaType() {
		// Decided by which object is present, not by ids, so this can report APARTMENT while
		// getAreaId returns a common-area id.
		if (apartment != null) {
			return AreaType.APARTMENT;
		}

		if (commonArea != null) {
			return AreaType.COMMON_AREA;
		}

		return null;
	}

	public boolean hasEntries() {
		Collection entries = null;
		if (apartment != null) {
			entries = apartment.getImps();
		}

		// Falls back only when the apartment's collection is null; an apartment with an empty
		// collection gives false even if the common area has entries.
		if (entries == null && commonArea != null) {
			entries = commonArea.getImps();
		}

		return entries != null && !entries.isEmpty();
	}

	public boolean hasRooms() {
		Collection rooms = null;
		if (apartment != null) {
			rooms = apartment.getWlds();
		}

		// Same fallback rule as hasEntries: an empty apartment collection does not defer to the
		// common area.
		if (rooms == null && commonArea != null) {
			rooms = commonArea.getWlds();
		}

		return rooms != null && !rooms.isEmpty();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AgreementFollowUp)) {
			return false;
		}
		AgreementFollowUp that = (AgreementFollowUp) obj;
		if (id != that.id) {
			return false;
		}
		if (!Intrinsics.areEqual(title, that.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(apartment, that.apartment)) {
			return false;
		}
		if (!Intrinsics.areEqual(commonArea, that.commonArea)) {
			return false;
		}
		if (!Intrinsics.areEqual(mduFloorId, that.mduFloorId)) {
			return false;
		}
		return Intrinsics.areEqual(mduAddressId, that.mduAddressId);
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XOR of its high and low halves, then mixes in each
		// field with 31, counting null as 0.
		int result = (int) (id ^ (id >>> 32));
		result = 31 * result + (title == null ? 0 : title.hashCode());
		result = 31 * result + (apartment == null ? 0 : apartment.hashCode());
		result = 31 * result + (commonArea == null ? 0 : commonArea.hashCode());
		result = 31 * result + (mduFloorId == null ? 0 : mduFloorId.hashCode());
		result = 31 * result + (mduAddressId == null ? 0 : mduAddressId.hashCode());
		return result;
	}

	@NotNull
	@Override
	public String toString() {
		return "AgreementFollowUp(" +
				"id=" + id +
				", title=" + title +
				", apartment=" + apartment +
				", commonArea=" + commonArea +
				", mduFloorId=" + mduFloorId +
				", mduAddressId=" + mduAddressId +
				')';
	}
}
