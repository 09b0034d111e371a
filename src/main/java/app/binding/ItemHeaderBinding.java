/*
 * Holds the views of a header row: a leading icon, a title, a second text, an extra text and a
 * trailing icon in a constraint layout. The constructor stores several of these views under two or
 * three field names.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    /**
     * Kept at 0; it is set in the static block.
     */
    public static final int NONE;
    public final ConstraintLayout clHeader;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivTrailingIcon;
    public final AppCompatTextView tvExtra;
    public final AppCompatTextView tvTitle;
    /** The same views under the names the row and device-view callers use. */
    public final ConstraintLayout rowLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView warningCircle;

    static {
        NONE = 0;
    }

    /**
     * constraintLayout becomes clHeader, rowLayout and rootLayout. secondTextView is kept only as
     * subtitleText, and trailingIconView also as warningCircle. The Space passed in is not stored.
     */
    public ItemHeaderBinding(Object obj, View view, int i, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView secondTextView, AppCompatTextView extraView, ConstraintLayout constraintLayout, Space space, AppCompatImageView trailingIconView) {
        super(obj, view, i);
        this.ivIcon = iconView;
        this.tvTitle = titleView;
        this.tvExtra = extraView;
        this.clHeader = constraintLayout;
        this.ivTrailingIcon = trailingIconView;
        this.rowLayout = constraintLayout;
        this.rootLayout = constraintLayout;
        this.iconImage = iconView;
        this.titleText = titleView;
        this.subtitleText = secondTextView;
        this.warningCircle = trailingIconView;
    }
}
