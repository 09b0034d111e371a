/*
 * Feeds a ViewPager2 with one fragment per dashboard page, taking positions and items from the
 * DashboardData snapshot held in data. Each page gets a stable id that packs its kind and model
 * id, and containsItem unpacks the same layout so FragmentStateAdapter can tell which saved
 * fragments still match the current data. When a page is rebound with payloads, the new incident
 * or home is pushed into the fragment already shown. DiffCallback compares two snapshots position
 * by position.
 */
package app.dashboard.callbacks;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.dashboard.HomeViewModel2;
import app.permissions2.UserPermissions;
import adapter.ItemDelegate;
import app.ui3.HomeCardFragment;
import app.ui3.IncidentFragment;
import app.home4.IncidentViewModel;

import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.incident.Incident;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentViewHolder;
import kotlin.ranges.IntProgression;
import androidx.recyclerview.widget.DiffUtil;

public final class DashboardPagerAdapter extends FragmentStateAdapter {
    /**
     * The activity's support fragment manager, which findFragment searches by tag.
     */
    public final FragmentManager fragmentManager;
    /**
     * Starts as an empty snapshot with both lists empty and no permissions, so only the fixed
     * first page exists (count 1).
     */
    public DashboardData data;

    public DashboardPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "fragmentActivity.supportFragmentManager");
        this.fragmentManager = supportFragmentManager;
        this.data = new DashboardData(null, null, null, 7);
    }

    // Item ids keep the item kind in the top four bits and the model id below them.
    @Override
    public boolean containsItem(long j) {
        DashboardData dashboardData = this.data;
        Objects.requireNonNull(dashboardData);
        // Unpacks the layout that getItemId builds: the kind from the top four bits and the model
        // id from the masked low bits.
        long kind = j >>> 60;
        long id = j & 0xfffffefffffffffL;
        // Kind 1 is the fixed first page, which every snapshot has, so it is always kept.
        if (kind == 1L) {
            return true;
        }
        if (kind == 4L) {
            UserPermissions permissions = dashboardData.permissions;
            return permissions != null && permissions.isLimitedInstaller;
        }
        if (kind == 2L) {
            // An incident or home id is kept only while an item with that id is still in the
            // current list; items with a null id never match.
            for (Incident incident : dashboardData.incidents) {
                Long incidentId = incident.getId();
                if (incidentId != null && incidentId.longValue() == id) {
                    return true;
                }
            }
            return false;
        }
        if (kind == 3L) {
            for (Home home : dashboardData.homes) {
                Long homeId = home.getId();
                if (homeId != null && homeId.longValue() == id) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * The page fragment for a position: the SftyNow page, the installer page, or a card of one
     * incident or one home, which receives its item through its arguments.
     */
    @Override
    public Fragment createFragment(int position) {
        ItemDelegate item = this.data.getItem(position);
        if (item instanceof SftyNowPage) {
            return new app.card.SftyNowFragment();
        }
        if (item instanceof InstallerPage) {
            return new app.installer.dashboard.InstallerCardDashboardFragment();
        }
        if (item instanceof Incident) {
            IncidentFragment fragment = new IncidentFragment();
            android.os.Bundle args = new android.os.Bundle();
            args.putParcelable("arg_incident_fragment", new app.ui3.IncidentFragmentArgs((Incident) item));
            fragment.setArguments(args);
            return fragment;
        }
        if (item instanceof Home) {
            Home home = (Home) item;
            HomeCardFragment fragment = new HomeCardFragment();
            android.os.Bundle args = new android.os.Bundle();
            Long homeId = home.getId();
            // A home without an id is passed as -1, alongside the whole Home stored under
            // extra_home.
            args.putLong("extra_home_id", homeId == null ? -1L : homeId.longValue());
            args.putSerializable("extra_home", home);
            fragment.setArguments(args);
            return fragment;
        }
        // Reached when getItem returned null or an item of another type, so there is no page to
        // build.
        throw new IllegalStateException("No dashboard page at position " + position);
    }

    public final Fragment findFragment(long j) {
        // FragmentStateAdapter adds each page fragment under the tag "f" followed by its item id.
        // This returns the live fragment for an id, or null if none was created or it was removed.
        return this.fragmentManager.findFragmentByTag("f" + j);
    }

    @Override
    public int getItemCount() {
        return this.data.getItemCount();
    }

    @Override
    public long getItemId(int i) {
        ItemDelegate item = this.data.getItem(i);
        if (item instanceof HomeListFactory) {
            // Constant ids for the two singleton pages: kind 1 for the fixed first page and kind 4
            // for the permissions page, each in the top four bits with no model id.
            return 1152921504606846976L;
        }
        if (item instanceof PermissionsItem) {
            return 4611686018427387904L;
        }
        long kindBits;
        long idValue;
        if (item instanceof Incident) {
            kindBits = 2305843009213693952L;
            Long id2 = ((Incident) item).getId();
            // Incidents and homes must have ids here; a null id throws.
            Intrinsics.checkNotNull(id2);
            idValue = id2;
        } else if (item instanceof Home) {
            kindBits = 3458764513820540928L;
            Long id3 = ((Home) item).getId();
            Intrinsics.checkNotNull(id3);
            idValue = id3;
        } else {
            // Positions outside every section have a null item and therefore no id.
            throw new IllegalStateException();
        }
        // The mask is applied before the OR, so the model id cannot reach the kind bits. An
        // incident with id 5 gets kind 2 above and 5 below.
        return idValue & 0xfffffefffffffffL | kindBits;
    }

    @Override
    public void onBindViewHolder(FragmentViewHolder holder, int i, List list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The normal bind runs first, so the fragment exists or is being attached before the
        // current item is pushed to it.
        onBindViewHolder(holder, i);
        long itemId = holder.getItemId();
        IntProgression incidentRange = this.data.getIncidentRange();
        // Payload contents are not read; only the section holding the position decides whether an
        // incident or a home is sent on.
        if (i <= incidentRange.getLast() && incidentRange.getFirst() <= i) {
            ItemDelegate item = this.data.getItem(i);
            Incident incident = item instanceof Incident ? (Incident) item : null;
            Fragment fragment = findFragment(itemId);
            IncidentFragment incidentFragment = fragment instanceof IncidentFragment ? (IncidentFragment) fragment : null;
            // If no fragment is found yet, nothing is pushed; a newly created fragment gets its
            // item from the arguments set in createFragment.
            if (incident != null && incidentFragment != null) {
                IncidentViewModel viewModel = incidentFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // postValue hands the incident to the fragment's view model through the main
                // thread rather than at once.
                viewModel.incident.postValue(incident);
            }
        } else {
            IntProgression homeRange = this.data.getHomeRange();
            if (i <= homeRange.getLast() && homeRange.getFirst() <= i) {
                ItemDelegate item2 = this.data.getItem(i);
                Home home = item2 instanceof Home ? (Home) item2 : null;
                Fragment fragment2 = findFragment(itemId);
                HomeCardFragment homeFragment = fragment2 instanceof HomeCardFragment ? (HomeCardFragment) fragment2 : null;
                if (home != null && homeFragment != null) {
                    HomeViewModel2 viewModel2 = homeFragment.viewModel;
                    // The home fragment's viewModel is lateinit, so pushing before it is set
                    // throws.
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel2.updateHome(home);
                }
            }
        }
    }

    /**
     * Tells DiffUtil how two snapshots differ, resolving positions through each snapshot's getItem
     * so that the section layout is taken into account.
     */
    public static final class DiffCallback extends DiffUtil.Callback {
        public final DashboardData oldData;
        public final DashboardData newData;

        public DiffCallback(DashboardData dashboardData, DashboardData dashboardData2) {
            this.oldData = dashboardData;
            this.newData = dashboardData2;
        }

        @Override
        public boolean areItemsTheSame(int i, int i2) {
            ItemDelegate item = this.oldData.getItem(i);
            ItemDelegate item2 = this.newData.getItem(i2);
            // The old item decides sameness; a position with no item throws IllegalStateException.
            Boolean same = item != null ? item.isSameItem(item2) : null;
            if (same == null) {
                throw new IllegalStateException();
            }
            return same;
        }

        @Override
        public boolean areContentsTheSame(int i, int i2) {
            ItemDelegate item = this.oldData.getItem(i);
            ItemDelegate item2 = this.newData.getItem(i2);
            Boolean same = item != null ? item.isSameContent(item2) : null;
            if (same == null) {
                throw new IllegalStateException();
            }
            return same;
        }

        @Override
        public int getNewListSize() {
            return this.newData.getItemCount();
        }

        @Override
        public int getOldListSize() {
            return this.oldData.getItemCount();
        }
    }
}
