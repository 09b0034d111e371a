/*
 * Installer screen that lists agreements to choose from, with a search panel above the list.
 * onViewCreated wires the adapter, whose item clicks go to AgreementItemClick. It also subscribes
 * to the panel's text with a 500 ms debounce and binds the lazily resolved ZoneAssignViewModel,
 * whose items are observed through a shared observer. The search subscription is kept in
 * searchDisposable and released on destroy or before it is replaced.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agreements.AgreementsAdapter;
import annotation.Titled;
import app.base.BaseFragment;
import app.binding.SearchListBinding;
import app.home2.SwitchedCallback;
import app.installer.ui.ZoneAssignViewModel;

import com.solvedor.com.presentation.view.customview.SearchPanel;

import devicesetup.AgreementItemClick;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import observers.SharedObservers;

import kotlin.LazyKt;

@Titled(title = "installer_chooseagreement_title")
public final class AgreementFragment extends BaseFragment {

    public static final int defaultFlags;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public SearchListBinding binding;

    public AgreementsAdapter adapter;

    /**
     * The search text subscription; it is replaced on each onViewCreated and disposed in
     * onDestroy.
     */
    public io.reactivex.disposables.Disposable searchDisposable;

    /**
     * Resolves the view model on the first getViewModel call, scoped to this fragment's
     * ViewModelStore, and returns the same instance afterwards.
     */
    public final kotlin.Lazy viewModelLazy = LazyKt.lazy(3, new AgreementViewModelLazy(this, null, null));

    static {
        defaultFlags = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int flags = SearchListBinding.BINDING_FLAGS;
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated with no binding component; the root goes to the fragment host, and binding is
        // kept for onViewCreated.
        binding = (SearchListBinding) DataBindingUtil.inflate(inflater, com.solvedor.com.R.layout.fragment_linkup_agreement,
                container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the debounced search, so no late text reaches this fragment after it is destroyed.
        if (searchDisposable != null) searchDisposable.dispose();
    }

    /** The app's localized strings (BaseFragment's localization). */
    public final app.home2.LocalizedKeyResolver getLocalizer() {
        return getLocalization();
    }

    public final ZoneAssignViewModel getViewModel() {
        return (ZoneAssignViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter is created without items; the click handler is set before the adapter is
        // attached to the list.
        adapter = new AgreementsAdapter(null, 1);
        adapter.onItemClick = new AgreementItemClick(this);
        final RecyclerView recyclerView = binding.agreementsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        final SearchPanel panel = binding.searchPanel;
        panel.setSearchHint(getLocalizer().localize("search_agreement_placeholder"));
        Observable<String> textObservable = panel.getTextObservable();
        // Disposing the old subscription first keeps a recreated view from leaving two searches
        // running.
        if (searchDisposable != null) searchDisposable.dispose();
        // Text reaches the callback only after 500 ms with no new change, so typing "ab" quickly
        // sends just "ab". Errors go to RxJava's default for a missing handler, and a null text
        // observable leaves search switched off.
        searchDisposable = textObservable != null ? textObservable.debounce(500L, TimeUnit.MILLISECONDS)
                .subscribe(new SwitchedCallback(this, 18), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()) : null;
        panel.setLoading(false);
        // With the view lifecycle owner set, LiveData used in the layout updates the views and
        // stops when the view goes away.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setSearchItem(getViewModel());
        // Delivery tied to the view lifecycle stops once the view is destroyed, even if the
        // fragment itself remains.
        getViewModel().items.observe(getViewLifecycleOwner(), SharedObservers.AGREEMENTS_OBSERVER);
    }


}
