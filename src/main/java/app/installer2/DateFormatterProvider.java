package app.installer2;

import app.util3.AppLocaleHolder;
import bk.q_2;

/**
 * Supplies AppLocaleHolder through getKoin(); the qualifier and parameters arguments are ignored.
 */
public final class DateFormatterProvider extends bk.i implements ak.a_2 {
    public final pl.d_2 koinComponent;

    @Override
    public final Object b() {
        return this.koinComponent.getKoin().a.g().b(q_2.a(AppLocaleHolder.class), null, null);
    }

    public DateFormatterProvider(final pl.d_2 koinComponent, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
