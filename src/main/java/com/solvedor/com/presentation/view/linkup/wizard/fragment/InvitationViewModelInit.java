/*
 * Supplies InvitationHolderFragment's InvitationViewModel. Each invoke asks Koin for the
 * InvitationViewModel in the owner's ViewModelStore, which creates it if absent, with no qualifier
 * and with sourceInit as the definition parameters.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import linkup2.InvitationViewModel;

import org.koin.core.qualifier.Qualifier;

public final class InvitationViewModelInit extends Lambda implements Function0 {

	public final ViewModelStoreOwner owner;
	/**
	 * Passed to Koin as the parameters source for building InvitationViewModel; in
	 * InvitationHolderFragment it yields the invitation from the navigation arguments.
	 */
	public final Function0 sourceInit;

	@Override
	public Object invoke() {
		return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(InvitationViewModel.class),
				null, sourceInit);
	}

	public InvitationViewModelInit(ViewModelStoreOwner owner, Qualifier qualifier, Function0 sourceInit) {
		super(0);
		this.owner = owner;
		this.sourceInit = sourceInit;
	}
}
