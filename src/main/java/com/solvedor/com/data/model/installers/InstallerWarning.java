/*
 * Models one installer warning as Gson reads it from JSON: an id, an Imp, message text and a
 * message key, a creation time, and optional mdu group, mdu address, zone id and zone type. The
 * annotated fields take their values from the snake_case keys named there. equals and hashCode go
 * over all nine fields in the same order, and toString prints them in that order.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.domain.model.Imp;

import org.joda.time.DateTime;

import app.linkup4.AreaType;

public final class InstallerWarning {
    @SerializedName("created_at")
    private DateTime createdAt;
    /**
     * The id is a primitive long, so if the JSON has no id it stays 0 rather than null.
     */
    private long id;
    private Imp imp;
    @SerializedName("mdu_address_id")
    private Long mduAddressId;
    @SerializedName("mdu_group_id")
    private Long mduGroupId;
    private String message;
    @SerializedName("message_key")
    private String messageKey;
    @SerializedName("zone_id")
    private Long zoneId;
    @SerializedName("zone_type")
    private AreaType zoneType;

    public final DateTime getCreatedAt() {
        return this.createdAt;
    }

    public final long getId() {
        return this.id;
    }

    public final Long getMduAddressId() {
        return this.mduAddressId;
    }

    public final Long getMduGroupId() {
        return this.mduGroupId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Long getZoneId() {
        return this.zoneId;
    }

    public final AreaType getZoneType() {
        return this.zoneType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallerWarning)) {
            return false;
        }
        InstallerWarning installerWarning = (InstallerWarning) other;
        // The primitive id is compared directly. The nullable fields go through Intrinsics.areEqual so
        // that two nulls match.
        if (this.id != installerWarning.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imp, installerWarning.imp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, installerWarning.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageKey, installerWarning.messageKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, installerWarning.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mduGroupId, installerWarning.mduGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mduAddressId, installerWarning.mduAddressId)) {
            return false;
        }
        // zoneType is compared with !=, that is by identity, while zoneId goes through areEqual
        // like the other boxed values.
        if (this.zoneType != installerWarning.zoneType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoneId, installerWarning.zoneId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The long id is folded to an int as (int) (id ^ (id >>> 32)), the same value
        // Long.hashCode gives. For id 5 that is 5, and an id of 2^32 + 1 folds to 0.
        int hashCode = ((((int) (this.id ^ (this.id >>> 32))) * 31) + (this.imp == null ? 0 : this.imp.hashCode())) * 31;
        String str = this.message;
        // i stays 0 when zoneId is null, which matches the 0 used for every other null field.
        int i = 0;
        // Each step adds the next field's hash, or 0 for null, and then multiplies by 31. With
        // every nullable field null, an id of 5 hashes to 5 * 31^8, wrapped to an int.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.messageKey;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        DateTime dateTime = this.createdAt;
        int hashCode4 = (hashCode3 + (dateTime == null ? 0 : dateTime.hashCode())) * 31;
        Long l = this.mduGroupId;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.mduAddressId;
        int hashCode6 = (hashCode5 + (l2 == null ? 0 : l2.hashCode())) * 31;
        AreaType areaType = this.zoneType;
        int hashCode7 = (hashCode6 + (areaType == null ? 0 : areaType.hashCode())) * 31;
        Long l3 = this.zoneId;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallerWarning(id=");
        sb.append(this.id);
        sb.append(", imp=");
        sb.append(this.imp);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", messageKey=");
        sb.append(this.messageKey);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", mduGroupId=");
        sb.append(this.mduGroupId);
        sb.append(", mduAddressId=");
        sb.append(this.mduAddressId);
        sb.append(", zoneType=");
        sb.append(this.zoneType);
        sb.append(", zoneId=");
        sb.append(this.zoneId);
        sb.append(")");
        return sb.toString();
    }
}
