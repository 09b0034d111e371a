package app.dialogs;

import app.home2.LocalizedKeyResolver;

public class TrusteeDialogController extends Dialogs {

    public final LocalizedKeyResolver client;

    // The same resolver under the name the push handler reads.
    public final LocalizedKeyResolver stringRepository;

    public TrusteeDialogController(LocalizedKeyResolver client) {
        this.client = client;
        this.stringRepository = client;
    }

    /**
     * Used by ButtonClickListener kind 2, which calls onAccept.
     */
    public interface TrusteeListener {
        void onAccept();
        void onReject();
    }

    /**
     * Used by TrusteeAcceptListener and TrusteeRejectListener after they start their request.
     */
    public interface TrusteeCallback extends TrusteeListener {
        void onAccept();
        void onReject();
        /** The dialog was closed without an answer: the request stays open, nothing is sent. */
        default void onCancel() {
        }
    }
}
