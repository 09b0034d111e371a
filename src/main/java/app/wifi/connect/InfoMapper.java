/*
 * Maps values in a LinkupSession's info chain by kind. Kind 1 receives an InfoResponse.Info,
 * stores its filtered scan list on the session and passes the Info on unchanged. Kind 0 and any
 * other kind turn a failure into a failed Single: a LinkupException is kept as it is, and any
 * other Throwable becomes one carrying "android_linkup_error_2".
 */
package app.wifi.connect;

import app.linkup2.LinkupException;

import com.solvedor.com.linkup.model.responses.v3.InfoResponse;
import com.solvedor.com.linkup.model.responses.v3.InfoResponseKt;

public final class InfoMapper implements io.reactivex.functions.Function {

    public final int kind;
    public final LinkupSession owner;

    public InfoMapper(LinkupSession linkupSession, int kind) {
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
                InfoResponse.Info it = (InfoResponse.Info) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The scan list goes through InfoResponseKt.filtered twice before it is stored.
                // Each Info overwrites wifiList, so the session keeps only the latest scan.
                this$02.wifiList = InfoResponseKt.filtered(InfoResponseKt.filtered(it.getScanResult()));
                // Returning the input keeps the whole Info flowing downstream, which makes storing
                // the list a side step.
                return it;
            default:
                LinkupSession this$03 = this.owner;
                Throwable e3 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e3, "e");
                return io.reactivex.Single.error(e3 instanceof LinkupException ? e3 : new LinkupException("android_linkup_error_2"));
        }
    }
}
