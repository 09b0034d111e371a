package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Header row views: a leading icon, the title, extra text and a trailing icon inside clHeader.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
    public static final int NONE;
    public final ConstraintLayout clHeader;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivTrailingIcon;
    public final AppCompatTextView tvExtra;
    public final AppCompatTextView tvTitle;

    static {
        NONE = 0;
    }

    /**
     * The second text view and the Space are accepted but not stored. tvExtra comes from the
     * fourth view argument, not the third.
     */
    public ItemHeaderBinding(Object obj, View view, int i, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView secondTextView, AppCompatTextView extraView, ConstraintLayout constraintLayout, Space space, AppCompatImageView trailingIconView) {
        super(obj, view, i);
        this.ivIcon = iconView;
        this.tvTitle = titleView;
        this.tvExtra = extraView;
        this.clHeader = constraintLayout;
        this.ivTrailingIcon = trailingIconView;
    }
}
