package com.solvedor.com.data.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * Only CHILD supports a date. The remote name, category name and localized key are the same
 * lowercase word for each value.
 */
public enum AgeCategory {
    @SerializedName("adult")
    ADULT(false, "adult", "adult"),
    @SerializedName("child")
    CHILD(true, "child", "child");

    private final boolean supportDate;
    private final String categoryName;
    private final String localizedKey;

    AgeCategory(boolean supportDate, String categoryName, String localizedKey) {
        this.supportDate = supportDate;
        this.categoryName = categoryName;
        this.localizedKey = localizedKey;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The value the server takes for this category (the same word as its serialized name).
     */
    public String getApiValue() {
        return categoryName;
    }

    public String getLocalizedKey() {
        return localizedKey;
    }

    /** The server's code for this category (the same as getApiValue()). */
    public String getCode() {
        return getApiValue();
    }
}
