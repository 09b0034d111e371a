/*
 * Shows the zone issue form. It inflates the data-bound layout, wires ZoneIssueViewModel into it,
 * lists comments in a RecyclerView and, as a Consumer, takes category picks. The view model and
 * adapter sit in Lazy fields and are read through getValue. binding is set in onCreateView and
 * must exist before onViewCreated uses it. A category pick edits the view model's zoneState and
 * updates the picker dialog.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import app.dialogs.Consumer;
import app.dialogs.CountrySelectionDialog;

import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.ZoneIssueCategory;

import k5.b_2;

import app.ui.widget.LineLimitTextWatcher;

import app.home2.SwitchCallback;

import app.base.BaseFragment;

import kotlin.Lazy;

import app.installer.report.CallbackDispatcher;

import app.binding.InvitationFormBinding;

import devicesetup.ZoneCommentAdapter;

import app.installer.ui.NewCommentData;
import app.installer.ui.ZoneIssueViewModel;

/**
 * Fragment that shows the zone issue form.
 */

public final class ZoneIssueFragment extends BaseFragment implements Consumer {

	public static final int	DEFAULT_ZERO	= 0;

	/**
	 * The initializer gets this fragment as owner, so the view model is tied to the fragment
	 * rather than to any one of its views.
	 */
	public final Lazy viewModel = b_2.G(3, new ZoneIssueFragment$ViewModelInitializer(this, null, null));
	public final Lazy	adapter	= b_2.H(ZoneIssueFragment$CommentAdapterFactory.INSTANCE);

	public InvitationFormBinding binding;
	/**
	 * May be null, and accept checks it before dismissing or updating it.
	 */
	public CountrySelectionDialog<ZoneIssueCategory>	categoryPicker;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToParent is false because the fragment manager adds the returned root to container
		// itself.
		InvitationFormBinding invitationFormBinding = (InvitationFormBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_zone_issue, container, false, null);
		Intrinsics.checkNotNullExpressionValue(invitationFormBinding, "inflate(inflater, container, false)");
		this.binding = invitationFormBinding;
		// The view lifecycle owner makes LiveData bindings in the layout stop updating once this
		// view is destroyed.
		invitationFormBinding.setLifecycleOwner(getViewLifecycleOwner());
		InvitationFormBinding invitationFormBinding1 = this.binding;
		if (invitationFormBinding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		EditText editText = invitationFormBinding1.inputText;
		Intrinsics.checkNotNullExpressionValue(editText, "binding.editTextTextMultiLine");
		editText.addTextChangedListener(new LineLimitTextWatcher(editText, 10));
		InvitationFormBinding invitationFormBinding2 = this.binding;
		if (invitationFormBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The hint text is looked up by key through the translator, not taken from a string
		// resource.
		invitationFormBinding2.inputLayout.setHint(getTranslator().translate("zone_issue_comment_hint"));
		ViewDataBinding viewDataBinding = this.binding;
		if (viewDataBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		View view = viewDataBinding.getRoot();
		Intrinsics.checkNotNullExpressionValue(view, "binding.root");
		return view;
	}

	public final ZoneIssueViewModel getViewModel() {
		return (ZoneIssueViewModel)viewModel.getValue();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		InvitationFormBinding invitationFormBinding = this.binding;
		if (invitationFormBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		invitationFormBinding.setViewModel(getViewModel());
		ZoneIssueViewModel zoneIssueViewModel = getViewModel();
		this.observeViewModel(zoneIssueViewModel);
		zoneIssueViewModel = this.getViewModel();
		// Both observers use the view lifecycle owner, so they are removed when the view is
		// destroyed and are not doubled when onViewCreated runs again for a new view.
		zoneIssueViewModel.comments.observe(this.getViewLifecycleOwner(), new SwitchCallback(this, 4));
		zoneIssueViewModel = this.getViewModel();
		zoneIssueViewModel.saveResult.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 4));
		InvitationFormBinding invitationFormBinding1 = this.binding;
		if (invitationFormBinding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView recyclerView = invitationFormBinding1.recyclerView;
		// Lazy keeps the value it first computed, so the same adapter instance is attached to each
		// new view.
		recyclerView.setAdapter((ZoneCommentAdapter)this.adapter.getValue());
		recyclerView.setHasFixedSize(false);
		// A LinearLayoutManager built from only a context lays items out vertically.
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
	}

	@Override
	public void onDestroyView() {
		InvitationFormBinding invitationFormBinding = this.binding;
		if (invitationFormBinding != null) {
			// The adapter lives in a fragment field and outlives the view, so detaching it drops
			// the destroyed RecyclerView's hold on it. The null check covers a view that was never
			// created.
			invitationFormBinding.recyclerView.setAdapter(null);
		}
		super.onDestroyView();
	}

	@Override
	public void accept(Object o) {
		// Only a ZoneIssueCategory is expected here, and any other type throws ClassCastException.
		ZoneIssueCategory item = (ZoneIssueCategory) o;
		ZoneIssueViewModel zoneIssueViewModel = this.getViewModel();
		// If zoneState has no value, the category is dropped and null is posted back.
		NewCommentData newCommentData = zoneIssueViewModel.zoneState.getValue();
		if (newCommentData != null) {
			newCommentData.category = item;
		}

		// The same object is posted back after its change in place, so observers are notified of
		// the new category.
		zoneIssueViewModel.zoneState.postValue(newCommentData);
		CountrySelectionDialog dialog = this.categoryPicker;
		if (dialog != null) {
			// The dialog is dismissed before the update below. The field still holds it, so the
			// update reaches the same instance.
			dialog.dismiss();
		}

		dialog = this.categoryPicker;
		if (dialog != null) {
			// Both the field and the arguments bundle get the item. The arguments are the copy
			// that a recreated dialog fragment gets back.
			dialog.selectedItem = item;
			// Replace the selected item kept in the picker's arguments
			Bundle arguments = dialog.getArguments();
			arguments.remove("extra_selected_adapter_item");
			arguments.putSerializable("extra_selected_adapter_item", item);
			dialog.setArguments(arguments);
		}

	}
}
