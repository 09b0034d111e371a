package app.flow;

import app.wifi.connect.ConnectChain;
import app.wifi.connect.LinkupSession;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscription callbacks of a link-up session's steps (a merged Rx lambda). Kind 2 marks the
 * start of the wait before a rescan of the device's networks and logs the rescan attempt, as
 * ConnectChain kind 0 does.
 */
public final class SessionCallback implements Consumer<Disposable> {
    public final LinkupSession owner;
    public final int kind;

    public SessionCallback(LinkupSession owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        switch (kind) {
            case 2:
            default:
                new ConnectChain(owner, 0).accept(disposable);
                return;
        }
    }
}
