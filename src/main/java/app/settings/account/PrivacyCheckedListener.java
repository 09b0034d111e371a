/*
 * Saves the switch's checked state to the SettingsStore preferences under key_ludbm_enabled on
 * every change.
 */
package app.settings.account;

import android.widget.CompoundButton;

import app.core.SettingsStore;

import com.solvedor.com.presentation.view.settings.PrivacyActivity;

public final class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PrivacyActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the callback does not block the UI thread.
        PrivacyActivity activity = this.activity;
        ((SettingsStore) activity.settingsStore.getValue()).preferences.edit().putBoolean("key_ludbm_enabled", isChecked).apply();
    }

    public PrivacyCheckedListener(PrivacyActivity activity) {
        this.activity = activity;
    }
}
