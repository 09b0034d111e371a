/*
 * Assembles a SessionCleaner from seven scope dependencies: the badge count controller,
 * DatabaseHelper, LocationTracker, SocketSubscriptions, AuthTokenStore, SettingsStore and
 * HomesRepository. invoke null-checks its receiver and parameters, resolves the first three into
 * locals and the last four inline as constructor arguments, in the same order the constructor
 * takes them. The parameters carry nothing used here.
 */
package app.di;

import app.core.SettingsStore;
import app.home2.BadgeCountController;
import app.home2.HomesRepository;
import app.home2.SocketSubscriptions;
import app.home2.SessionCleaner;
import app.prefs.AuthTokenStore;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import location2.LocationTracker;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SevenDependencyFactory extends Lambda implements Function2 {
    public static final SevenDependencyFactory INSTANCE = new SevenDependencyFactory();

    public SevenDependencyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in constructor order, so if a definition is missing, the exception
        // concerns the first missing type and nothing after it is resolved.
        BadgeCountController badgeCountController = (BadgeCountController) $this$single.get(Reflection.getOrCreateKotlinClass(BadgeCountController.class), null, null);
        DatabaseHelper databaseHelper = (DatabaseHelper) $this$single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null);
        LocationTracker locationTracker = (LocationTracker) $this$single.get(Reflection.getOrCreateKotlinClass(LocationTracker.class), null, null);
        // All seven lookups use no qualifier, so the scope needs an unqualified definition for
        // each type or Koin throws.
        return new SessionCleaner(badgeCountController, databaseHelper, locationTracker, (SocketSubscriptions) $this$single.get(Reflection.getOrCreateKotlinClass(SocketSubscriptions.class), null, null), (AuthTokenStore) $this$single.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null), (SettingsStore) $this$single.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (HomesRepository) $this$single.get(Reflection.getOrCreateKotlinClass(HomesRepository.class), null, null));
    }
}
