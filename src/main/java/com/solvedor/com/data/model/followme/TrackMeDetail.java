/*
 * Holds one track-me record: a status, creation and update times, the contact involved and the
 * owning follow-me session. Gson reads it from JSON and ORMLite stores it in
 * table_track_me_detail. Only the contact is exposed through an accessor.
 */
package com.solvedor.com.data.model.followme;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.domain.model.Contact;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "table_track_me_detail")
public final class TrackMeDetail extends BaseDbModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final TrackMeDetail.Companion Companion = new TrackMeDetail.Companion(null);

    /**
     * The primary key comes from the JSON id and is not generated by ORMLite.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "_id", id = true)
    private Integer id;

    /**
     * With canBeNull set to false, ORMLite creates NOT NULL columns, so an insert fails while
     * status, createdAt or updatedAt is null.
     */
    @DatabaseField(
            columnName = "status",
            canBeNull = false
    )
    @SerializedName("status")
    private String status;

    @DatabaseField(
            columnName = "created_at",
            canBeNull = false
    )
    @SerializedName("created_at")
    private DateTime createdAt;

    @DatabaseField(
            columnName = "updated_at",
            canBeNull = false
    )
    @SerializedName("updated_at")
    private DateTime updatedAt;

    /**
     * Without foreignAutoRefresh, a contact loaded from the database has only its id set until it
     * is refreshed.
     */
    @DatabaseField(
            columnName = "contact_id",
            foreign = true
    )
    @SerializedName("contact")
    private Contact contact;

    @DatabaseField(
            columnName = "follow_me_id",
            foreign = true
    )
    private FollowMe followMe;

    public final Contact getContact() {
        return this.contact;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
        }
    }

}
