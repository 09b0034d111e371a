package app.view.click;

import android.view.View;

/**
 * The merged click listener under the name some screens create it by: each click goes to
 * ClickDispatcher with the same target and kind (kind 26: FamAgreementActivity's accept, cancel and
 * terms check).
 */
public final class ClickRouter implements View.OnClickListener {

    public final ClickDispatcher dispatcher;

    public ClickRouter(Object target, int kind) {
        this.dispatcher = new ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        this.dispatcher.onClick(view);
    }
}
