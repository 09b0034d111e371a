/*
 * A country record that is both parsed from JSON by Gson and stored as an ORMLite row in
 * table_country, keyed by the server id. It also serves as a CountryListAdapter.ReasonItem through
 * getTitle and getCode. getPhoneLen falls back to a default length when the server sent none, and
 * the sync_status column comes from BaseDbModel.
 */
package com.solvedor.com.data.model;

import app.dialogs.CountryListAdapter;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;

@DatabaseTable(tableName = "table_country")
public class Country extends BaseDbModel implements Serializable, CountryListAdapter.ReasonItem {

    private static final long serialVersionUID = 1L;

    /**
     * Used by getPhoneLen when phoneLen is null; for example, a country parsed without "phone_len"
     * reports 13.
     */
    private static final int DEFAULT_PHONE_NUMBER_LENGTH = 13;

    /**
     * The server id is also the table's primary key column _id, so two countries with the same id
     * map to one row.
     */
    @SerializedName("id")
    @DatabaseField(id = true, columnName = "_id")
    private Integer id;

    @SerializedName("phone_len")
    @DatabaseField(columnName = "phone_len")
    private Integer phoneLen;

    @SerializedName("title")
    @DatabaseField(columnName = "title")
    public String title;

    /**
     * JSON "by_default" maps to the is_default column; being primitive, it reads false when the
     * key is absent.
     */
    @SerializedName("by_default")
    @DatabaseField(columnName = "is_default")
    private boolean _default;

    @SerializedName("lang")
    @DatabaseField(columnName = "language")
    private String language;

    @SerializedName("icon_url")
    @DatabaseField(columnName = "icon_url")
    private String iconUrl;

    @SerializedName("prefix")
    @DatabaseField(columnName = "prefix")
    private String prefix;

    public void setId(Integer id) {
        this.id = id;
    }

    /** The row id of the country (the same value as getCode). */
    public Integer getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getPhoneLen() {
        // Returns the stored length when present, otherwise 13, so this never returns null.
        return phoneLen == null ? DEFAULT_PHONE_NUMBER_LENGTH : phoneLen;
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isDefault() {
        return _default;
    }

    @Override
    public int getCode() {
        // Unboxes the Integer id, so a country whose id was never set or parsed throws
        // NullPointerException here.
        return id;
    }

    /** The dialling code of the country, without the plus sign (the prefix). */
    public String getPhoneCode() {
        return prefix;
    }
}
