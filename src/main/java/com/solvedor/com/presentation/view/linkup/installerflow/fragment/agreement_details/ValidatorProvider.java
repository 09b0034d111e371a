package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import android.content.ComponentCallbacks;

import functions.Function0;

import runtime.Lambda;
import runtime.Reflection;

import validation.Validator;

import injection.InjectionContext;

import di.Qualifier;

/**
 * Looks up Validator through the component's Koin container. The qualifier and function arguments
 * are ignored, and no qualifier is passed.
 */
public final class ValidatorProvider extends Lambda implements Function0 {

    public final ComponentCallbacks component;


    @Override
    public final Object invoke() {

        return InjectionContext.getKoin(this.component).koin.get().get(Reflection.getOrCreateKotlinClass(Validator.class), null, null);

    }

    public ValidatorProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        component = componentCallbacks;

    }

}
