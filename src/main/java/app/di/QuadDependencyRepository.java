/*
 * Creates the home2 FollowMeRepository from the user and follow-me DAOs and from two other
 * FollowMeRepository types in the followme3 and core packages.
 */
package app.di;

import app.dao.FollowMeDao;
import app.dao.UserDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class QuadDependencyRepository extends Lambda implements Function2 {
    public static final QuadDependencyRepository INSTANCE = new QuadDependencyRepository();

    public QuadDependencyRepository() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // The check labels the receiver as a single definition's scope; a null receiver or a null
        // parameter object throws here.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Three classes share the simple name FollowMeRepository, so each is written with its
        // package. The followme3 one must be passed before the core one.
        return new app.home2.FollowMeRepository((UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null),
                (FollowMeDao) scope.get(Reflection.getOrCreateKotlinClass(FollowMeDao.class), null, null),
                (app.followme3.FollowMeRepository) scope.get(Reflection.getOrCreateKotlinClass(app.followme3.FollowMeRepository.class), null, null),
                (app.core.FollowMeRepository) scope.get(Reflection.getOrCreateKotlinClass(app.core.FollowMeRepository.class), null, null));
    }
}
