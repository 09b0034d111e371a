package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import app.provision.c_2;

import ak.Function0;

import androidx.lifecycle.f0_2;

import bk.Lambda;
import bk.Reflection;

import xl.Qualifier;

import app.installer.ui.ZoneIssueViewModel;

/**
 * Used by the fragment's lazy viewModel field; it resolves ZoneIssueViewModel against the fragment
 * passed in as owner.
 */
public final class ZoneIssueFragment$ViewModelInitializer extends Lambda implements Function0 {

	public final f0_2 $owner;

	public ZoneIssueFragment$ViewModelInitializer(f0_2 owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.$owner = owner;
	}

	@Override
	public Object invoke() {
		return c_2.E(this.$owner, Reflection.a(ZoneIssueViewModel.class), null, null);
	}

}
