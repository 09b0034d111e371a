/*
 * Holds the views of a dialog whose root is a scroll view. It is a plain final holder, not a
 * ViewDataBinding, so it has no variables or rebind passes, and callers set the views directly.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public final class ConfirmDialogBinding {
    public final ScrollView rootView;
    public final AppCompatButtonCustom firstButton;
    public final CardView cardView;
    public final AppCompatButtonCustom secondButton;
    public final AppCompatButtonCustom thirdButton;
    public final AppCompatButtonCustom fourthButton;

    /**
     * Of the nineteen arguments, six become fields: the scroll view, the cardView argument and the
     * first to fourth buttons. The other layouts, texts, cards and buttons are not stored.
     */
    public ConfirmDialogBinding(ScrollView scrollView, AppCompatButtonCustom firstButton, RelativeLayout firstLayout, TextViewCustom firstText, CardView outerCard, CardView cardView, AppCompatButtonCustom extraButton, TextViewCustom secondText, RelativeLayout secondLayout, CardView thirdCard, CardView fourthCard, AppCompatButtonCustom secondButton, TextViewCustom thirdText, RelativeLayout thirdLayout, AppCompatButtonCustom thirdButton, TextViewCustom fourthText, RelativeLayout fourthLayout, AppCompatButtonCustom fourthButton, AppCompatButtonCustom lastButton) {
        this.rootView = scrollView;
        this.firstButton = firstButton;
        this.cardView = cardView;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
