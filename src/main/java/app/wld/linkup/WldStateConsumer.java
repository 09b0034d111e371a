package app.wld.linkup;

import app.linkup.log.RetryDelegate;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subscription hooks of the WLD link-up that know the device id. `variant` 0: the wait for the
 * device's provisioning (socket) starts; the local log notes it with the id.
 */
public final class WldStateConsumer implements Consumer<Object> {
    public final WldLinkupPresenter owner;
    public final String id;
    public final int variant;

    public WldStateConsumer(WldLinkupPresenter owner, String id, int variant) {
        this.owner = owner;
        this.id = id;
        this.variant = variant;
    }

    @Override
    public void accept(Object o) {
        WldLinkupPresenter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        RetryDelegate localLog = owner.localLog;
        localLog.logger.appendLine("◦ " + localLog.logger.currentTime() + "Wait provision of " + id);
    }
}
