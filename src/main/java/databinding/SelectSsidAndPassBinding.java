package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

/**
 * View binding of layout/fragment_linkup_manual_wifi_and_pass (the manual Wi-Fi SSID and password
 * step). Arguments follow the layout order: the root twice (as root and as its own field), the
 * remember-password container, the password and SSID fields, the remember-password check icon,
 * the show-password toggle, the next button, and the two texts (textView, textView2).
 */
public final class SelectSsidAndPassBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final FrameLayout checkBoxContainer;
    public final AppCompatEditTextCustom passwordInput;
    public final AppCompatEditTextCustom ssidInput;
    /** The Wi-Fi name field (ssidInput), under the name the SSID observer writes to. */
    public final AppCompatEditTextCustom inputField;
    public final TextView checkboxIcon;
    public final TextView passwordToggle;
    public final AppCompatButtonCustom nextButton;
    public final TextView titleText;
    public final TextView clickableText;
    /** The same view as passwordInput, under the name the next-button click uses. */
    public final AppCompatEditTextCustom passwordField;

    public SelectSsidAndPassBinding(ConstraintLayout root, ConstraintLayout container, FrameLayout checkBoxContainer,
            AppCompatEditTextCustom passwordInput, AppCompatEditTextCustom ssidInput, TextView checkboxIcon,
            TextView passwordToggle, AppCompatButtonCustom nextButton, TextView titleText, TextView clickableText) {
        this.root = root;
        this.container = container;
        this.checkBoxContainer = checkBoxContainer;
        this.passwordInput = passwordInput;
        this.ssidInput = ssidInput;
        this.inputField = ssidInput;
        this.checkboxIcon = checkboxIcon;
        this.passwordToggle = passwordToggle;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.clickableText = clickableText;
        this.passwordField = passwordInput;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The Wi-Fi password field (passwordField). */
    public AppCompatEditTextCustom getPasswordEditText() {
        return passwordField;
    }
}
