package authflow;

import android.view.View;

/**
 * The click handler SelectSsidAndPassFragment names: the same merged click lambda as
 * app.authflow.ClickDispatcher (id 19 toggles saving the Wi-Fi password). Each click is handed to
 * that class.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ClickHandler(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        new app.authflow.ClickDispatcher(target, id).onClick(view);
    }
}
