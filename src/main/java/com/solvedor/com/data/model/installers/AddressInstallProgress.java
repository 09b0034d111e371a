/*
 * Holds the total and installed device counts for one address, plus separate WLD total and
 * installed counts, as Gson reads them from JSON. The class has no constructor or setter of its
 * own, so deserialization is what fills the fields. A count missing from the JSON stays null.
 */
package com.solvedor.com.data.model.installers;

import com.google.gson.annotations.SerializedName;

/** Install progress for agreement's address */
public final class AddressInstallProgress {

    private Integer total;

    private Integer installed;

    @SerializedName("wld_total")
    private Integer wldTotal;

    @SerializedName("wld_installed")
    private Integer wldInstalled;

    public final Integer getInstalled() {
        return installed;
    }

    public final Integer getTotal() {
        return total;
    }

    public final Integer getWldInstalled() {
        return wldInstalled;
    }

    public final Integer getWldTotal() {
        return wldTotal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressInstallProgress)) return false;

        AddressInstallProgress that = (AddressInstallProgress) o;

        // Each Integer is compared by value, and two nulls count as equal, so an object that lacks
        // the same counts as another one still matches it.
        if (total != null ? !total.equals(that.total) : that.total != null) return false;
        if (installed != null ? !installed.equals(that.installed) : that.installed != null) return false;
        if (wldTotal != null ? !wldTotal.equals(that.wldTotal) : that.wldTotal != null) return false;
        return wldInstalled != null ? wldInstalled.equals(that.wldInstalled) : that.wldInstalled == null;
    }

    @Override
    public int hashCode() {
        // Null counts add 0, which keeps the hash consistent with equals treating two nulls as
        // equal.
        int result = total != null ? total.hashCode() : 0;
        result = 31 * result + (installed != null ? installed.hashCode() : 0);
        result = 31 * result + (wldTotal != null ? wldTotal.hashCode() : 0);
        result = 31 * result + (wldInstalled != null ? wldInstalled.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddressInstallProgress(total=" + this.total + ", installed=" + this.installed + ", wldTotal=" + this.wldTotal + ", wldInstalled=" + this.wldInstalled + ")";
    }

}
