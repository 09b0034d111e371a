/*
 * Resolves a LengthValidator from the Koin root scope of the given component when invoked. The
 * fragment wraps it in a lazy and hands the result to the search panel as its Validator, so the
 * lookup happens once, during the first view setup.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import validation.Validator;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class ValidatorProvider extends Lambda implements Function0 {

    public final ComponentCallbacks component;


    @Override
    public final Object invoke() {

        return ComponentCallbackExtKt.getKoin(this.component).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(validation.LengthValidator.class), null, null);

    }

    public ValidatorProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        component = componentCallbacks;

    }

}
