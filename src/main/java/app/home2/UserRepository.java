package app.home2;

import android.content.SharedPreferences;

import app.core.SettingsStore;
import app.core.UserSyncWriter;
import com.solvedor.com.data.model.user.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a user fetched from the server (ResponseMapper kind 3): the user goes to the user store
 * first, then the settings kept in preferences are updated from it.
 */
public final class UserRepository {
    public final UserSyncWriter userStorage;
    public final UserSettings settingsStore;

    public UserRepository(UserSyncWriter userStorage, SettingsStore settingsStore) {
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(settingsStore, "settingsStore");
        this.userStorage = userStorage;
        this.settingsStore = new UserSettings(settingsStore);
    }

    /**
     * The user-derived values of the settings store.
     */
    public static final class UserSettings {
        public final SettingsStore store;

        public UserSettings(SettingsStore store) {
            this.store = store;
        }

        /**
         * Keeps the user's e-mail, the one user value the settings store reads back
         * (getUserEmail). A user without an e-mail leaves the stored value as it is.
         */
        public void update(User user) {
            if (user == null || user.getEmail() == null) {
                return;
            }
            SharedPreferences.Editor editor = store.getPreferences().edit();
            editor.putString("sfty.property.user_email", user.getEmail());
            editor.apply();
        }
    }
}
