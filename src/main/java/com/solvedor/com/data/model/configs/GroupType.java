/*
 * A contact group type that is parsed from JSON and stored as an ORMLite row in table_group_type,
 * keyed by the server id. Some fields are JSON-only (the defaultRoles array), some are
 * database-only (defaultRolesString and the home foreign key), and the rest are both. homeContacts
 * is an eager foreign collection, so loading a group type also loads its HomeContact rows. Only
 * the id and the cohabitant and landlord flags have getters.
 */
package com.solvedor.com.data.model.configs;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeContact;

import java.io.Serializable;
import java.util.Collection;

/**
 * Represents group type.
 */
@DatabaseTable(tableName = "table_group_type")
public class GroupType extends BaseDbModel implements Serializable {

    private static final long serialVersionUID = 6856586365952165011L;

    @SerializedName("id")
    @DatabaseField(id = true, columnName = "_id")
    private int id;

    @SerializedName("title")
    @DatabaseField(columnName = "title")
    private String title;

    @SerializedName("icon")
    @DatabaseField(columnName = "icon")
    private String icon;

    @SerializedName("friend")
    @DatabaseField(columnName = "is_friend")
    private boolean friend;

    @SerializedName("landlord")
    @DatabaseField(columnName = "is_landlord")
    private boolean landlord;

    @SerializedName("cohabitant")
    @DatabaseField(columnName = "is_cohabitant")
    private boolean cohabitant;

    @SerializedName("default_permissions")
    private Integer[] defaultRoles;

    @DatabaseField(columnName = "default_roles_string")
    private String defaultRolesString;

    /**
     * With foreign = true only the Home's id is kept in the home_id column, and ORMLite fills just
     * that id on load unless the field asks for an automatic refresh.
     */
    @DatabaseField(columnName = "home_id", foreign = true)
    private Home home;

    @SerializedName("home_contacts")
    @ForeignCollectionField(eager = true)
    private Collection<HomeContact> homeContacts;

    public int getId() {
        return id;
    }

    public boolean isCohabitant() {
        return cohabitant;
    }

    public boolean isLandlord() {
        return landlord;
    }

}
