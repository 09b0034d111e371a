/*
 * Models the dashboard pager as one flat list of positions: a fixed first page, an optional
 * permissions page, then one page per incident and one per home. The range methods work out each
 * section's positions from the list sizes and the permissions flag. getItem maps a position back
 * to its item by subtracting those offsets, so getItemCount, the ranges and getItem must all agree
 * on the same layout. Equality and hashing are by value over the three fields.
 */
package app.dashboard.callbacks;

import app.permissions2.UserPermissions;
import adapter.ItemDelegate;
import app.util2.AppUtils;

import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.incident.Incident;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class DashboardData {
    /**
     * Incident pages, in list order, placed directly after the header pages.
     */
    public List<Incident> incidents;
    /**
     * Home pages, placed after all incidents.
     */
    public List<Home> homes;
    /**
     * May be null; only a non-null value with isLimitedInstaller set adds the permissions page.
     */
    public UserPermissions permissions;

    public DashboardData(List<Incident> list, List<Home> list2, UserPermissions installerPermissions) {
        this.incidents = list;
        this.homes = list2;
        this.permissions = installerPermissions;
    }

    /**
     * The list and permission arguments are not read. Bit 1 of i makes incidents empty and bit 2
     * makes homes empty; a clear bit leaves null, which the checks below reject with an exception.
     * Passing 7, as the no-argument constructor does, gives two empty lists and null permissions.
     */
    public DashboardData(List list, List list2, UserPermissions installerPermissions, int i) {
        List incidentList = (i & 1) != 0 ? EmptyList.INSTANCE : null;
        List homeList = (i & 2) != 0 ? EmptyList.INSTANCE : null;
        Intrinsics.checkNotNullParameter(incidentList, "incidents");
        Intrinsics.checkNotNullParameter(homeList, "homes");
        this.incidents = incidentList;
        this.homes = homeList;
        this.permissions = null;
    }

    public DashboardData() {
        this(null, null, null, 7);
    }

    /**
     * One fixed page, plus the optional permissions page, plus both lists. For a limited installer
     * with 2 incidents and 3 homes this is 1 + 1 + 2 + 3 = 7.
     */
    public final int getItemCount() {
        int i = getPermissionCount() + 1;
        int i2 = this.incidents.size() + i;
        return this.homes.size() + i2;
    }

    // Page order: overview, optional permissions page, incidents, homes.
    public final ItemDelegate getItem(int i) {
        ItemDelegate item;
        if (i == 0) {
            item = HomeListFactory.INSTANCE;
        } else {
            IntProgression permissionRange = getPermissionRange();
            if (i <= permissionRange.getLast() && permissionRange.getFirst() <= i) {
                item = PermissionsItem.INSTANCE;
            } else {
                IntProgression incidentRange = getIncidentRange();
                if (i <= incidentRange.getLast() && incidentRange.getFirst() <= i) {
                    // The incident index is the position minus the header pages. With the
                    // permissions page shown, position 3 reads incidents.get(3 - 1 - 1), the
                    // second incident.
                    item = this.incidents.get(i - 1 - getPermissionCount());
                } else {
                    IntProgression homeRange = getHomeRange();
                    // A position past every section, or a negative one, yields null rather than an
                    // exception.
                    item = i <= homeRange.getLast() && homeRange.getFirst() <= i
                            ? this.homes.get(i - this.incidents.size() - 1 - getPermissionCount())
                            : null;
                }
            }
        }
        this.incidents.size();
        this.homes.size();
        return item;
    }

    /** Same as getItem: the page at this pager position. */
    public final ItemDelegate get(int position) {
        return getItem(position);
    }

    public final IntRange getHomeRange() {
        // An empty range fails every membership test in getItem and in the adapter, so an empty
        // section claims no position.
        if (this.homes.isEmpty()) {
            return IntRange.Companion.getEMPTY();
        }
        // Homes start after the header pages and all incidents. With the permissions page and 2
        // incidents, the first home is at position 4, which getItem maps to homes.get(4 - 2 - 1 -
        // 1), index 0.
        int headerOffset = getHeaderOffset() + this.incidents.size();
        int headerOffset2 = getHeaderOffset() + this.incidents.size();
        return AppUtils.createIntRangeUntil(headerOffset, this.homes.size() + headerOffset2);
    }

    public final IntRange getIncidentRange() {
        if (this.incidents.isEmpty()) {
            return IntRange.Companion.getEMPTY();
        }
        int headerOffset = getHeaderOffset();
        int headerOffset2 = getHeaderOffset();
        return AppUtils.createIntRangeUntil(headerOffset, this.incidents.size() + headerOffset2);
    }

    public final IntRange getPermissionRange() {
        UserPermissions installerPermissions = this.permissions;
        if (installerPermissions != null && installerPermissions.isLimitedInstaller) {
            // The permissions page, when present, always sits at position 1, right after the fixed
            // first page.
            return AppUtils.createIntRangeUntil(1, 2);
        }
        return IntRange.Companion.getEMPTY();
    }

    public final int getPermissionCount() {
        UserPermissions installerPermissions = this.permissions;
        return installerPermissions != null && installerPermissions.isLimitedInstaller ? 1 : 0;
    }

    /**
     * Number of pages ahead of the first incident: the fixed page plus the permissions page when
     * shown, so 1 or 2.
     */
    public final int getHeaderOffset() {
        return getPermissionCount() + 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DashboardData)) {
            return false;
        }
        DashboardData other = (DashboardData) o;
        if (!Intrinsics.areEqual(this.incidents, other.incidents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homes, other.homes)) {
            return false;
        }
        return Intrinsics.areEqual(this.permissions, other.permissions);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier, counting null permissions as 0, so
        // objects that are equal under equals hash alike.
        int i = this.incidents.hashCode() * 31;
        int i2 = (this.homes.hashCode() + i) * 31;
        UserPermissions installerPermissions = this.permissions;
        return i2 + (installerPermissions == null ? 0 : installerPermissions.hashCode());
    }

    @Override
    public String toString() {
        return "DashboardData(incidents=" + this.incidents + ", homes=" + this.homes + ", permissions=" + this.permissions + ")";
    }
}
