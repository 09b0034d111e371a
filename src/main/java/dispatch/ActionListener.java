package dispatch;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;

import app.base.BaseItem;
import app.base.ItemViewDelegate;
import app.followme.FollowMeDialogView;
import util.sentinel.SentinelValue;

/**
 * Item click callbacks of the follow screens. Kind 22: an invitation row of FollowOthersActivity
 * was clicked; the screen's presenter handles it (onItemClick). Clicks before a presenter is
 * resolved are dropped.
 */
public final class ActionListener<I extends BaseItem> implements ItemViewDelegate.OnItemClickListener<I> {
    public final Object target;
    public final int kind;

    public ActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(I item, int position) {
        switch (kind) {
            default: {
                FollowOthersActivity activity = (FollowOthersActivity) target;
                FollowMeDialogView presenter = activity.presenter;
                if (presenter != null) {
                    presenter.onItemClick((SentinelValue<FollowMe>) (Object) item);
                }
                return;
            }
        }
    }
}
