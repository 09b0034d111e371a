/*
 * Builds a HomePushHandler from the Android context and five dependencies. Only the context and
 * the LocalizedKeyResolver are held in locals. The CurrentActivityProvider, UserDao,
 * AppConfigCache and HomeWebSource lookups are evaluated inline, left to right, as constructor
 * arguments, so the resolution order matches the argument order.
 */
package app.di;

import android.content.Context;
import app.activity.CurrentActivityProvider;
import app.dao.UserDao;
import app.home.HomeWebSource;
import app.home2.AppConfigCache;
import app.home2.LocalizedKeyResolver;
import app.push.HomePushHandler;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ProfileServiceBinding extends Lambda implements Function2 {
    public static final ProfileServiceBinding INSTANCE = new ProfileServiceBinding();

    public ProfileServiceBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Read through androidContext, so it fails if Koin was started without an Android context.
        Context context = ModuleExtKt.androidContext(single);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        // Java evaluates these arguments left to right. A missing UserDao definition stops the
        // build before AppConfigCache or HomeWebSource are requested.
        return new HomePushHandler(context, localizedKeyResolver, (CurrentActivityProvider) single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null), (UserDao) single.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (AppConfigCache) single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null), (HomeWebSource) single.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null));
    }
}
