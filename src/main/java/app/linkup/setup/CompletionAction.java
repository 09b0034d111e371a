package app.linkup.setup;

/**
 * Completion step of the Sense link-up presenter's chains. Kind 0: the device was reset and the
 * connection to it closed (LinkupPresenter.showContent), which goes to the link-up log.
 */
public final class CompletionAction implements io.reactivex.functions.Action {

    public final LinkupPresenter owner;
    public final int kind;

    public CompletionAction(LinkupPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            default:
                owner.localLog.logDisconnected(true);
        }
    }
}
