/*
 * A group role that is parsed from JSON, for example from AppConfig's "roles" array, and stored in
 * table_role keyed by the server id. The admin, together and owner flags and wizardStep are
 * primitive, so they read false or 0 when a key is absent. isManager simply returns isAdmin, so a
 * change to how admin is decided changes both.
 */
package com.solvedor.com.data.model.configs;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;

/**
 * Represents group role.
 */
@DatabaseTable(tableName = "table_role")
@SuppressWarnings("unused")
public class Role extends BaseDbModel implements Serializable {

    private static final long serialVersionUID = 1238413091468329648L;

    @SerializedName("id")
    @DatabaseField(id = true, columnName = "_id")
    private int id;

    @SerializedName("title")
    @DatabaseField(columnName = "title")
    private String title;

    @SerializedName("wizard_step")
    @DatabaseField(columnName = "wizard_step")
    private int wizardStep;

    @SerializedName("admin")
    @DatabaseField(columnName = "admin")
    private boolean admin;

    @SerializedName("together")
    @DatabaseField(columnName = "together")
    private boolean together;

    @SerializedName("owner")
    @DatabaseField(columnName = "owner")
    private boolean owner;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getWizardStep() {
        return wizardStep;
    }

    public boolean isAdmin() {
        return admin;
    }

    /** A manager role is the admin role of the home. */
    public boolean isManager() {
        // Delegates to isAdmin, so a role is a manager exactly when its admin flag is true.
        return isAdmin();
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isTogether() {
        return together;
    }
}
