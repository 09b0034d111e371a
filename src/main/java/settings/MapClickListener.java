package settings;

import android.view.View;

import home.FollowMeViewHolder;

/**
 * Click on the map area of a card. Kind 3 (home.FollowMeViewHolder): the follow-me card was
 * tapped, which its presenter handles when one is set; other kinds do nothing.
 */
public final class MapClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MapClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            FollowMeViewHolder holder = (FollowMeViewHolder) target;
            if (holder.presenter != null) {
                holder.presenter.onFollowMeClicked();
            }
        }
    }
}
