package app.di;

import app.core.ImagePickerHelper;

public final class ContextOnlyRepositoryFactory extends bk.i implements ak.p_2 {
    public static final ContextOnlyRepositoryFactory INSTANCE = new ContextOnlyRepositoryFactory();

    public ContextOnlyRepositoryFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Nothing is looked up by class, so no cast can fail. ImagePickerHelper takes only the
        // a5.c_2.e result.
        return new ImagePickerHelper(a5.c_2.e($this$single));
    }
}
