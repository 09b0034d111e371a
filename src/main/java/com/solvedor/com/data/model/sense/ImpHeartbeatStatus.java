/*
 * A heartbeat reading for an imp (battery, temperature, humidity and signal strength), parsed by
 * Gson and stored by ORMLite in table_imp_heartbeat_status. The imp id is the primary key, so the
 * table holds at most one row per imp. Temperature and humidity are exposed through ImpStatusI.
 * Equality is by value over every mapped field.
 */
package com.solvedor.com.data.model.sense;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * POJO class for Imp Status - holds information about battery level and connection status,
 * temperature, etc.
 */
@DatabaseTable(tableName = "table_imp_heartbeat_status")
public class ImpHeartbeatStatus extends BaseDbModel implements Serializable, ImpStatusI {

    /**
     * A fixed value, so Java serialization keeps accepting instances after compatible changes to
     * the fields.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("imp_id")
    @DatabaseField(id = true, columnName = "_id")
    private Long id;

    @SerializedName("device_id")
    @DatabaseField(columnName = "device_id")
    private Integer deviceId;

    @SerializedName("home_id")
    @DatabaseField(columnName = "home_id")
    private Integer homeId;

    @SerializedName("battery")
    @DatabaseField(columnName = "battery")
    private Integer battery;

    @SerializedName("temperature")
    @DatabaseField(columnName = "temperature")
    private Integer temperature;

    @SerializedName("humidity")
    @DatabaseField(columnName = "humidity")
    private Double humidity;

    @SerializedName("created_at")
    @DatabaseField(columnName = "created_at")
    private DateTime createdAt;

    /**
     * The JSON key here is "rssi", while ImpStatus reads "signal"; both are stored in a column
     * named signal.
     */
    @SerializedName("rssi")
    @DatabaseField(columnName = "signal")
    private Integer signal;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ImpHeartbeatStatus))
            return false;
        ImpHeartbeatStatus impStatus = (ImpHeartbeatStatus) obj;
        // Compares all eight fields null-safely with Objects.equals, so two unsaved readings with
        // null ids can still be equal.
        return Objects.equals(id, impStatus.id) &&
                Objects.equals(deviceId, impStatus.deviceId) &&
                Objects.equals(homeId, impStatus.homeId) &&
                Objects.equals(battery, impStatus.battery) &&
                Objects.equals(temperature, impStatus.temperature) &&
                Objects.equals(humidity, impStatus.humidity) &&
                Objects.equals(createdAt, impStatus.createdAt) &&
                Objects.equals(signal, impStatus.signal);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares.
        return Objects.hash(id, deviceId, homeId, battery, temperature, humidity,
                createdAt, signal);
    }

    @Override
    public Integer getTemperature() {
        return temperature;
    }

    @Override
    public Integer getHumidity() {
        // Truncates toward zero instead of rounding: 45.7 becomes 45, and a missing humidity stays
        // null.
        return humidity == null ? null : humidity.intValue();
    }
}
