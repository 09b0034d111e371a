/*
 * The current status of an imp as the server reports it, parsed by Gson and stored by ORMLite in
 * table_imp_status, keyed by imp id. Besides the readings it shares with ImpHeartbeatStatus
 * through ImpStatusI, it carries motion and smoke sensor flags and an update time.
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
@DatabaseTable(tableName = "table_imp_status")
public class ImpStatus extends BaseDbModel implements Serializable, ImpStatusI {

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

    /**
     * A primitive field, so a body without motion_sensor leaves it false rather than null; equals
     * compares it with ==.
     */
    @SerializedName("motion_sensor")
    @DatabaseField(columnName = "motion_sensor")
    private boolean motionSensor;

    @SerializedName("smoke_sensor")
    @DatabaseField(columnName = "smoke_sensor")
    private boolean smokeSensor;

    @SerializedName("created_at")
    @DatabaseField(columnName = "created_at")
    private DateTime createdAt;

    @SerializedName("updated_at")
    @DatabaseField(columnName = "updated_at")
    private DateTime updatedAt;

    /**
     * The JSON key is "signal", where the heartbeat model reads "rssi".
     */
    @SerializedName("signal")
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
        if (!(obj instanceof ImpStatus))
            return false;
        ImpStatus impStatus = (ImpStatus) obj;
        // Checks the two booleans first, then the nine nullable fields with Objects.equals.
        // hashCode hashes the same eleven fields, so equal statuses hash alike.
        return motionSensor == impStatus.motionSensor &&
                smokeSensor == (impStatus.smokeSensor) &&
                Objects.equals(id, impStatus.id) &&
                Objects.equals(deviceId, impStatus.deviceId) &&
                Objects.equals(homeId, impStatus.homeId) &&
                Objects.equals(battery, impStatus.battery) &&
                Objects.equals(temperature, impStatus.temperature) &&
                Objects.equals(humidity, impStatus.humidity) &&
                Objects.equals(createdAt, impStatus.createdAt) &&
                Objects.equals(updatedAt, impStatus.updatedAt) &&
                Objects.equals(signal, impStatus.signal);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, deviceId, homeId, battery, temperature, humidity, motionSensor,
                smokeSensor, createdAt, updatedAt, signal);
    }

    public Integer getBattery() {
        return battery;
    }

    @Override
    public Integer getTemperature() {
        return temperature;
    }

    @Override
    public Integer getHumidity() {
        // Narrows the stored double by truncation, so 62.9 becomes 62; null stays null.
        return humidity == null ? null : humidity.intValue();
    }

    public Integer getSignal() {
        return signal;
    }

    /**
     * Set from the JSON updated_at key; null when the body left it out.
     */
    public DateTime getUpdatedAt() {
        return updatedAt;
    }
}
