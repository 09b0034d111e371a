/*
 * Holds a home entry parsed by Gson and derives display text from its apartment data.
 */
package com.solvedor.com.data.model.home;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeFam implements Serializable {

    private static final String SUBTITLE_SEPARATOR = " ";

    @SerializedName("id")
    private Integer id;
    @SerializedName("mdu_name")
    private String mduName;
    @SerializedName("mdu_apartment_number")
    private String mduApartmentNumber;
    @SerializedName("title")
    private String title;
    @SerializedName("fast_activation_mode")
    private Boolean fastActivationMode;

    public boolean isFastActivationMode() {
        // A missing flag reads as false.
        return fastActivationMode != null && fastActivationMode;
    }

    public Integer getId() {
        return id;
    }

    public String getSubtitle() {

        // The subtitle is built from whichever of apartment number and name are non-empty. "12"
        // and "Tower" give "12 Tower", a single one gives that value alone, and neither gives
        // null.
        boolean isMduNameExist = !TextUtils.isEmpty(mduName);
        boolean isMduApartmentExist = !TextUtils.isEmpty(mduApartmentNumber);

        if (!isMduNameExist && !isMduApartmentExist) return null;
        if (isMduNameExist && isMduApartmentExist)
            return mduApartmentNumber + SUBTITLE_SEPARATOR + mduName;
        if (isMduNameExist) return mduName;
        return mduApartmentNumber;
    }

    public void setFastActivationMode(Boolean fastActivationMode) {
        this.fastActivationMode = fastActivationMode;
    }

    public String getTitle() {
        return title;
    }
}
