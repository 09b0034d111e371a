/*
 * Abstract base that holds the header text view and the two values its subclass reads when
 * binding, mheaderCount and mshowAll, which the abstract setters assign.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class InstallerWarningBindingBase extends ViewDataBinding {
    public static final int ZERO;
    public Integer mheaderCount;
    public Boolean mshowAll;

    public final TextViewCustom headerText;

    static {
        ZERO = 0;
    }

    public InstallerWarningBindingBase(Object bindingComponent, View root, int localFieldCount, TextViewCustom headerText, TextViewCustom countText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = countText;
    }

    public abstract void setHeaderCount(Integer headerCount);

    public abstract void setShowAll(Boolean showAll);
}
