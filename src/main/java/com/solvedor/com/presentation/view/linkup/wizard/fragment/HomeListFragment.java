/*
 * Lists the homes passed in through navigation arguments and lets the user pick one or press a
 * floating button. onCreateView inflates the layout and builds the view binding by hand.
 * onViewCreated wires a vertical RecyclerView to a lazily created HomeAdapter, hooks up the
 * button, then loads the apartments from HomeListFragmentArgs into the adapter. The adapter lives
 * as long as the fragment but the binding only as long as its view, so onDestroyView detaches the
 * adapter and clears the binding. Each row shows the home title and a translated device count, and
 * a click passes the home and this fragment to DataClickListener.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import annotation.Titled;

import app.authflow.ClickDispatcher;

import app.base.BaseFragment;

import cards.DataClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvedor.com.R;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.EmptyList;

import app.linkup.HomeListFragmentArgs;

@Titled(title = "linkup_wizard_choosehome_title")
public final class HomeListFragment extends BaseFragment {

    /**
     * The args are parsed from the Bundle only on first getValue; HomeListArgumentsInit throws if
     * the fragment has no arguments.
     */
    public final NavArgsLazy argumentsProvider = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(HomeListFragmentArgs.class),
            new HomeListArgumentsInit(this));

    public final Lazy viewModel =
            k5.b_2.G(3, new HomeListViewModelInit(this,
                            null, null));

    /**
     * One adapter per fragment instance, kept across view recreation; onDestroyView detaches it
     * from the old RecyclerView.
     */
    public final Lazy adapter = k5.b_2.H(new HomeAdapterInit());

    public static final int DEFAULT_FLAGS = 0;
    public n_2 binding;

    public HomeListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(
                R.layout.fragment_linkup_home_list, container, false);
        // id always names the view being looked up next, so the exception below reports the first
        // required child that came back null. For example, if the button is found but the list is
        // not, it names fragment_select_home_recycler_view.
        int id = R.id.fragment_select_home_floating_button;
        FloatingActionButton floatingButton = (FloatingActionButton) v5.r_2.b(view,
                R.id.fragment_select_home_floating_button);
        if (floatingButton != null) {
            id = R.id.fragment_select_home_recycler_view;
            RecyclerView recyclerView = (RecyclerView) v5.r_2.b(view, R.id.fragment_select_home_recycler_view);
            if (recyclerView != null) {
                binding = new n_2((RelativeLayout) view, floatingButton, recyclerView, 5);
                view = (RelativeLayout) binding.s;
				Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                return view;
            }
        }

		// Reached only when a required child is missing from the inflated layout.
		String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

		Intrinsics.checkNotNullParameter(view, "view");
        // binding is null if onCreateView did not finish or the view was already destroyed; the
        // Kotlin intrinsic then throws instead of continuing.
        n_2 binding = this.binding;
        if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
        }

        RecyclerView recyclerView = (RecyclerView) binding.t;
        recyclerView.getContext();
        // Vertical and not reversed, so item 0 is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter((HomeAdapter) adapter.getValue());
        // Row changes do not resize the RecyclerView itself, so it can skip a full layout pass on
        // adapter updates.
        recyclerView.setHasFixedSize(true);

        n_2 bindingCopy = this.binding;
        if (bindingCopy == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
        }

        ((FloatingActionButton) bindingCopy.r_3).setOnClickListener(new ClickDispatcher(this, 18));

        // Read every time the view is created, so a recreated view is filled with the same list
        // again.
        final List<Home> homes = ((HomeListFragmentArgs) argumentsProvider.getValue()).getApartments();

		HomeListFragment.HomeAdapter adapter =
				(HomeListFragment.HomeAdapter) this.adapter.getValue();
        Objects.requireNonNull(adapter);
		List<? extends Home> list__ = homes;
		// A null list from the arguments fails here, not later in getItemCount.
		Intrinsics.checkNotNullParameter(homes, "homes");
        adapter.homes = (List<Home>) list__;
        // The whole list is replaced, so every row is rebound; an empty list shows no rows.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        n_2 binding = this.binding;
        // Clearing the adapter unregisters the RecyclerView from it. The adapter outlives this
        // view through the fragment's Lazy, so otherwise it would keep the old view reachable.
        // binding is then nulled for the same reason.
        if (binding != null) {
            ((RecyclerView) binding.t).setAdapter(null);
            this.binding = null;
        }
        super.onDestroyView();
    }

    /**
     * Factory for the adapter Lazy; each invoke builds a new HomeAdapter that starts with an empty
     * list.
     */
    final class HomeAdapterInit extends Lambda implements Function0 {

        public final Object invoke() {
            return new HomeAdapter();
        }

        public HomeAdapterInit() {
            super(0);
        }
    }

    public final class HomeAdapter extends RecyclerView.Adapter {

        public List<Home> homes;

        @Override
        public int getItemCount() {
            return homes.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HomeListFragment.HomeViewHolder viewHolder = (HomeListFragment.HomeViewHolder) holder;
			Intrinsics.checkNotNullParameter(viewHolder, "holder");
            final Home home = this.homes.get(position);
            Collection<Imp> imps = home.getImps();
            // The device count is the number of imps plus wlds, with a null collection counted as
            // zero. For example, 3 imps and null wlds give 3, and 2 imps and 4 wlds give 6.
            int deviceCount = imps == null ? 0 : imps.size();
            Collection<Wld> wlds = home.getWlds();
            deviceCount += wlds == null ? 0 : wlds.size();

            String text = HomeListFragment.this.getTranslator().translate("linkup_wizard_choosehome_deviceinfo");

            // Each occurrence of __NUMBEROFDEVICES__ in the translated text becomes the count,
            // matched case-sensitively; text without the placeholder is shown unchanged.
            text = kotlin.text.StringsKt.replace(text, "__NUMBEROFDEVICES__", String.valueOf(deviceCount), false);

            viewHolder.impCountView.setText(text);

            viewHolder.titleView.setText(home.getTitle());
            final View itemView = viewHolder.itemView;
            final HomeListFragment fragment = HomeListFragment.this;
            // The listener is set again on every bind, so a recycled row reports the home at its
            // current position, not the one it showed before.
            itemView.setOnClickListener(new DataClickListener(home, fragment, 6));

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because the RecyclerView adds the row itself; parent is still
            // passed so the row's layout params are resolved against it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_linkup_cell_home_item, parent, false);
			Intrinsics.checkNotNullExpressionValue(view, "view");
            return new HomeListFragment.HomeViewHolder(view);
        }

        public HomeAdapter() {
			super();

            this.homes = EmptyList.INSTANCE;
        }
    }

    /**
     * Holds a row's two text views, looked up once per inflated row instead of on every bind.
     */
    public static final class HomeViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView impCountView;
        public AppCompatTextView titleView;

        public HomeViewHolder(View itemView) {
			super(itemView);

            View viewCell_home_item_imp_count = itemView.findViewById(R.id.cell_home_item_imp_count);
			// Fails when the holder is created if the row layout lacks this id, rather than at
			// bind time.
			Intrinsics.checkNotNullExpressionValue(viewCell_home_item_imp_count, "itemView.findViewById(R.\u2026cell_home_item_imp_count)");
            this.impCountView = (AppCompatTextView) viewCell_home_item_imp_count;
            View viewCell_home_item_title = itemView.findViewById(R.id.cell_home_item_title);
			Intrinsics.checkNotNullExpressionValue(viewCell_home_item_title, "itemView.findViewById(R.id.cell_home_item_title)");
            this.titleView = (AppCompatTextView) viewCell_home_item_title;
        }
    }
}
