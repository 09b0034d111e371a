package com.solvedor.com.data.system.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import container.Container;
import org.koin.core.KoinComponent;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.core.SettingsStore;

import support.PreferenceExtensions;

/**
 * Records in the settings that the device was rebooted.
 */
public final class ShutdownReceiver extends BroadcastReceiver implements KoinComponent {

    /**
     * The settings store is resolved on the first broadcast, not when the receiver is constructed.
     */
    public final Lazy properties = LazyKt.create(3, new PropertiesProvider(this, null, null));

    @Override
    public Container getKoin() {
        // PropertiesProvider resolves through this container, so changing it changes which
        // SettingsStore receives the flag.
        return KoinComponent.DefaultImpls.defaultContainer();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This receiver only ever sets the flag to true and never clears it.
        PreferenceExtensions.putBoolean(((SettingsStore) properties.getValue()).prefs, "sfty.property.is_device_rebooted", true);
    }
}
