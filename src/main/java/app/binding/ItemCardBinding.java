/*
 * Abstract data binding base for a card that shows a DashboardExtendedAgreement. It keeps the
 * title, subtitle, icon, card, two progress bars and three custom texts that a concrete subclass
 * passes in. It also holds the item and two click callbacks, which subclasses receive through the
 * abstract setters. The Barrier argument reaches the constructor only and is kept in no field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

import installer.dashboard.DashboardExtendedAgreement;

public abstract class ItemCardBinding extends ViewDataBinding {

    /**
     * Kotlin callback for the primary action, called with an agreement; mOnSecondaryAction below
     * has the same shape for the second action.
     */
    public kotlin.jvm.functions.Function1<DashboardExtendedAgreement, kotlin.Unit> mOnPrimaryAction;

    public kotlin.jvm.functions.Function1<DashboardExtendedAgreement, kotlin.Unit> mOnSecondaryAction;

    public DashboardExtendedAgreement mItem;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView icon;

    public final ConstraintLayout container;

    public final CardView card;

    public final ProgressBar loadingBar;

    public final ProgressBar secondaryBar;

    public final TextViewCustom firstText;

    public final TextViewCustom secondText;

    public final TextViewCustom thirdText;

    // The Wi-Fi leak detector progress text (secondText) under the name the card adapter uses.
    public final TextViewCustom fourthText;

    /**
     * Arguments must come in exactly this order from the subclass's mapped views. Swapping two
     * arguments of the same type would bind the wrong view without any cast error.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, ImageView icon, Barrier barrier,
            ConstraintLayout container, CardView card, ProgressBar loadingBar,
            ProgressBar secondaryBar, TextViewCustom firstText, TextViewCustom secondText,
            TextViewCustom thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.container = container;
        this.card = card;
        this.loadingBar = loadingBar;
        this.secondaryBar = secondaryBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = secondText;
    }

    public abstract void setOnPrimaryAction(kotlin.jvm.functions.Function1<DashboardExtendedAgreement, kotlin.Unit> onPrimaryAction);

    public abstract void setItem(DashboardExtendedAgreement item);

    public abstract void setOnSecondaryAction(kotlin.jvm.functions.Function1<DashboardExtendedAgreement, kotlin.Unit> onSecondaryAction);
}
