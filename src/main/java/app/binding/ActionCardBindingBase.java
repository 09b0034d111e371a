/*
 * Holds the card's child views as public final fields so callers can reach them without lookups.
 * The subclass finds the views and passes them in, and this class keeps them together with the
 * root view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton button;
    public final AppCompatImageView closeButton;
    public final FrameLayout closeContainer;
    public final ProgressBar closeProgress;
    public final AppCompatTextView description;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final AppCompatImageView topImage;
    // The root view of the card, as the card view holder reads it.
    public final View root;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every view argument is stored as given, with no null check, so a null from the subclass's
     * lookup stays null in its field.
     */
    public ActionCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , AppCompatImageView closeButton
        , FrameLayout closeContainer
        , ProgressBar closeProgress
        , AppCompatTextView description
        , AppCompatTextView subtitle
        , AppCompatTextView title
        , AppCompatImageView topImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.closeButton = closeButton;
        this.closeContainer = closeContainer;
        this.closeProgress = closeProgress;
        this.description = description;
        this.subtitle = subtitle;
        this.title = title;
        this.topImage = topImage;
        // Keeps _root in this class's own field as well, so the root is reachable here as a plain
        // View.
        this.root = _root;
    }
}
