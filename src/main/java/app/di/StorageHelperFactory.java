package app.di;

import app.util3.TimeFormatter;

/**
 * Creates the {@link TimeFormatter} single.
 */
public final class StorageHelperFactory extends bk.i implements ak.p_2 {
    public static final StorageHelperFactory INSTANCE = new StorageHelperFactory();

    public StorageHelperFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // TimeFormatter gets the a5.c_2.e value of the receiver as is, with no cast, unlike
        // ContactsViewModel.
        return new TimeFormatter(a5.c_2.e($this$single));
    }
}
