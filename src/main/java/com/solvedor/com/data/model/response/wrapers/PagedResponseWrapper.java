/*
 * Turns a paged JSON body into PagedData, taking the items from "result" and the counts from
 * whichever of two sets of keys is present.
 */
package com.solvedor.com.data.model.response.wrapers;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;

public final class PagedResponseWrapper<T> extends BaseResponseWrapper<PagedData<T>> {

    @SerializedName("result")
    private Collection<T> responseResult;

    @SerializedName("total_entries")
    private Integer totalEntries;

    @SerializedName("total_pages")
    private Integer totalPages;

    @SerializedName("per_page")
    private Integer perPage;

    private Integer total;

    private Integer pages;

    private Integer limit;

    private Integer page;

    @Override
    public PagedData<T> getResult() {
        // Throws when the body had no "result"; an empty array still yields an empty page.
        Intrinsics.checkNotNull(responseResult);
        // Each count prefers the unannotated field, which Gson maps by its own name, then the
        // snake_case key, then 0. For example, total_entries 42 with no "total" gives 42. The page
        // is always 0.
        return new PagedData<>(new ArrayList<>(responseResult),
                (total != null) ? total : (totalEntries != null) ? totalEntries : 0,
                (pages != null) ? pages : (totalPages != null) ? totalPages : 0,
                (limit != null) ? limit : (perPage != null) ? perPage : 0,
                0);
    }

}
