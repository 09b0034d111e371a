package com.solvedor.com.data.model.installers;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * Read-only holder. The remote name created_at fills createAt, and id has no getter.
 */
public final class ZoneIssueComment {

    @SerializedName("id") private Long id;
    @SerializedName("created_at") private DateTime createAt;
    private String category;
    private String comment;

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    public DateTime getCreateAt() {
        return createAt;
    }

    /**
     * Names the comment cards use: the creation date, and the category's text (as the category
     * picker shows it, ZoneIssueCategories) as the card's title.
     */
    public DateTime getDate() {
        return getCreateAt();
    }

    public String getTitle() {
        return org.koin.java.KoinJavaComponent.get(app.home2.LocalizedKeyResolver.class).resolveFallbackKey(getCategory());
    }

}
