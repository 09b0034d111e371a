package com.solvedor.com.data.model.gateway;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

/**
 * The smart-home gateway of a home, with the smart devices paired to it. The server sends the
 * devices inside the gateway; locally they are stored in their own table, linked through the
 * GATEWAY column. The local state is kept on the device only and carried over when a fresh copy
 * from the server is saved.
 */
@DatabaseTable(tableName = "table_gateway")
public class Gateway extends BaseDbModel implements Serializable {

    @SerializedName("id")
    @DatabaseField(columnName = "_id", id = true)
    private String id;

    @SerializedName("serial_number")
    @DatabaseField(columnName = "serial_number")
    private String serialNumber;

    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    @SerializedName("smart_devices")
    @ForeignCollectionField(eager = true)
    private Collection<SmartDevice> smartDevices;

    @DatabaseField(columnName = "local_state")
    private transient String localState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getName() {
        return name;
    }

    public Collection<SmartDevice> getSmartDevices() {
        return smartDevices;
    }

    public void setSmartDevices(Collection<SmartDevice> smartDevices) {
        this.smartDevices = smartDevices;
    }

    public String getLocalState() {
        return localState;
    }

    public void setLocalState(String localState) {
        this.localState = localState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Gateway)) {
            return false;
        }
        Gateway gateway = (Gateway) other;
        return Objects.equals(id, gateway.id) && Objects.equals(serialNumber, gateway.serialNumber)
                && Objects.equals(name, gateway.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, serialNumber, name);
    }
}
