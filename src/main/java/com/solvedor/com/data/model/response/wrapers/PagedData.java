/*
 * An immutable page of results plus its paging counts (total, pages, limit, page). It is built by
 * PagedResponseWrapper, or copied with chosen fields replaced. Equality and hashing cover all five
 * fields, so two pages with equal lists and counts compare equal.
 */
package com.solvedor.com.data.model.response.wrapers;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PagedData<T> {

    private final List<T> list;

    private final int total;

    private final int pages;

    private final int limit;

    private final int page;

    public PagedData(List<? extends T> list, int total, int pages, int limit, int page) {
        // The list is stored as passed and is not copied, so later changes to the caller's list
        // show through getList.
        this.list = (List<T>) list;
        this.total = total;
        this.pages = pages;
        this.limit = limit;
        this.page = page;
    }

    /**
     * Copies {@code data}; each set bit in {@code mask} keeps the value of {@code data}
     * instead of the given argument.
     */
    public static PagedData copy(PagedData data, List list, int total, int pages, int limit, int page, int mask) {
        // Bit 1 keeps the list, 2 the total, 4 the pages, 8 the limit and 16 the page. For
        // example, mask 6 keeps data's total and pages and takes the list, limit and page from the
        // arguments.
        List newList = (mask & 1) != 0 ? data.list : list;
        int newTotal = (mask & 2) != 0 ? data.total : total;
        int newPages = (mask & 4) != 0 ? data.pages : pages;
        int newLimit = (mask & 8) != 0 ? data.limit : limit;
        int newPage = (mask & 0x10) != 0 ? data.page : page;
        // The null check runs after the mask is applied, so a null list argument is accepted when
        // bit 1 keeps data's list.
        Intrinsics.checkNotNullParameter(newList, "list");
        return new PagedData<>(newList, newTotal, newPages, newLimit, newPage);
    }

    /** The same copy, under the name Kotlin gives its defaults bridge. */
    public static PagedData copy$default(PagedData data, List list, int total, int pages, int limit, int page, int mask) {
        return copy(data, list, total, pages, limit, page, mask);
    }

    public int getLimit() {
        return limit;
    }

    public List<T> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PagedData))
            return false;
        PagedData data = (PagedData) obj;
        return Intrinsics.areEqual(list, data.list) &&
                total == data.total &&
                pages == data.pages &&
                limit == data.limit &&
                page == data.page;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same five fields that equals compares, which
        // keeps hashCode consistent with equals.
        return (((list.hashCode() * 31 + total) * 31 + pages) * 31 + limit) * 31 + page;
    }

    @Override
    public String toString() {
        return "PagedData(list=" + list + ", total=" + total + ", pages=" + pages
                + ", limit=" + limit + ", page=" + page + ")";
    }

}
