package com.solvedor.com.presentation.view.tutorial;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.RuntimeHelpers;

import functions.AddressClickHandler;

import internal.Lambda;
import internal.Reflection;

import viewmodel.TutorialViewModel;

import qualifier.Qualifier;

/**
 * Lazily resolves the tutorial view model for the given owner.
 */
public final class TutorialViewModelInitializer extends Lambda implements AddressClickHandler {
    /**
     * Used only as the store owner; the qualifier and callback constructor arguments are ignored.
     */
    public final ViewModelStoreOwner owner;

    public TutorialViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    /**
     * Resolves TutorialViewModel scoped to the owner's store. It always passes a null qualifier
     * and null parameters.
     */
    @Override
    public Object invoke() {
        return RuntimeHelpers.resolveViewModel(this.owner, Reflection.getOrCreateKotlinClass(TutorialViewModel.class), (Qualifier) null, (AddressClickHandler) null);
    }
}
