/*
 * Binds CurrentUserRepository to whatever the scope yields for UserRepositoryImpl rather than
 * building a new object.
 */
package app.di;

import app.home2.CurrentUserRepository;
import app.home2.UserRepositoryImpl;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigBinding extends Lambda implements Function2 {
    public static final ConfigBinding INSTANCE = new ConfigBinding();

    public ConfigBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Neither argument is checked and the parameters are ignored. The cast requires
        // UserRepositoryImpl to implement CurrentUserRepository.
        return (CurrentUserRepository) ((Scope) scope).get(UserRepositoryImpl.class, null, null);
    }
}
