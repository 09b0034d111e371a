/*
 * Deferred lookup of the ImagePickerHelper from the Koin root scope of the given component, with
 * no qualifier or parameters. MyAccountActivity wraps it in a Lazy, so the helper is fetched on
 * first use.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.core.ImagePickerHelper;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CropHelperProvider extends Lambda implements Function0 {

    /**
     * Component whose Koin instance is queried; the activity passes itself.
     */
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ImagePickerHelper.class), null, null);
    }

    public CropHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

}
