/*
 * Lists Wi-Fi networks as WifiModel rows and lets the user pick one. onCreateView inflates the
 * layout and checks its three required children, throwing with the resource name of the first
 * missing one. onViewCreated sets up the recycler with the lazily created WifiListAdapter, sends
 * pull-to-refresh to a CallbackDispatcher and observes linkupItems with the view lifecycle.
 * showLoading and hideLoading switch the refresh spinner on and off through binding. The adapter
 * belongs to the fragment rather than to the view, so onDestroyView detaches it, and a recreated
 * view can take it over.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import annotation.Titled;

import app.base.BaseFragment;
import app.contacts.ActionClickListener;
import app.home2.SwitchCallback;
import app.installer.report.CallbackDispatcher;

import bindings.ChooseWifiFromDeviceBinding;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;

import kotlin.Lazy;

import linkup2.LinkupListViewModel;

import androidx.viewbinding.ViewBindings;

import wifi.WifiModel;

@Titled(title = "linkup_choose_wifi_title")
public final class ChooseWifiFromDeviceFragment extends BaseFragment {
    public static final int STABLE = 0;
    /** The same companion value as STABLE, under the name the merged callbacks read. */
    public static final int INIT_FLAG = STABLE;

    /** The Wi-Fi list view model; the same as getViewModel(). */
    public final LinkupListViewModel getListViewModel() {
        return getViewModel();
    }

    /**
     * The view model that holds the list's auto-refresh switch; the list view model itself, the
     * only one this screen has.
     */
    public final LinkupListViewModel getSharedViewModel() {
        return getViewModel();
    }

    /**
     * Resolved through Koin on the first getViewModel() call; getListViewModel and
     * getSharedViewModel go through that same call.
     */
    public final Lazy viewModel = LazyKt.lazy(3, new ChooseWifiFromDeviceFragment$ViewModelLazy(this, null, null));

    /**
     * Created once per fragment instance and kept across view recreation, so its items and flags
     * carry over to the next view.
     */
    public final Lazy adapter = LazyKt.lazy(WifiListAdapter::new);

    public ChooseWifiFromDeviceBinding binding;

    public final LinkupListViewModel getViewModel() {
        return (LinkupListViewModel) viewModel.getValue();
    }

    public final WifiListAdapter getAdapter() {
        return (WifiListAdapter) adapter.getValue();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_wifi_from_device, container, false);
        // Holds the ID looked up last, so after a break it names the missing view.
        int id;
        // A missing view fails with the resource name of its ID
        missingId:
        {
            id = R.id.empty_list_msg;
            TextViewCustom emptyListMsg = (TextViewCustom) ViewBindings.findChildViewById(view, id);
            if (emptyListMsg == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.wifi_recycler;
            RecyclerView wifiRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (wifiRecycler == null) {
                break missingId;
            }
            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout root = (FrameLayout) view;
            binding = new ChooseWifiFromDeviceBinding(root, emptyListMsg, refreshLayout, wifiRecycler, 2);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ChooseWifiFromDeviceFragment() {
        //Required empty constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recycler = (RecyclerView) binding.wifiRecycler;
        // setHasFixedSize(true) lets RecyclerView skip remeasuring itself when only the adapter's
        // contents change.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setHasFixedSize(true);
        // getAdapter() forces the lazy, so the first view creation is also where the adapter gets
        // built.
        recycler.setAdapter(getAdapter());

        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new CallbackDispatcher(this, 9));

        observeViewModel(getViewModel());
        // Observed with the view lifecycle, so the old observer is dropped with its view and each
        // recreated view's observer receives the current list.
        getViewModel().linkupItems.observe(getViewLifecycleOwner(), new SwitchCallback(this, 5));
    }

    /** The kept adapter lets go of the destroyed list, so a recreated view does not add to it. */
    @Override
    public void onDestroyView() {
        ((RecyclerView) binding.wifiRecycler).setAdapter(null);
        super.onDestroyView();
    }


    public final class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {
        /**
         * Starts empty, so getItemCount() is 0 and no rows bind until the list is replaced.
         */
        public List<WifiModel> items = new ArrayList<>();
        public boolean initialLoad = true;
        /** Row clicks open the picked network only while this is true (ActionClickListener kind 4). */
        public boolean clickEnabled = true;

        public WifiListAdapter() {
        }

        @Override
        public void onBindViewHolder(WifiViewHolder h, int position) {
            // position indexes items directly, so items must not change without a matching notify
            // call, or this can read past the list's end.
            WifiModel item = this.items.get(position);
            h.ssidLabel.setText(item.ssid);
            int iconResource;
            // Level 0 picks the low icon and 1 the medium one; any other value, such as 2, 5 or
            // -1, picks the strong icon.
            switch (item.wifiLevel) {
                case 0:
                    iconResource = R.drawable.ic_wifi_low;
                    break;
                case 1:
                    iconResource = R.drawable.ic_wifi_medium;
                    break;
                default:
                    iconResource = R.drawable.ic_wifi_strong;
                    break;
            }

            h.wifiLevelIcon.setImageResource(iconResource);
            // INVISIBLE rather than GONE keeps the security view's space reserved in unprotected
            // rows.
            h.securityView.setVisibility(item.isProtected ? View.VISIBLE : View.INVISIBLE);
            // A new listener is set on every bind and captures this row's item, so a recycled
            // holder never acts on the network it showed before.
            h.itemView.setOnClickListener(new ActionClickListener(this, ChooseWifiFromDeviceFragment.this, item, 4));
            // Only the last row hides its divider: with 3 items, position 2 gets INVISIBLE while 0
            // and 1 get VISIBLE; a row bound while it was last keeps the hidden divider until it
            // is rebound.
            h.divider.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds item views itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi, parent, false);
            return new WifiViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public final class WifiViewHolder extends RecyclerView.ViewHolder {
            public final TextView ssidLabel;
            public final View securityView;
            public final ImageView wifiLevelIcon;
            public final View divider;

            public WifiViewHolder(View v) {
                super(v);
                // The views are looked up once per holder, so binding a recycled row reuses them
                // without searching the hierarchy again.
                View ssids_label = v.findViewById(R.id.ssids_label);
                this.ssidLabel = (TextView) ssids_label;

                View security = v.findViewById(R.id.security);
                this.securityView = (View) security;


                View wifi_level = v.findViewById(R.id.wifi_level);
                this.wifiLevelIcon = (ImageView) wifi_level;

                View divider = v.findViewById(R.id.divider);
                this.divider = (View) divider;

            }
        }
    }

    /**
     * Reads binding, so it can only be used after onCreateView has built it.
     */
    @Override
    public void showLoading() {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
    }
}
