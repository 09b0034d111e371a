package authflow;

import android.view.View;

/**
 * The click dispatcher AreaTypeFragment names: the same merged click lambda as
 * app.authflow.ClickDispatcher (id 13 picks the common area). Each click is handed to that class.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ClickDispatcher(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        new app.authflow.ClickDispatcher(target, id).onClick(view);
    }
}
