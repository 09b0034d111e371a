/*
 * Deferred lookup of the UserRepository from the Koin root scope that belongs to the given
 * component. NotificationsSettingsActivity wraps it in a Lazy, so the lookup runs on the first
 * getValue and onStop reuses the result.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.followme3.UserRepository;

public final class NotificationServiceProvider extends Lambda implements Function0 {

    /**
     * Component whose Koin instance supplies the root scope; the activity passes itself.
     */
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
    }

    public NotificationServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
