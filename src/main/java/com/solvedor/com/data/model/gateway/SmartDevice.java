/*
 * Maps one smart device both to the server's JSON (through the SerializedName keys) and to an
 * ORMLite table, and links each row to its Gateway through a foreign column. Plain getters expose
 * the stored strings. Two display getters turn a missing firmware version or pairing date into the
 * NO_VALUE placeholder, and one of them also formats the date for the screen. The command list is
 * kept as an ArrayList because the whole list is stored as one serialized column.
 */
package com.solvedor.com.data.model.gateway;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A smart device (switch, dimmer, colour lamp ...) paired to a home's gateway. Its commands carry
 * the current state of each control; the device details screen edits them and sends them back.
 */
@DatabaseTable(tableName = "table_smart_device")
public class SmartDevice extends BaseDbModel implements Serializable {

    /**
     * Both display getters return this placeholder when their source value is null or empty.
     */
    public static final String NO_VALUE = "-";

    @SerializedName("id")
    @DatabaseField(columnName = "_id", id = true)
    private String id;

    @SerializedName("serial_number")
    @DatabaseField(columnName = "serial_number")
    private String serialNumber;

    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    @SerializedName("product_type")
    @DatabaseField(columnName = "product_type")
    private String productType;

    @SerializedName("software_version")
    @DatabaseField(columnName = "software_version")
    private String softwareVersion;

    @SerializedName("vendor")
    @DatabaseField(columnName = "vendor")
    private String vendor;

    @SerializedName("model")
    @DatabaseField(columnName = "model")
    private String model;

    @SerializedName("added_at")
    @DatabaseField(columnName = "added_at")
    private String addedAt;

    @SerializedName("commands")
    @DatabaseField(columnName = "commands", dataType = DataType.SERIALIZABLE)
    private ArrayList<SmartDeviceCommand> commands;

    /**
     * transient keeps the gateway out of Java serialization and, by default, out of Gson, so it is
     * neither sent nor read as JSON; ORMLite still stores the gateway's id in the GATEWAY column.
     */
    @DatabaseField(columnName = "GATEWAY", foreign = true)
    private transient Gateway gateway;

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductType() {
        return productType;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /** The firmware version, or "-" when the server sent none. */
    public String getSoftwareVersionOrDefault() {
        return softwareVersion == null || softwareVersion.isEmpty() ? NO_VALUE : softwareVersion;
    }

    public String getVendor() {
        return vendor;
    }

    public String getModel() {
        return model;
    }

    public String getAddedAt() {
        return addedAt;
    }

    /** The pairing date in the device's medium date style, or the raw value if it is no date. */
    public String getFormattedAddedAt() {
        if (addedAt == null || addedAt.isEmpty()) {
            return NO_VALUE;
        }
        try {
            // DateTime.parse accepts only ISO 8601 text; anything else throws
            // IllegalArgumentException, and the raw string is shown instead. The output follows
            // the device's default locale.
            return DateTimeFormat.mediumDate().print(DateTime.parse(addedAt));
        } catch (IllegalArgumentException e) {
            return addedAt;
        }
    }

    public List<SmartDeviceCommand> getCommands() {
        return commands;
    }

    public void setCommands(List<SmartDeviceCommand> commands) {
        // Copies into a new ArrayList, which the serialized column needs, so later changes to the
        // caller's list do not show here; null stays null.
        this.commands = commands == null ? null : new ArrayList<>(commands);
    }

    public Gateway getGateway() {
        return gateway;
    }

    public void setGateway(Gateway gateway) {
        this.gateway = gateway;
    }
}
