/*
 * Logs linkup results through a SenseLogger, with the kind choosing the message. The one-argument
 * accept takes a Throwable that may be null, as Completable.doOnEvent passes null on completion.
 * The two-argument accept fits Single.doOnEvent: it hands the value and the error to logStatus, as
 * a v2 status for kind 0 and a v3 status otherwise.
 */
package app.linkup.setup;

import app.linkup.log.SenseLogger;

import com.solvedor.com.linkup.model.responses.v2.StatusResponse;

import java.util.Objects;

public final class ResultHandler implements io.reactivex.functions.BiConsumer, io.reactivex.functions.Consumer {
    public final int kind;
    public final SenseLogger state;

    public ResultHandler(SenseLogger senseLogger, int i) {
        this.kind = i;
        this.state = senseLogger;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SenseLogger this$0 = this.state;
                Throwable th = (Throwable) obj;
                // Success is just the absence of an error. For example, null logs true and any
                // Throwable logs false.
                this$0.logger.log(kotlin.jvm.internal.Intrinsics.stringPlus("     - Bind network success: ", Boolean.valueOf(th == null)));
                return;
            default:
                SenseLogger this$02 = this.state;
                Throwable it = (Throwable) obj;
                Objects.requireNonNull(this$02);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "throwable");
                // A Throwable without a message is logged as the text null.
                this$02.logger.log("     - " + ((Object) this$02.logger.getPrefix()) + "Clear error: " + ((Object) it.getMessage()));
                return;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SenseLogger senseLogger = this.state;
                senseLogger.logStatus((StatusResponse) obj, (Throwable) obj2);
                return;
            default:
                SenseLogger senseLogger2 = this.state;
                senseLogger2.logStatus((com.solvedor.com.linkup.model.responses.v3.StatusResponse.Status) obj, (Throwable) obj2);
                return;
        }
    }
}
