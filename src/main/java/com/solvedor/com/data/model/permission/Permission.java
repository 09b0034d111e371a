/*
 * Stores one permission entry in the ORMLite table table_permission and is also filled from JSON
 * by Gson. The level arrives under "permission" and is mapped through PermissionType's numeric
 * names.
 */
package com.solvedor.com.data.model.permission;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.home.Home;

import java.io.Serializable;

@DatabaseTable(tableName = "table_permission")
public class Permission extends BaseDbModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "permission_type")
    @SerializedName("permission")
    private PermissionType permissionType;

    @DatabaseField(columnName = "help_alarm")
    private boolean helpAlarm;

    /**
     * Marked id = true with no generation, so the row key is whatever id the JSON supplies.
     */
    @DatabaseField(id = true, columnName = "_id")
    @SerializedName("id")
    private Integer id;

    /**
     * Foreign column: ORMLite stores only the Home's id here, so other Home fields stay empty
     * unless refreshed.
     */
    @DatabaseField(columnName = "home_id", foreign = true)
    private Home home;

    @DatabaseField(columnName = "trustee_id", foreign = true)
    @SerializedName("trustee")
    private Trustee trustee;
}
