package app.installer.ui;

/**
 * A finished report download needs no action. All callers share one instance.
 */
public final class ReportDownloadCallback extends bk.i implements ak.a_2 {
    public static final ReportDownloadCallback INSTANCE = new ReportDownloadCallback();

    @Override
    public Object b() {
        return qj.n_2.a;
    }

    public ReportDownloadCallback() {
        super(0);
    }
}
