package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import androidx.lifecycle.f0_2;

import functions.Function0;

import runtime.Lambda;
import runtime.Reflection;

import util.Checks;

import di.Qualifier;

import app.installer.ui.AgreementInstallViewModel;

/**
 * Fetches AgreementInstallViewModel for owner, using factory to supply its parameters. The
 * qualifier argument is ignored, and null is passed instead.
 */
public final class ViewModelProvider extends Lambda implements Function0 {

    public final f0_2 owner;

    public final Function0 factory;


    @Override
    public Object invoke() {

        return Checks.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AgreementInstallViewModel.class), null, this.factory);

    }

    public ViewModelProvider(f0_2 f0_2Var, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = f0_2Var;
        this.factory = function0;

    }

}
