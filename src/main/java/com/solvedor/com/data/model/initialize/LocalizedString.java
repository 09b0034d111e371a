/*
 * Maps one localized string both ways: from JSON through Gson, and to a row of
 * table_localized_string through ORMLite.
 */
package com.solvedor.com.data.model.initialize;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;

@DatabaseTable(tableName = "table_localized_string")
public class LocalizedString extends BaseDbModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is also the table's id column, so the table holds at most one row per key.
     */
    @SerializedName("key")
    @DatabaseField(id = true, columnName = "_id")
    public String key;

    @SerializedName("str_msg")
    @DatabaseField(columnName = "message")
    public String message;

}
