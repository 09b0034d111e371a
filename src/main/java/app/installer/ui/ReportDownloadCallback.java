/*
 * Completion callback of the report download that does nothing, since the download's result is
 * handled along the way.
 */
package app.installer.ui;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportDownloadCallback extends Lambda implements Function0 {
    /**
     * A single shared instance, since the callback holds no state.
     */
    public static final ReportDownloadCallback INSTANCE = new ReportDownloadCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public ReportDownloadCallback() {
        super(0);
    }
}
