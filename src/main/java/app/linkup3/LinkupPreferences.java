/*
 * Reads and writes Linkup settings through integer codes, each code picking one key. Booleans live
 * in the app-wide preferences from AppPreferencesSource and are committed synchronously. Strings
 * go to a separate private store opened in the constructor and are applied asynchronously, except
 * the per-network password, which goes to the app-wide preferences. An unknown code reads as false
 * or writes nothing.
 */
package app.linkup3;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferencesSource;

public final class LinkupPreferences {
	public final Context context;
	public final SharedPreferences appPreferences;
	public final SharedPreferences linkupPreferences;

	public LinkupPreferences(
			final Context appContext,
			final AppPreferencesSource appPreferencesSource
	) {
		Intrinsics.checkNotNullParameter(appContext, "appContext");
		Intrinsics.checkNotNullParameter(appPreferencesSource, "appPreferencesSource");
		this.context = appContext;
		this.appPreferences = appPreferencesSource.getSharedPreferences();
		// Mode 0 is Context.MODE_PRIVATE, so only this app can read the store.
		final SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.sfty.preferences.linkup", 0);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPref\u2026UP, Context.MODE_PRIVATE)");
		this.linkupPreferences = sharedPreferences;
	}

	/**
	 * The two known codes have different defaults when never set: remember-password is false and
	 * show-password is true.
	 */
	public final boolean getBooleanPreference(final int n) {
		switch (n) {
			default: {
				return false;
			}
			case -2147483634: {
				return this.appPreferences.getBoolean("sfty.property.linkup_remember_password", false);
			}
			case -2147483633: {
				return this.appPreferences.getBoolean("sfty.property.linkup_show_password", true);
			}
		}
	}

	/** = putBooleanPreference(n, b). */
	public final void putBoolean(final int n, final boolean b) {
		putBooleanPreference(n, b);
	}

	public final void putBooleanPreference(final int n, final boolean b) {
		// The editor is opened before the switch. An unknown code returns before commit, so no
		// change is written.
		SharedPreferences.Editor editor = this.appPreferences.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "appPref.edit()");
		switch (n) {
			default: {
				return;
			}
			case -2147483634: {
				editor.putBoolean("sfty.property.linkup_remember_password", b);
				break;
			}
			case -2147483633: {
				editor.putBoolean("sfty.property.linkup_show_password", b);
				break;
			}
		}
		// commit writes to disk on the calling thread and returns a success flag, which is not
		// checked here.
		editor.commit();
	}

	/**
	 * s is the value to store. str is read only by the password code, where it names the network.
	 */
	public final void putStringPreference(final int n, final String s, final String str) {
		SharedPreferences.Editor editor = this.linkupPreferences.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "linkupPref.edit()");
		switch (n) {
			default: {
				return;
			}
			case -2147483646: {
				editor.putString("sfty.property.linkup_device_name", s);
				break;
			}
			// This code and the next one both write the device token key, so whichever is written
			// last is the value kept.
			case -2147483645: {
				editor.putString("sfty.property.linkup_device_token", s);
				break;
			}
			case -2147483644: {
				editor.putString("sfty.property.linkup_device_token", s);
				break;
			}
			case -2147483642: {
				editor.putString("sfty.property.linkup_home_name", s);
				break;
			}
			case -2147483641: {
				editor.putString("sfty.property.linkup_home_pin", s);
				break;
			}
			case -2147483640: {
				editor.putString("sfty.property.mdu_apartment_number", s);
				break;
			}
			case -2147483637: {
				editor.putString("sfty.property.original_bssid", s);
				break;
			}
			case -2147483636: {
				editor.putString("sfty.property.original_ssid", s);
				break;
			}
			case -2147483635: {
				// Passwords are stored per network in the app preferences
				if (str != null) {
					// The editor is swapped for one on the app-wide store, so apply below saves
					// only the password. For example, str "Home" gives the key
					// "sfty.property.linkup_ssid_passwordHome". If str is null, the untouched
					// linkup editor is applied and nothing changes.
					editor = this.appPreferences.edit();
					Intrinsics.checkNotNullExpressionValue(editor, "appPref.edit()");
					editor.putString("sfty.property.linkup_ssid_password" + str, s);
				}
				break;
			}
			case -2147483631: {
				editor.putString("sfty.property.linkup_mdu_address_name", s);
				break;
			}
			case -2147483629: {
				editor.putString("sfty.property.linkup_mdu_group_name", s);
				break;
			}
			case -2147483627: {
				editor.putString("sfty.property.linkup_resident_last_name", s);
				break;
			}
		}
		// apply updates the in-memory values at once and writes to disk in the background.
		editor.apply();
	}
}
