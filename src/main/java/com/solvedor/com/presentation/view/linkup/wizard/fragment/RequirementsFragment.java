/*
 * Shows the linkup requirements as a list of DeviceWarning rows. Once the view exists, it binds
 * the CompositeViewModel, disposes any earlier requirements request and fetches the items from the
 * requirement repository. Errors go to an ErrorConsumer over the view model's errors, and items go
 * to an ItemsConsumer built on the view model. RequirementsAdapter takes a whole list through
 * accept and redraws every row, each bound to one DeviceWarning through its RequirementViewHolder.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.Titled;

import app.base.BaseFragment;
import app.base.ValueConsumer;
import app.binding.ListWithButtonBinding;
import app.binding.TextItemBindingBase;
import app.livedata.OneShotLiveData;

import app.linkup4.DeviceWarning;

import com.solvedor.com.R;

import linkup2.CompositeViewModel;
import linkup2.ErrorConsumer;
import linkup2.ItemsConsumer;

import java.util.List;

@Titled(
    title = "linkup_wizard_req_title"
)
public final class RequirementsFragment extends BaseFragment {
    /**
     * Resolved on first getValue by RequirementsViewModelLoader from this fragment's view model
     * store.
     */
    public final kotlin.Lazy viewModel = k5.b_2.G(3, new RequirementsViewModelLoader(this, null, null));
    public ListWithButtonBinding binding;
    public RequirementsFragment.RequirementsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ListWithButtonBinding) DataBindingUtil.inflate(inflater, R.layout.new_linkup_fragment_requirements, container, false);
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return this.binding.getRoot();
    }

    public final CompositeViewModel getViewModel() {
        return (CompositeViewModel)this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.adapter = new RequirementsFragment.RequirementsAdapter();
        RecyclerView recyclerView = this.binding.recyclerView;
        // Changes to the rows never resize the RecyclerView itself, so it can skip relayout of its
        // own bounds.
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal rather
        // than reversed order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        RequirementsFragment.RequirementsAdapter requirementsAdapter = this.adapter;

        recyclerView.setAdapter(requirementsAdapter);
        this.observeViewModel(this.getViewModel());
        this.binding.setViewModel(this.getViewModel());
        CompositeViewModel compositeViewModel = this.getViewModel();
        // Disposing the earlier request keeps a recreated view from running two fetches that both
        // deliver items.
        io.reactivex.disposables.Disposable disposable = compositeViewModel.requirementsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Results are observed on the main thread before applyLoadingToSingle wraps the Single.
        io.reactivex.Single requirements = compositeViewModel.applyLoadingToSingle(compositeViewModel.useCase.requirementRepository.fetchItems().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
        OneShotLiveData<Throwable> errors = compositeViewModel.errors;
        compositeViewModel.requirementsDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(requirements, new ErrorConsumer(errors), new ItemsConsumer(compositeViewModel));
    }

    /**
     * Starts empty and is filled only through accept, which swaps in the whole list.
     */
    public static final class RequirementsAdapter extends RecyclerView.Adapter<RequirementsFragment.RequirementViewHolder> implements ValueConsumer {
        public List<DeviceWarning> items;

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RequirementsFragment.RequirementViewHolder holder, int position) {
            holder.binding.setViewModel(this.items.get(position));
        }

        @Override
        public RequirementsFragment.RequirementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linkup_requirement, parent, false);
            // Binds the freshly inflated row so the holder can set a DeviceWarning on it for each
            // position.
            TextItemBindingBase binding = (TextItemBindingBase) DataBindingUtil.bind(v);
            return new RequirementsFragment.RequirementViewHolder(binding);
        }

        @Override
        public void accept(Object value) {
            // A value that is not a List throws ClassCastException here, while wrong element types
            // fail only when a row is bound. notifyDataSetChanged then redraws every row, since no
            // diff is computed.
            this.items = (List)value;
            this.notifyDataSetChanged();
        }

        public RequirementsAdapter() {
            // Starting from the shared empty list makes getItemCount return 0 before any data
            // arrives.
            this.items = kotlin.collections.EmptyList.INSTANCE;
        }
    }

    public static final class RequirementViewHolder extends RecyclerView.ViewHolder {
        public final TextItemBindingBase binding;

        public RequirementViewHolder(TextItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
