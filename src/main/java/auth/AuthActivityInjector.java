/*
 * Lets a dependency graph fill the fields of an AuthActivity through inject.
 */
package auth;

import com.solvedor.com.presentation.view.auth.AuthActivity;

public interface AuthActivityInjector {

    void inject(AuthActivity auth);
}
