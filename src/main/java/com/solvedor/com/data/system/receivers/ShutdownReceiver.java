/*
 * On each broadcast it receives, sets the boolean "sfty.property.is_device_rebooted" to true by
 * passing the prefs of a lazily resolved SettingsStore to KoinResolver.putBoolean.
 */
package com.solvedor.com.data.system.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.core.SettingsStore;

import app.provision.KoinResolver;

/**
 * Records in the settings that the device was rebooted.
 */
public final class ShutdownReceiver extends BroadcastReceiver implements KoinComponent {

    /**
     * Resolved on the first onReceive and then reused for the life of this receiver instance.
     */
    public final Lazy properties = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PropertiesProvider(this, null, null));

    @Override
    public Koin getKoin() {
        // Uses KoinComponent's default implementation, which returns the globally started Koin
        // context; PropertiesProvider depends on this to do its lookup.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        KoinResolver.putBoolean(((SettingsStore) properties.getValue()).prefs, "sfty.property.is_device_rebooted", true);
    }
}
