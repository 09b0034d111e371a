/*
 * Describes one Mdu that Gson fills from JSON and ORMLite keeps in table_mdu, keyed by the server
 * id in column _id. Most fields map to both layers, but fireInstructionsLink and
 * fireInstructionsImage have no DatabaseField, so they are null on any Mdu read back from the
 * table. The nested AlarmCentralSubscription is kept in a single column as serialized bytes rather
 * than in a table of its own.
 */
package com.solvedor.com.data.model.mdu;

import com.google.gson.annotations.SerializedName;

import app.dialogs.Titled;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.base.Id;

import java.io.Serializable;

@DatabaseTable(tableName = "table_mdu")
public class Mdu extends BaseDbModel implements Serializable, Cloneable, Titled, Id {

    private static final long serialVersionUID = 3L;

    /**
     * With id = true and no generated id, ORMLite uses the value as given, so the server id must
     * be set before the row is created.
     */
    @SerializedName("id")
    @DatabaseField(id = true, columnName = "_id")
    private Long id;

    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    @SerializedName("description")
    @DatabaseField(columnName = "description")
    private String description;

    @SerializedName("street")
    @DatabaseField(columnName = "street")
    private String street;

    @SerializedName("zip")
    @DatabaseField(columnName = "zip")
    private String zip;

    @SerializedName("avatar")
    @DatabaseField(columnName = "avatar")
    private String avatar;

    @SerializedName("number")
    @DatabaseField(columnName = "number")
    private String number;

    @SerializedName("city")
    @DatabaseField(columnName = "city")
    private String city;

    @SerializedName("avatar2x")
    @DatabaseField(columnName = "avatar_2x")
    private String avatar2x;

    /**
     * The JSON key countryName and the column country differ; a rename must keep each side's
     * string.
     */
    @SerializedName("countryName")
    @DatabaseField(columnName = "country")
    private String country;

    @SerializedName("fire_instructions")
    @DatabaseField(columnName = "fire_instructions")
    private String fireInstructions;

    @SerializedName("fire_instructions_link")
    private String fireInstructionsLink;

    @SerializedName("fire_instructions_image")
    private String fireInstructionsImage;

    /**
     * The column is fire_instruction_public_page, singular, unlike the JSON key; rows already
     * saved use that name.
     */
    @SerializedName("fire_instructions_public_page")
    @DatabaseField(columnName = "fire_instruction_public_page")
    private String fireInstructionsPublicPage;

    @SerializedName("fire_department_phone")
    @DatabaseField(columnName = "fire_department_phone")
    private String fireDepartmentPhone;

    /**
     * Admin has no SerializedName, so JSON never sets it. Only setAdmin and the stored column
     * supply a value.
     */
    @DatabaseField(columnName = "admin")
    private boolean admin;


    /**
     * DataType.SERIALIZABLE writes the whole subscription into this column with Java
     * serialization, which is why AlarmCentralSubscription implements Serializable.
     */
    @SerializedName("alarm_central_subscription")
    @DatabaseField(columnName = "alarm_central_subscription", dataType = DataType.SERIALIZABLE)
    private AlarmCentralSubscription alarmCentralSubscription;

    @Override
    public Long getId() {
        return id;
    }

    /**
     * getTitle, getDisplayName and getName all return name.
     */
    @Override
    public String getTitle() {
        return name;
    }

    public AlarmCentralSubscription getAlarmCentralSubscription() {
        return alarmCentralSubscription;
    }

    public String getFireDepartmentPhone() {
        return fireDepartmentPhone;
    }

    public String getFireInstructionsLink() {
        return fireInstructionsLink;
    }

    public void setAdmin(final boolean admin) {
        this.admin = admin;
    }

    public String getDisplayName() {
        return name;
    }

    /** The Mdu's name (as getTitle()). */
    public String getName() {
        return name;
    }

    /** The alarm central subscription, or null without one. */
    public AlarmCentralSubscription getSubscription() {
        return alarmCentralSubscription;
    }
}
