/*
 * Resolves the ImagePickerHelper from the Koin root scope of the given component each time it is
 * invoked. Wrapped in a lazy, as the fragment does, the lookup runs once on first access and the
 * same helper is reused afterwards.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.core.ImagePickerHelper;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class CropHelperProvider extends Lambda implements Function0 {

    /**
     * The component whose Koin container is used; the fragment passes itself.
     */
    public final ComponentCallbacks component;


    @Override
    public final Object invoke() {

        return ComponentCallbackExtKt.getKoin(component).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ImagePickerHelper.class), null, null);

    }

    public CropHelperProvider(ComponentCallbacks componentCallbacks2, Qualifier qualifier, Function0 function0) {
        super(0);
        this.component = componentCallbacks2;

    }

}
