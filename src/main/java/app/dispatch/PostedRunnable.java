package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Merged Runnable posted to the main looper; the variant picks what runs against the target.
 * 9 (phone contacts adapter, after its contacts were indexed): redraws the whole list.
 */
public final class PostedRunnable implements Runnable {
    public final Object target;
    public final int variant;

    public PostedRunnable(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 9: {
                ((RecyclerView.Adapter<?>) this.target).notifyDataSetChanged();
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown variant " + this.variant);
        }
    }
}
