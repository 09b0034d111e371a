/*
 * Holds references to the views of an installer layout, each set once in the constructor, for
 * subclasses that bind data to them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

/**
 * Abstract, so a concrete subclass supplies the variable handling and executeBindings. The stored
 * view fields are final.
 */
public abstract class InstallerBaseBinding extends ViewDataBinding {

    public final Group reportGroup;

    public final Group warningGroup;

    public final AppCompatImageView iconView;

    public final TextViewCustom titleView;

    public final RecyclerView listView;

    public final AppCompatTextView subtitleView;

    public final SwitchCompat toggleSwitch;

    public final TextViewCustom descriptionView;

    /**
     * Passes the root and the local field count to ViewDataBinding, then keeps the view references
     * that subclasses read. The order of the parameters must match the order in which a subclass
     * passes its views.
     */
    public InstallerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group reportGroup, Group warningGroup, Barrier actionBarrier, AppCompatImageView iconView,
            AppCompatImageView imageView2, TextViewCustom titleView, RecyclerView listView,
            AppCompatTextView subtitleView, SwitchCompat toggleSwitch, TextViewCustom textViewCustom2,
            TextViewCustom descriptionView, TextViewCustom reportDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportGroup = reportGroup;
        this.warningGroup = warningGroup;
        this.iconView = iconView;
        this.titleView = titleView;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.toggleSwitch = toggleSwitch;
        this.descriptionView = descriptionView;
    }
}
