/*
 * Builds the two parameters a CountrySelector is created with, only when Koin asks for them: the
 * selection listener and the cached user's country.
 */
package auth;

import com.solvedor.com.data.model.auth.AuthUser;

public final class CountrySelectorParameters extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CountrySelectionListener listener;
    public final AuthUser user;

    @Override
    public Object invoke() {
        Object[] parameters = new Object[2];
        parameters[0] = listener;
        AuthUser user = this.user;
        // With no cached user the country parameter is null, not the country of the fresh
        // AuthUser.
        parameters[1] = user == null ? null : user.getCountry();
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(parameters);
    }

    public CountrySelectorParameters(CountrySelectionListener listener, AuthUser user) {
        super(0);
        this.listener = listener;
        this.user = user;
    }
}
