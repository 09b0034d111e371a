/*
 * Builds a FollowMePushHandler from the Android context and six dependencies. Two distinct
 * FollowMeRepository types are involved. app.home2.FollowMeRepository is resolved into a local,
 * and app.followme3.FollowMeRepository is resolved inline as the last argument. They are different
 * classes looked up by their own KClass, so each needs its own definition.
 */
package app.di;

import android.content.Context;
import app.activity.CurrentActivityProvider;
import app.dao.UserDao;
import app.home2.AppConfigCache;
import app.home2.FollowMeRepository;
import app.home2.LocalizedKeyResolver;
import app.push.FollowMePushHandler;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ServiceBinding extends Lambda implements Function2 {
    public static final ServiceBinding INSTANCE = new ServiceBinding();

    public ServiceBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fails if no Android context was supplied when Koin started.
        Context context = ModuleExtKt.androidContext(single);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        CurrentActivityProvider currentActivityProvider = (CurrentActivityProvider) single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null);
        UserDao userDao = (UserDao) single.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        FollowMeRepository followMeRepository = (FollowMeRepository) single.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null);
        AppConfigCache appConfigCache = (AppConfigCache) single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null);
        // The fully qualified name keeps this lookup apart from the imported FollowMeRepository
        // resolved above. Swapping the two would fail the cast or the constructor types.
        return new FollowMePushHandler(context, localizedKeyResolver, currentActivityProvider, userDao, followMeRepository, appConfigCache, (app.followme3.FollowMeRepository) single.get(Reflection.getOrCreateKotlinClass(app.followme3.FollowMeRepository.class), null, null));
    }
}
