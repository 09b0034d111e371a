package app.di;

import app.core.LocaleResolver;
import app.util3.AppLocaleHolder;

/**
 * Creates the {@link AppLocaleHolder} single.
 */
public final class ProductRepositoryFactory extends bk.i implements ak.p_2 {
    public static final ProductRepositoryFactory INSTANCE = new ProductRepositoryFactory();

    public ProductRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // AppLocaleHolder depends on LocaleResolver, whose own factory constructs it with no
        // arguments.
        return new AppLocaleHolder((LocaleResolver)$this$single.b(bk.q_2.a(LocaleResolver.class), null, null));
    }
}
