package app.core;

import android.content.SharedPreferences;

import app.prefs.AppPreferencesSource;
import app.provision.KoinResolver;

public final class SettingsStore {
   public final SharedPreferences prefs;

   /** The same preferences as prefs, under the name most callers read. */
   public final SharedPreferences preferences;

   public SettingsStore(AppPreferencesSource appPreferencesSource) {
      this.prefs = appPreferencesSource.getPreferences();
      this.preferences = this.prefs;
   }

   public final SharedPreferences getPreferences() {
      return this.prefs;
   }

   // Written after a logout has cleared this store, so it is the one key that survives it.
   public final void setLoggedOut(boolean value) {
      KoinResolver.putBoolean(this.prefs, "sfty.property.logged_out", value);
   }

   public final String getUserEmail() {
      // Returns an empty string when no e-mail has been stored.
      return this.prefs.getString("sfty.property.user_email", "");
   }

   public final boolean isAlarmEnabled() {
      // Both flags read as false until they have been written.
      return this.prefs.getBoolean("sfty.property.is_alarm_enabled", false);
   }

   public final boolean isAlarmReady() {
      return this.prefs.getBoolean("sfty.property.is_alarm_ready", false);
   }

   public final void setJustLaunched(boolean value) {
      KoinResolver.putBoolean(this.prefs, "sfty.property.just_launched", value);
   }

   // The key is scoped to the current user's e-mail.
   public final void setStartHomeTime(long time) {
      final String userEmail = this.getUserEmail();
      // With no stored e-mail the key is only the suffix. Unlike apply, commit writes
      // synchronously.
      this.prefs.edit().putLong(userEmail + "sfty.property.start_home_long", time).commit();
   }

   /** The prefix of the per-user keys: the current user's e-mail, as setStartHomeTime uses it. */
   public final String getUserKeyPrefix() {
      return this.getUserEmail();
   }

   /** Same as setJustLaunched: whether the app has just been started after signing in. */
   public final void setJustLogged(boolean value) {
      setJustLaunched(value);
   }

   public final void setPhoneCallActive(boolean value) {
      KoinResolver.putBoolean(this.prefs, "sfty.property.is_phone_call_active", value);
   }
}
