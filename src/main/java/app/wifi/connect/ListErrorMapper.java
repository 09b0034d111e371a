/*
 * Handles a LinkupSession's Wi-Fi list step by kind. Kind 1 stores the list, run through
 * InfoResponseKt.filtered, as the session's wifiList and passes the received list on. The other
 * kinds turn a failure into a failed Single, keeping any LinkupException as it is. Kind 0 uses the
 * code "android_linkup_error_2", while kind 2 and any other kind use "android_linkup_error_9".
 */
package app.wifi.connect;

import app.linkup2.LinkupException;

import com.solvedor.com.linkup.model.responses.v3.InfoResponseKt;

import java.util.List;

public final class ListErrorMapper implements io.reactivex.functions.Function {

    public final int kind;
    public final LinkupSession owner;

    public ListErrorMapper(LinkupSession linkupSession, int kind) {
        this.kind = kind;
        this.owner = linkupSession;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                LinkupSession this$0 = this.owner;
                Throwable e2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e");
                return io.reactivex.Single.error(e2 instanceof LinkupException ? e2 : new LinkupException("android_linkup_error_2"));
            case 1:
                LinkupSession this$02 = this.owner;
                List it = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Only the stored wifiList is filtered. The return value is the list as received,
                // so later steps still see every entry.
                this$02.wifiList = InfoResponseKt.filtered(it);
                return it;
            case 2:
                LinkupSession this$03 = this.owner;
                Throwable e3 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e3, "e");
                // Example: an IOException here becomes a failed Single holding
                // LinkupException("android_linkup_error_9"), while a LinkupException with any code
                // fails the Single unchanged.
                return io.reactivex.Single.error(e3 instanceof LinkupException ? e3 : new LinkupException("android_linkup_error_9"));
            default:
                LinkupSession this$04 = this.owner;
                Throwable e4 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e4, "e");
                return io.reactivex.Single.error(e4 instanceof LinkupException ? e4 : new LinkupException("android_linkup_error_9"));
        }
    }
}
