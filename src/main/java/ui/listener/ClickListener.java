/*
 * Adapts View.OnClickListener to a ClickHandler by passing the clicked view along with the
 * position fixed at construction, so one handler can serve many items.
 */
package ui.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    public final int position;

    public ClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        handler.onItemClick(position, view);
    }

    public interface ClickHandler {

        void onItemClick(int position, View view);
    }
}
