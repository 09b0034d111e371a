package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base for rows with a title, a container and a subtitle. The three constructors differ in
 * argument order and in the subtitle's view type.
 */
public abstract class TwoLabelBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView title;
    /**
     * Typed as Object because it holds either an AppCompatTextView or an AppCompatCheckBox.
     * Callers must cast it to the type their constructor passed.
     */
    public final Object subtitle;
    public Object data;
    /**
     * The views of the checkbox row (third constructor, DeviceSettingItemBinding3): the subtitle
     * text and the enabled checkbox. Null for the other constructors.
     */
    public AppCompatTextView textSubtitle;
    public AppCompatCheckBox checkEnabled;
    /**
     * The views of the first constructor's row (DeviceSettingItemBinding): the row itself, the
     * subtitle text (title slot) and the title text (subtitle slot). Null for the other
     * constructors.
     */
    public LinearLayout itemLayout;
    public AppCompatTextView subtitleText;
    public Object titleText;
    public TwoLabelBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout container, final AppCompatTextView title, final AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.subtitle =  subtitle;
        this.itemLayout = container;
        this.subtitleText = title;
        this.titleText = subtitle;
    }

    public TwoLabelBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatTextView title, final LinearLayout container, final AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.subtitle =  subtitle;
    }

    public TwoLabelBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatTextView title, final AppCompatCheckBox subtitle, final LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle =  subtitle;
        this.container = container;
        this.textSubtitle = title;
        this.checkEnabled = subtitle;
    }
}
