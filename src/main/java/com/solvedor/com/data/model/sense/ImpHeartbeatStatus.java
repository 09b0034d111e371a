package com.solvedor.com.data.model.sense;

import c9.b_2;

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

    private static final long serialVersionUID = 1L;

    @b_2("imp_id")
    @DatabaseField(id = true, columnName = "_id")
    private Long id;

    @b_2("device_id")
    @DatabaseField(columnName = "device_id")
    private Integer deviceId;

    @b_2("home_id")
    @DatabaseField(columnName = "home_id")
    private Integer homeId;

    @b_2("battery")
    @DatabaseField(columnName = "battery")
    private Integer battery;

    @b_2("temperature")
    @DatabaseField(columnName = "temperature")
    private Integer temperature;

    @b_2("humidity")
    @DatabaseField(columnName = "humidity")
    private Double humidity;

    @b_2("created_at")
    @DatabaseField(columnName = "created_at")
    private DateTime createdAt;

    /**
     * Stored in column "signal" although tagged "rssi"; ImpStatus uses "signal" for both.
     */
    @b_2("rssi")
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
        // Boxed fields are compared with Objects.equals, so two nulls count as equal. hashCode
        // hashes the same eight fields.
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
        return Objects.hash(id, deviceId, homeId, battery, temperature, humidity,
                createdAt, signal);
    }

    @Override
    public Integer getTemperature() {
        return temperature;
    }

    /**
     * Truncates toward zero, so 45.9 gives 45.
     */
    @Override
    public Integer getHumidity() {
        return humidity.intValue();
    }
}
