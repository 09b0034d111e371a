/*
 * Koin definition that builds an app.followme3.FollowMeRepository from five dependencies looked up
 * in the scope it is invoked on: a LocalizedKeyResolver, a FollowMeApi, a FollowMeDao, the
 * app.core FollowMeRepository and a GsonProvider. The definition parameters are null-checked but
 * otherwise unused.
 */
package app.di;

import api.FollowMeApi;
import app.core.FollowMeRepository;
import app.dao.FollowMeDao;
import app.home2.LocalizedKeyResolver;
import data.json.GsonProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class FollowMeServiceDefinition extends Lambda implements Function2 {
    public static final FollowMeServiceDefinition INSTANCE = new FollowMeServiceDefinition();

    public FollowMeServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The result type is written fully qualified because the imported FollowMeRepository is
        // the app.core class, which goes in as the fourth argument. Java evaluates the lookups
        // left to right, so a missing definition fails at the first type that can't be found.
        return new app.followme3.FollowMeRepository((LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (FollowMeApi) single.get(Reflection.getOrCreateKotlinClass(FollowMeApi.class), null, null), (FollowMeDao) single.get(Reflection.getOrCreateKotlinClass(FollowMeDao.class), null, null), (FollowMeRepository) single.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null), (GsonProvider) single.get(Reflection.getOrCreateKotlinClass(GsonProvider.class), null, null));
    }
}
