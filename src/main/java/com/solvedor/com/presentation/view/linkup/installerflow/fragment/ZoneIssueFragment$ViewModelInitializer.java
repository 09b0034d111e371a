/*
 * Resolves ZoneIssueViewModel through Koin for the ViewModelStoreOwner given at construction.
 * ZoneIssueFragment passes itself, so the view model belongs to that fragment's store. The
 * qualifier and parameters arguments are accepted but not stored.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.installer.ui.ZoneIssueViewModel;

public final class ZoneIssueFragment$ViewModelInitializer extends Lambda implements Function0 {

	public final ViewModelStoreOwner $owner;

	public ZoneIssueFragment$ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.$owner = owner;
	}

	@Override
	public Object invoke() {
		// The two nulls are Koin's qualifier and parameters, so the default ZoneIssueViewModel
		// definition is resolved with no extra arguments.
		return ViewModelStoreOwnerExtKt.getViewModel(this.$owner, Reflection.getOrCreateKotlinClass(ZoneIssueViewModel.class), null, null);
	}

}
