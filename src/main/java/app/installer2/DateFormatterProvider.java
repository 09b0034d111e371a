/*
 * Lazy initializer that resolves AppLocaleHolder from the component's Koin root scope, with no
 * qualifier and no parameters. The qualifier and parameters passed to the constructor are not
 * used. InstallerWarningAdapter uses it for its date formatter.
 */
package app.installer2;

import kotlin.jvm.internal.Lambda;
import app.util3.AppLocaleHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class DateFormatterProvider extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        return this.koinComponent.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppLocaleHolder.class), null, null);
    }

    public DateFormatterProvider(final KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
