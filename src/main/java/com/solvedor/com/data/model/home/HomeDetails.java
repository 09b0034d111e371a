/*
 * Maps a home's details payload for both Gson and ORMLite table_home_details. The Home, its Mdu,
 * the last Notification and an MduAlarmApartment are held as foreign keys, and auto-refresh loads
 * each of them with the row.
 */
package com.solvedor.com.data.model.home;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.mdu.MduAlarmApartment;
import com.solvedor.com.data.model.notification.Notification;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "table_home_details")
public class HomeDetails extends BaseDbModel implements Serializable {

    private static final long serialVersionUID = 2L;

    @SerializedName("id")
    @DatabaseField(columnName = "_id", id = true)
    private Long id;

    @SerializedName("mdu")
    @DatabaseField(columnName = "table_home_details_mdu_id", foreign = true, foreignAutoRefresh = true)
    private Mdu mdu;

    @SerializedName("last_note")
    @DatabaseField(columnName = "table_home_details_last_note_id", foreign = true, foreignAutoRefresh = true)
    private Notification lastNote;

    @SerializedName("home")
    @DatabaseField(columnName = "table_home_details_home_id", foreign = true, foreignAutoRefresh = true)
    private Home home;

    /**
     * This field has no column, so a row read back from the table does not restore the list.
     */
    @SerializedName("mdu_invites")
    private List<ApartmentInvite> apartmentInvites;

    @SerializedName("mdu_apartment_id")
    @DatabaseField(columnName = "table_home_details_mdu_apartment_id", foreign = true, foreignAutoRefresh = true)
    private MduAlarmApartment mduApartment;

    /**
     * Stored with DataType.SERIALIZABLE, so the whole array is written as Java-serialized bytes in
     * a single column.
     */
    @SerializedName("mdu_invites_id")
    @DatabaseField(columnName = "table_home_details_mdu_invites_id", dataType = DataType.SERIALIZABLE)
    private Integer[] mduInvitesId;
}
