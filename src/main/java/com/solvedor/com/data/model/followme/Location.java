/*
 * Represents one stored position fix: coordinates, accuracy, battery level, a timestamp and the
 * ids of the follow-me session, user and alarm it belongs to. Gson fills it from JSON and ORMLite
 * persists it as a table_location row. hasCoordinates and toLatLng agree that 0.0, 0.0 or a
 * missing coordinate means no usable position. compareTo orders fixes by createdAt so they can be
 * sorted chronologically.
 */
package com.solvedor.com.data.model.followme;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import com.google.android.gms.maps.model.LatLng;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "table_location")
public final class Location extends BaseDbModel implements Comparable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Location.Companion Companion = new Location.Companion(null);

    /**
     * ORMLite generates this key on insert, so it stays null until the row has been created.
     */
    @DatabaseField(
            columnName = "_id",
            generatedId = true
    )
    private Integer id;

    @DatabaseField(
            columnName = "latitude"
    )
    @SerializedName(
            value = "latitude"
    )
    private Double latitude;

    @DatabaseField(
            columnName = "longitude"
    )
    @SerializedName(
            value = "longitude"
    )
    private Double longitude;

    @DatabaseField(
            columnName = "accuracy"
    )
    @SerializedName(
            value = "accuracy"
    )
    private Float accuracy;

    @DatabaseField(
            columnName = "battery"
    )
    @SerializedName(
            value = "battery"
    )
    private Float battery;

    /**
     * The plain session id from JSON is kept in its own column, separate from the followMe foreign
     * reference below.
     */
    @DatabaseField(
            columnName = "follow_me_id"
    )
    @SerializedName(
            value = "follow_me_id"
    )
    private Long followMeId;

    @DatabaseField(
            columnName = "created_at"
    )
    @SerializedName(
            value = "created_at"
    )
    private DateTime createdAt;

    @DatabaseField(
            columnName = "user_id"
    )
    private Long userId;

    @DatabaseField(
            columnName = "alarm_id"
    )
    @SerializedName(
            value = "alarm_id"
    )
    private Long alarmId;

    /**
     * ORMLite stores only the referenced FollowMe's id here. Without foreignAutoRefresh, a loaded
     * fix gets back an object with just that id set.
     */
    @DatabaseField(
            columnName = "follow_me_id_foreign",
            foreign = true
    )
    private FollowMe followMe;

    /**
     * ORMLite uses this back-reference to attach rows to the eager locations collection of
     * FollowMeLocation.
     */
    @DatabaseField(
            columnName = "follow_me_location_id",
            foreign = true
    )
    private FollowMeLocation followMeLocation;

    public final DateTime getCreatedAt() {
        return this.createdAt;
    }

    public final Long getFollowMeId() {
        return this.followMeId;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Long getUserId() {
        return this.userId;
    }

    // True only when both coordinates are present and not both exactly zero.
    public final boolean hasCoordinates() {
        Double coordinate = this.latitude;
        if (coordinate == null) {
            return false;
        }
        final boolean latitudeZero = Intrinsics.areEqual(coordinate, 0.0);

        // For example, latitude 0.0 with longitude 12.5 gives true; only the exact pair 0.0, 0.0
        // is rejected.
        coordinate = this.longitude;
        return coordinate != null && !(latitudeZero && Intrinsics.areEqual(coordinate, 0.0));
    }

    public final void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public final void setAlarmId(Long alarmId) {
        this.alarmId = alarmId;
    }

    public final void setBattery(Float battery) {
        this.battery = battery;
    }

    public final void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public final void setFollowMe(FollowMe followMe) {
        this.followMe = followMe;
    }

    public final void setFollowMeId(Long followMeId) {
        this.followMeId = followMeId;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not a Location, and NullPointerException when
        // this fix has no createdAt.
        final Location another = (Location) other;
        final DateTime createdAt = this.createdAt;
        return createdAt.compareTo(another.createdAt);
    }

    public final Float getAccuracy() {
        return this.accuracy;
    }

    public final Long getAlarmId() {
        return this.alarmId;
    }

    public final Float getBattery() {
        return this.battery;
    }

    public final LatLng toLatLng() {
        LatLng latLng;
        // A fix missing either coordinate falls back to 0.0, 0.0. hasCoordinates also reports that
        // point as absent, so the two methods treat missing data the same way.
        if (latitude != null && longitude != null) {
            final double lat = latitude;
            final double lng = longitude;
            latLng = new LatLng(lat, lng);
        } else {
            latLng = new LatLng(0.0, 0.0);
        }
        return latLng;
    }

    /**
     * The companion has no members; the marker constructor ignores its argument and only serves to
     * build the static Companion field.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
        }
    }

}
