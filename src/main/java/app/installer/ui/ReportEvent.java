/*
 * A closed set of one-shot report events sent through the view model's events: OpenReportFlow asks
 * to start the report flow, and DownloadDenied reports a refused download. Each subtype has
 * exactly one shared instance, so callers can test events by identity or by type.
 */
package app.installer.ui;

public abstract class ReportEvent {

    public static final class OpenReportFlow extends ReportEvent {
        /**
         * Created in the static block below, before INSTANCE copies it, so both names point to the
         * same object.
         */
        public static final OpenReportFlow instance;

        static {
            OpenReportFlow openReportFlow = new OpenReportFlow();
            instance = openReportFlow;
        }

        /**
         * The same shared instance, under the name Kotlin callers use.
         */
        public static final OpenReportFlow INSTANCE = instance;

        public OpenReportFlow() {
            super(null);
        }
    }

    public static final class DownloadDenied extends ReportEvent {
        /**
         * Created in the static block below, before INSTANCE copies it, so both names point to the
         * same object.
         */
        public static final DownloadDenied instance;

        static {
            DownloadDenied downloadDenied = new DownloadDenied();
            instance = downloadDenied;
        }

        /**
         * The same shared instance, under the name Kotlin callers use.
         */
        public static final DownloadDenied INSTANCE = instance;

        public DownloadDenied() {
            super(null);
        }
    }

    public ReportEvent() {
    }

    /**
     * The marker argument is ignored; this constructor exists only for subclasses to call with
     * null.
     */
    public ReportEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
