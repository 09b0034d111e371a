/*
 * Maps a cached URL and its hash to the table_cached_url table for ORMLite and to JSON for Gson.
 */
package com.solvedor.com.data.model.websources;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;

@DatabaseTable(tableName = "table_cached_url")
public class CachedUrl extends BaseDbModel implements Serializable, Cloneable {

    private static final long serialVersionUID = 2L;

    /**
     * The URL is the primary key column _id, so each URL maps to at most one row.
     */
    @DatabaseField(id = true, columnName = "_id")
    @SerializedName("url")
    private String url;

    @DatabaseField(columnName = "url_hash")
    @SerializedName("url_hash")
    private String urlHash;

}
