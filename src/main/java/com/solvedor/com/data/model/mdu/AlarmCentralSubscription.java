/*
 * Holds an alarm central subscription's id and title, filled by Gson from JSON and embedded in
 * Mdu. Two instances are equal when both id and title match, with two nulls counting as a match,
 * and hashCode mixes the same two fields.
 */
package com.solvedor.com.data.model.mdu;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.base.Id;

import java.io.Serializable;

public class AlarmCentralSubscription implements Id, Serializable, Cloneable {

    /**
     * Mdu saves this object as Java-serialized bytes, so changing this value makes rows saved
     * earlier fail to load.
     */
    private static final long serialVersionUID = 3L;

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AlarmCentralSubscription that = (AlarmCentralSubscription) o;

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public Long getId() {
        return id;
    }
}
