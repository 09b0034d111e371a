package app.di;

import validation.LengthValidator;

/**
 * Returns a new LengthValidator, which takes no dependencies. Neither the scope nor the parameters
 * supply anything to it.
 */
public final class EmptyProviderBinding extends bk.i implements ak.p_2 {
    public static final EmptyProviderBinding INSTANCE = new EmptyProviderBinding();

    public EmptyProviderBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        return new LengthValidator();
    }
}
