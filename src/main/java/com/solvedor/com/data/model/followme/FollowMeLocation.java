/*
 * Groups the location fixes of one follow-me session with a colour string. Gson reads it from JSON
 * and ORMLite stores it in table_follow_me_location.
 */
package com.solvedor.com.data.model.followme;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

import java.io.Serializable;
import java.util.Collection;

@DatabaseTable(tableName = "table_follow_me_location")
public class FollowMeLocation extends BaseDbModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The primary key is taken from the JSON follow_me_id rather than generated by ORMLite.
     */
    @DatabaseField(id = true, columnName = "_id")
    @SerializedName("follow_me_id")
    private Integer followMeId;

    @DatabaseField(columnName = "colour")
    @SerializedName("colour")
    private String colour;

    /**
     * Because the collection is eager, ORMLite loads the matching Location rows, linked through
     * their followMeLocation field, whenever this row is read.
     */
    @ForeignCollectionField(eager = true)
    @SerializedName("locations")
    private Collection<Location> locations;
}
