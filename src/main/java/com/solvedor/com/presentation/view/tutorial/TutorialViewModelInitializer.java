/*
 * Kotlin-style lazy initializer that TutorialActivity uses to obtain its TutorialViewModel through
 * Koin.
 */
package com.solvedor.com.presentation.view.tutorial;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodel.TutorialViewModel;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Lazily resolves the tutorial view model for the given owner.
 */
public final class TutorialViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    /**
     * Only the owner is kept; the qualifier and third argument are ignored, and the activity
     * passes null for both.
     */
    public TutorialViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public Object invoke() {
        // Resolves through the owner's ViewModelStore with no qualifier or parameters, so the same
        // owner gets back the stored instance on later calls.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(TutorialViewModel.class), (Qualifier) null, (Function0) null);
    }
}
