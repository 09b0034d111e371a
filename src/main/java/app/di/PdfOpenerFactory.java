package app.di;

import app.activity.CurrentActivityProvider;
import app.navigation.PdfOpener;

public final class PdfOpenerFactory extends bk.i implements ak.p_2 {
    public static final PdfOpenerFactory INSTANCE = new PdfOpenerFactory();

    public PdfOpenerFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // PdfOpener receives the CurrentActivityProvider object itself. It does not receive an
        // activity taken at construction time.
        return new PdfOpener((CurrentActivityProvider) $this$single.b(bk.q_2.a(CurrentActivityProvider.class), null, null));
    }
}
