/*
 * Lazy initializer that returns the LinkupViewModel obtained through CoreUtils.getSharedViewModel
 * for the owning fragment.
 */
package com.solvedor.com.presentation.view.linkup.wizard.dialog;

import androidx.fragment.app.Fragment;

import camera.CoreUtils;

import kotlin.jvm.functions.Function0;

import app.linkup.LinkupViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LinkupViewModelResolver extends Lambda implements Function0 {

    public final Fragment owner;

    /**
     * The qualifier and parameters are discarded; invoke passes null for both.
     */
    public LinkupViewModelResolver(Fragment owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CoreUtils.getSharedViewModel(owner, Reflection.getOrCreateKotlinClass(LinkupViewModel.class), null, null);
    }
}
