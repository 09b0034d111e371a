/*
 * Describes one apartment of an Mdu with its number, status and home id, filled by Gson from JSON
 * and kept by ORMLite in table_mdu_alarm_apartment. The link to its Mdu exists only on the table
 * side, and homeId is set from outside through setHomeId. Equality and hashing use id, number,
 * status and homeId, never the Mdu.
 */
package com.solvedor.com.data.model.mdu;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.base.Id;

import java.io.Serializable;

@DatabaseTable(tableName = "table_mdu_alarm_apartment")
public class MduAlarmApartment extends BaseDbModel implements Serializable, Id {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    @DatabaseField(id = true, columnName = "_id")
    private Long id;

    @SerializedName("number")
    @DatabaseField(columnName = "number")
    private String number;

    @SerializedName("status")
    @DatabaseField(columnName = "status")
    private String status;

    @SerializedName("home_id")
    @DatabaseField(columnName = "home_id")
    private Long homeId;

    /**
     * Mdu has no SerializedName, so JSON never fills it. Because of foreignAutoRefresh, the full
     * Mdu row is loaded whenever this apartment is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Mdu mdu;


    /**
     * ORMLite needs a no-argument constructor to build the objects it reads.
     */
    public MduAlarmApartment() {
    }


    /**
     * mdu is not compared, so two apartments that differ only in their Mdu count as equal;
     * hashCode uses the same four fields in the same way.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MduAlarmApartment that = (MduAlarmApartment) o;

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (number != null ? !number.equals(that.number) : that.number != null) {
            return false;
        }
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        return homeId != null ? homeId.equals(that.homeId) : that.homeId == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (homeId != null ? homeId.hashCode() : 0);
        return result;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Replaces any home_id parsed from JSON; the change reaches the table only when the object is
     * saved again.
     */
    public void setHomeId(final Long homeId) {
        this.homeId = homeId;
    }

    @Override
    public Long getId() {
        return id;
    }
}
