/*
 * Gives lookups over the app configuration, which is stored as a serialized object in a private
 * app file. getAppConfig reads the file once and keeps the result behind a WeakReference. The
 * config is read again after the garbage collector drops it or after an earlier read gave null.
 * The other methods search its arrays for an offline type, the landlord group type or the together
 * role, and fall back to a default value when nothing matches. Several public methods are aliases
 * for these same lookups.
 */
package app.home2;

import android.content.Context;
import android.text.TextUtils;

import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.configs.GroupType;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.devices.DeviceOfflineType;

import app.core.ObjectFileStore;
import app.dao.RoleDao;
import app.prefs.AppPreferencesSource;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class AppConfigCache {
    public final Context context;
    public final ObjectFileStore fileManager;
    /**
     * Starts empty, so the first getAppConfig call always reads the file.
     */
    public WeakReference<AppConfig> cachedConfig = new WeakReference<>(null);
    public final RoleDao roleDao;

    public AppConfigCache(Context context, ObjectFileStore serializationToFileManager, AppPreferencesSource appPreferencesSource, RoleDao roleDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serializationToFileManager, "serializationToFileManager");
        Intrinsics.checkNotNullParameter(appPreferencesSource, "appPreferencesSource");
        Intrinsics.checkNotNullParameter(roleDao, "roleDao");
        this.context = context;
        this.fileManager = serializationToFileManager;
        this.roleDao = roleDao;
    }

    /**
     * The same as getAppConfig().
     */
    public final AppConfig getConfig() {
        return getAppConfig();
    }

    /**
     * The id of the live-here (together) role; the same as getRoleId().
     */
    public final int getLiveHereRoleId() {
        return getRoleId();
    }

    public final AppConfig getAppConfig() {
        // True on first use, after a failed read stored null, and after the referent has been
        // collected.
        if (this.cachedConfig.get() == null) {
            // Read the serialized config; any read failure leaves it null
            ObjectFileStore fileStore = this.fileManager;
            Objects.requireNonNull(fileStore);
            Object config = null;
            ObjectInputStream inputStream = null;
            try {
                FileInputStream fileInputStream = fileStore.context.openFileInput("serial_key.app_config");
                Intrinsics.checkNotNullExpressionValue(fileInputStream, "context.openFileInput(fileName)");
                inputStream = new ObjectInputStream(fileInputStream);
                // A missing file, a bad stream header or an unknown class all land in the catch
                // below and leave config null.
                config = inputStream.readObject();
            } catch (Throwable ignored) {
            }
            // The stream is closed outside the try, so a failure part-way through still releases
            // it once it was opened.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.cachedConfig = new WeakReference<>((AppConfig) config);
        }
        // Null when the read failed, so callers must handle a missing config.
        return this.cachedConfig.get();
    }

    /** The same lookup as {@link #findOfflineType(String)}, under the name the push handlers use. */
    public final DeviceOfflineType getDeviceOfflineType(String offlineType) {
        return findOfflineType(offlineType);
    }

    public final DeviceOfflineType findOfflineType(String offlineType) {
        // Null or empty input skips the search and returns the default type.
        if (!TextUtils.isEmpty(offlineType)) {
            AppConfig appConfig = getAppConfig();
            // A non-empty type with no readable config throws NullPointerException here instead of
            // falling back.
            Intrinsics.checkNotNull(appConfig);
            DeviceOfflineType[] offlineTypes = appConfig.getDeviceOfflineTypes();
            Intrinsics.checkNotNullExpressionValue(offlineTypes, "types");
            int length = offlineTypes.length;
            int index = 0;
            while (index < length) {
                DeviceOfflineType type = offlineTypes[index];
                index++;
                // The first type whose offlineType equals the input wins, so for types [a, b, a] a
                // search for a returns the first entry. Names with no match fall through to the
                // default.
                if (Intrinsics.areEqual(type.offlineType, offlineType)) {
                    return type;
                }
            }
        }
        return DeviceOfflineType.getDefault();
    }

    public final int getGroupTypeId() {
        return landlordGroupTypeId();
    }

    /**
     * The landlord group type id (the same as getGroupTypeId), under the name the emergency
     * contacts screen uses to mark the landlord's contact.
     */
    public final int getCurrentUser() {
        return landlordGroupTypeId();
    }

    private int landlordGroupTypeId() {
        GroupType[] groupTypes;
        AppConfig appConfig = getAppConfig();
        // A missing config or a null group type array both skip straight to the fallback.
        if (appConfig != null && (groupTypes = appConfig.getGroupTypes()) != null) {
            int length = groupTypes.length;
            int index = 0;
            GroupType groupType = null;
            while (true) {
                if (index >= length) {
                    break;
                }
                GroupType candidate = groupTypes[index];
                index++;
                if (candidate.isLandlord()) {
                    groupType = candidate;
                    break;
                }
            }
            if (groupType != null) {
                return groupType.getId();
            }
        }
        // Fallback used when there is no config, no array, or no landlord group type.
        return 4;
    }

    public final int getRoleId() {
        Role[] roles;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && (roles = appConfig.getRoles()) != null) {
            int length = roles.length;
            int index = 0;
            Role role = null;
            while (true) {
                if (index >= length) {
                    break;
                }
                Role candidate = roles[index];
                index++;
                // Only the first role marked together counts.
                if (candidate.isTogether()) {
                    role = candidate;
                    break;
                }
            }
            if (role != null) {
                return role.getId();
            }
        }
        // Fallback used when the config, the roles array or a together role is missing.
        return 1;
    }

    /** The same as getAppConfig(). */
    public final AppConfig config() {
        return getAppConfig();
    }
}
