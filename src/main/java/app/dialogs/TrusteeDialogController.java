package app.dialogs;

import app.home2.LocalizedKeyResolver;

public class TrusteeDialogController extends Dialogs {

    public final LocalizedKeyResolver client;

    public TrusteeDialogController(LocalizedKeyResolver client) {
        this.client = client;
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
    public interface TrusteeCallback {
        void onAccept();
        void onReject();
    }
}
