package com.solvedor.com.presentation.view.mdu;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.navigation.PdfOpener;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves a PdfOpener for the owner; qualifier and parameters are accepted but never stored or
 * used.
 */
public final class RepositoryProvider extends Lambda implements Qualifier {

    public final ComponentCallbacks owner;

    @Override
    public final Object b() {
        return i5.a_2.g(this.owner).a.g().b(Reflection.a(PdfOpener.class), null, null);
    }

    public RepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Qualifier parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

}
