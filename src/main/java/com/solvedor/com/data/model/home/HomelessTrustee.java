/*
 * Describes a trustee item that is stored as a row of an ORMLite table and read from JSON by Gson;
 * most fields use the same name in both.
 */
package com.solvedor.com.data.model.home;

import org.jetbrains.annotations.NonNls;

import com.google.gson.annotations.SerializedName;

import trustee.TrusteeItem;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;

@DatabaseTable(tableName = "table_trustee_homeless")
public final class HomelessTrustee extends BaseDbModel implements Serializable, TrusteeItem {

    private static final long serialVersionUID = 1194267965331714205L;

    private static final String FULL_NAME_SEPARATOR = " ";

    /**
     * The server's id is the primary key (id = true, not generated), so rows are keyed by that
     * value rather than by a local counter.
     */
    @NonNls
    @DatabaseField(columnName = "_id", id = true)
    @SerializedName("id")
    private int id;

    @NonNls
    @DatabaseField(columnName = "user_id")
    @SerializedName("user_id")
    private int userId;

    @NonNls
    @DatabaseField(columnName = "l_name")
    @SerializedName("l_name")
    private String lName;

    @NonNls
    @DatabaseField(columnName = "f_name")
    @SerializedName("f_name")
    private String fName;

    @NonNls
    @SerializedName("avatar")
    @DatabaseField(columnName = "avatar")
    private String avatarUrl;

    @NonNls
    @DatabaseField(columnName = "has_avatar")   //on server has_avatar
    @SerializedName("has_avatar")
    private final Boolean hasAvatar = false;


    @NonNls
    @DatabaseField(columnName = "phone")
    private String phone;

}
