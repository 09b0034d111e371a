package menu;

import android.view.View;

import app.settings.account.SettingsClickListener;

/**
 * The first-usage motion alarm screen's button listener: kind 0 reloads the home given in the
 * intent (SettingsClickListener kind 0), or closes the screen when there is none.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final SettingsClickListener delegate;

    public ButtonClickListener(Object target, int kind) {
        this.delegate = new SettingsClickListener(target, kind);
    }

    @Override
    public void onClick(View view) {
        this.delegate.onClick(view);
    }
}
