package com.solvedor.com.presentation.view.linkup.wizard.dialog;

import androidx.fragment.app.Fragment;

import camera.CoreUtils;

import functions.AddressClickHandler;

import linkup.LinkupViewModel;

import qualifier.Qualifier;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Gets the LinkupViewModel through getSharedViewModel for the owning fragment on first read. The
 * qualifier and parameters arguments are dropped, and null is passed in their place.
 */
public final class LinkupViewModelResolver extends Lambda implements AddressClickHandler {

    public final Fragment owner;

    public LinkupViewModelResolver(Fragment owner, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CoreUtils.getSharedViewModel(owner, Reflection.a(LinkupViewModel.class), null, null);
    }
}
