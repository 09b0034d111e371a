/*
 * Shows a list of DefaultDeviceName entries and a floating button. onCreateView requires the
 * floating button and the list to exist and builds binding from them. onViewCreated builds a new
 * DeviceNameAdapter for each view, attaches it, observes mainItems with the view lifecycle and
 * sets the button's click listener. Inside the adapter, names is a staging list; items, which the
 * rows read, changes only when q.b() copies names into it and notifies a full data change.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.Titled;

import app.authflow.ClickDispatcher;
import app.base.BaseFragment;
import app.home2.DefaultDeviceName;

import cards.ActionClickListener;

import kotlin.collections.EmptyList;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvedor.com.R;

import kotlin.LazyKt;

import devicesetup.ForwardingCallback;

import java.util.List;

import kotlin.Lazy;

import linkup2.MainListViewModel;

import androidx.viewbinding.ViewBindings;

@Titled(title = "linkup_wizard_choosespot_title")
public final class DeviceNameFragment extends BaseFragment {
    public static final int STABLE = 0;
    /** Read by the shared callbacks before they touch this fragment (always 0). */
    public static final int DEFAULT_FLAGS = 0;
    /** Companion constant the default-name click reads (value 0). */
    public static final int DEFAULT_CODE = 0;

    /**
     * Resolves MainListViewModel through Koin on the first getViewModel() call, which needs the
     * fragment to be attached.
     */
    public final Lazy viewModel = LazyKt.lazy(3, new DeviceNameFragment$ViewModelLazy(this, null, null));

    /**
     * Null until the first onViewCreated and replaced on each one, so names staged in a previous
     * view's adapter do not carry over.
     */
    public DeviceNameAdapter adapter;
    public i0_2 binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linkup_device_name, container, false);
        // Holds the ID looked up last, so the exception names the first missing view.
        int id;
        // A missing view fails with the resource name of its ID
        missingId:
        {
            id = R.id.fragment_device_name_floating_button;
            FloatingActionButton floatingButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
            if (floatingButton == null) {
                break missingId;
            }
            id = R.id.fragment_device_name_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            binding = new i0_2((RelativeLayout) view, floatingButton, list, 6);
            // The view returned is read back out of binding and cast to RelativeLayout, rather
            // than taken from the local cast above.
            RelativeLayout root = (RelativeLayout) binding.r;
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DeviceNameFragment() {
        //Required empty constructor
    }

    public final MainListViewModel getViewModel() {
        return (MainListViewModel) viewModel.getValue();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        adapter = new DeviceNameAdapter();

        RecyclerView recycler = (RecyclerView) binding.t;
        // The field read from binding is cast to RecyclerView and given a vertical, non-reversed
        // layout, so the first name is at the top.
        recycler.setLayoutManager(new LinearLayoutManager(
                recycler.getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        recycler.setAdapter(adapter);
        // setHasFixedSize(true) lets the recycler skip remeasuring itself when only the names
        // change.
        recycler.setHasFixedSize(true);

        observeViewModel(getViewModel());
        // Observed with the view lifecycle, so the observer is removed with its view and a new
        // view's observer gets the current value.
        getViewModel().mainItems.observe(getViewLifecycleOwner(), new ForwardingCallback(this, 4));

        ((FloatingActionButton) (binding.s)).setOnClickListener(new ClickDispatcher(this, 17));
    }

    public final class DeviceNameAdapter extends RecyclerView.Adapter {

        /**
         * Starts as Kotlin's shared immutable empty list, so getItemCount() is 0 until b() swaps
         * in names; adding to it in place would throw UnsupportedOperationException.
         */
        public List<DefaultDeviceName> items = EmptyList.INSTANCE;

        /** The names an observer hands over; q.b() puts them on screen. */
        public List<DefaultDeviceName> names = items;

        /** The adapter's observers (R8's q): b() shows names and notifies a full data change. */
        public final NameObservers q = new NameObservers();

        /**
         * Within the adapter, b() is the only code that reassigns items, so set names first and
         * then call b().
         */
        public final class NameObservers {
            public void b() {
                items = names;
                // notifyDataSetChanged rebinds every visible row, since no finer change is
                // computed between the old and new lists.
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
            DeviceNameViewHolder holder = (DeviceNameViewHolder) h;
            // Reads items and never names, so staged names stay hidden until b() runs.
            DefaultDeviceName item = this.items.get(i);

            holder.iconText.setText(item.icon);
            holder.nameText.setText(item.name);

            // A new listener per bind captures this row's item, so a recycled holder acts on the
            // name it now shows.
            holder.itemView.setOnClickListener(new ActionClickListener(
                    DeviceNameFragment.this,
                    item,
                    8));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_linkup_cell_device_item, parent, false);
            return new DeviceNameViewHolder(v);
        }
    }

    /**
     * Static, so holders keep no reference to the fragment or the adapter.
     */
    public static final class DeviceNameViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView iconText;
        public final AppCompatTextView nameText;

        public DeviceNameViewHolder(View itemView) {
            super(itemView);

            // Both text views are found once per holder and reused on every rebind.
            View cell_device_item_icon = itemView.findViewById(R.id.cell_device_item_icon);
            this.iconText = (AppCompatTextView) cell_device_item_icon;

            View cell_device_item_name = itemView.findViewById(R.id.cell_device_item_name);
            this.nameText = (AppCompatTextView) cell_device_item_name;

        }
    }
}
