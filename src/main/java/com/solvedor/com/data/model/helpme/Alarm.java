/*
 * Describes one alarm both as a Gson JSON model and as an ORMLite row in table_alarm: an id, a
 * position, a status string, a creation time and the User who raised it. The user is stored as a
 * user_id foreign key, and with foreignAutoRefresh the User is loaded along with the alarm row.
 * equals and hashCode both use all six fields, so two alarms match only when every field, the User
 * included, is equal.
 */
package com.solvedor.com.data.model.helpme;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.user.User;

import java.io.Serializable;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "table_alarm")
public class Alarm extends BaseDbModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    @DatabaseField(columnName = "_id", id = true)
    private Long id;

    @SerializedName("latitude")
    @DatabaseField(columnName = "latitude")
    private Double latitude;

    @SerializedName("longitude")
    @DatabaseField(columnName = "longitude")
    private Double longitude;

    @SerializedName("status")
    @DatabaseField(columnName = "status")
    private String status;

    @SerializedName(value = "created_at")
    @DatabaseField(columnName = "created_at")
    private DateTime createdAt;

    @SerializedName("user")
    @DatabaseField(columnName = "user_id", foreign = true, foreignAutoRefresh = true)
    private User user;

    public Long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Alarm alarm = (Alarm) o;

        // Each field check is null-safe: two nulls match, while a null against a value does not.
        if (createdAt != null ? !createdAt.equals(alarm.createdAt) : alarm.createdAt != null)
            return false;
        if (id != null ? !id.equals(alarm.id) : alarm.id != null) return false;
        if (latitude != null ? !latitude.equals(alarm.latitude) : alarm.latitude != null)
            return false;
        if (longitude != null ? !longitude.equals(alarm.longitude) : alarm.longitude != null)
            return false;
        if (status != null ? !status.equals(alarm.status) : alarm.status != null) return false;
        return user != null ? user.equals(alarm.user) : alarm.user == null;

    }

    @Override
    public int hashCode() {
        // Fields are folded in a fixed order with the multiplier 31. For example, id 1 with every
        // other field null gives 1, 31, 961, 29791, 923521 and then 28629151.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        return result;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public User getUser() {
        return user;
    }

    /**
     * The user who raised the alarm (the same as getUser()).
     */
    public User getOwner() {
        return getUser();
    }
}
