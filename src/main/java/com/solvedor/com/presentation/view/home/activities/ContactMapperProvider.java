package com.solvedor.com.presentation.view.home.activities;

import android.content.ComponentCallbacks;

import data.contact.HomeContactSaver;

import di.Injector;

import functions.NoArgFunction;

import qualifiers.BindingQualifier;

import runtime.ArityLambda;
import runtime.TypeRefs;

/**
 * Resolves the contact mapper from the root scope for lazy injection.
 */
public final class ContactMapperProvider
extends ArityLambda
implements NoArgFunction {
    public final ComponentCallbacks $this_inject;

    /**
     * The qualifier and the parameters are accepted but never stored, so the lookup is unqualified
     * and takes no arguments.
     */
    public ContactMapperProvider(ComponentCallbacks componentCallbacks, BindingQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object call() {
        return Injector.containerOf(this.$this_inject).scopes.root().resolve(TypeRefs.typeOf(HomeContactSaver.class), null, null);
    }
}
