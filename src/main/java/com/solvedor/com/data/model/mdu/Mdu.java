package com.solvedor.com.data.model.mdu;

import json.RemoteFieldName;

import app.dialogs.Titled;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.base.Id;

import java.io.Serializable;

/**
 * One MDU, filled from JSON keys and stored by ORMLite. The JSON keys and the column names do not
 * always match.
 */
@DatabaseTable(tableName = "table_mdu")
public class Mdu extends BaseDbModel implements Serializable, Cloneable, Titled, Id {

    private static final long serialVersionUID = 3L;

    @RemoteFieldName("id")
    @DatabaseField(id = true, columnName = "_id")
    private Long id;

    @RemoteFieldName("name")
    @DatabaseField(columnName = "name")
    private String name;

    @RemoteFieldName("description")
    @DatabaseField(columnName = "description")
    private String description;

    @RemoteFieldName("street")
    @DatabaseField(columnName = "street")
    private String street;

    @RemoteFieldName("zip")
    @DatabaseField(columnName = "zip")
    private String zip;

    @RemoteFieldName("avatar")
    @DatabaseField(columnName = "avatar")
    private String avatar;

    @RemoteFieldName("number")
    @DatabaseField(columnName = "number")
    private String number;

    @RemoteFieldName("city")
    @DatabaseField(columnName = "city")
    private String city;

    @RemoteFieldName("avatar2x")
    @DatabaseField(columnName = "avatar_2x")
    private String avatar2x;

    /**
     * The JSON key "countryName" fills the column "country".
     */
    @RemoteFieldName("countryName")
    @DatabaseField(columnName = "country")
    private String country;

    @RemoteFieldName("fire_instructions")
    @DatabaseField(columnName = "fire_instructions")
    private String fireInstructions;

    /**
     * This field and fireInstructionsImage have no DatabaseField. They come only from JSON, so
     * they are null on an Mdu read back from the table.
     */
    @RemoteFieldName("fire_instructions_link")
    private String fireInstructionsLink;

    @RemoteFieldName("fire_instructions_image")
    private String fireInstructionsImage;

    /**
     * The column name is singular ("fire_instruction_public_page") while the JSON key is plural.
     * Queries must use the column name.
     */
    @RemoteFieldName("fire_instructions_public_page")
    @DatabaseField(columnName = "fire_instruction_public_page")
    private String fireInstructionsPublicPage;

    @RemoteFieldName("fire_department_phone")
    @DatabaseField(columnName = "fire_department_phone")
    private String fireDepartmentPhone;

    /**
     * Admin has no RemoteFieldName, so JSON never sets it. Only setAdmin and the stored column
     * supply a value.
     */
    @DatabaseField(columnName = "admin")
    private boolean admin;


    /**
     * The whole subscription is written as a single serialized value in this column, not as a
     * table of its own.
     */
    @RemoteFieldName("alarm_central_subscription")
    @DatabaseField(columnName = "alarm_central_subscription", dataType = DataType.SERIALIZABLE)
    private AlarmCentralSubscription alarmCentralSubscription;

    @Override
    public Long getId() {
        return id;
    }

    /**
     * getTitle and getDisplayName both return name.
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
}
