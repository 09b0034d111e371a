package account;

import android.view.View;

import app.settings.account.SettingsClickListener;

/**
 * Click listener of SupportActivity's "contact support" button (kind 2): opens a new support
 * ticket. The work is done by SettingsClickListener, which holds the same merged variants.
 */
public final class LinkupFlowOwner implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public LinkupFlowOwner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new SettingsClickListener(this.target, this.kind).onClick(view);
    }
}
