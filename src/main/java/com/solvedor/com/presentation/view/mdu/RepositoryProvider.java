/*
 * Looks up a PdfOpener in the Koin root scope reached from the owner each time it is invoked, as
 * the initializer for FireInstructionsActivity's lazy repository field. The constructor's
 * qualifier and parameters are not kept, and the lookup uses neither.
 */
package com.solvedor.com.presentation.view.mdu;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.navigation.PdfOpener;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class RepositoryProvider extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PdfOpener.class), null, null);
    }

    public RepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Qualifier parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

}
