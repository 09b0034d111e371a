/*
 * Drives the password-visibility toggle and the network picker dialog of the SSID-and-password
 * step from view-model values, with the constructor index choosing the role. Index 0 takes a
 * Boolean that switches the password field's input type and the eye icon together, then puts the
 * cursor back at the end of the text. Any other index takes the list of scanned networks. A
 * non-null list goes into the SpinnerFragment's dialog, either at once if the dialog is open or
 * when it is next shown. A null list closes the dialog.
 */
package app.linkup;

import android.app.Dialog;
import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.listeners.DialogDismissListener;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;

import databinding.SelectSsidAndPassBinding;
import app.dialogs.PopupDialog;

import java.util.List;

import linkup.SpinnerFragment;
import linkup.WifiShowListener;

public final class SsidVisibilityObserver implements Observer {
    public final int index;
    public final SelectSsidAndPassFragment fragment;

    public SsidVisibilityObserver(SelectSsidAndPassFragment selectSsidAndPassFragment, int index) {
        this.index = index;
        this.fragment = selectSsidAndPassFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0:
                {
                    SelectSsidAndPassFragment fragment = this.fragment;
                    Boolean showPassword = (Boolean) value;
                    // A null value means there is no setting yet, so the field keeps its current
                    // input type and icon.
                    if (showPassword != null) {
                        if (showPassword) {
                            SelectSsidAndPassBinding binding = fragment.binding;
                            ((AppCompatEditTextCustom) binding.passwordInput).setInputType(145);
                            SelectSsidAndPassBinding toggleBinding = fragment.binding;
                            ((TextView) toggleBinding.passwordToggle).setText(fragment.getString(R.string.font_icon_code_eye_visible));
                        } else {
                            SelectSsidAndPassBinding binding = fragment.binding;
                            ((AppCompatEditTextCustom) binding.passwordInput).setInputType(129);
                            SelectSsidAndPassBinding toggleBinding = fragment.binding;
                            ((TextView) toggleBinding.passwordToggle).setText(fragment.getString(R.string.font_icon_code_eye_invisible));
                        }
                        // After either input-type change, the cursor moves to the end of the text,
                        // so toggling always leaves it after the last character. A null text gives
                        // position 0.
                        SelectSsidAndPassBinding binding = fragment.binding;
                        AppCompatEditTextCustom passwordInput = (AppCompatEditTextCustom) binding.passwordInput;
                        Editable text = passwordInput.getText();
                        passwordInput.setSelection(text == null ? 0 : text.length());
                    }
                    return;
                }
            default:
                {
                    SelectSsidAndPassFragment fragment = this.fragment;
                    List networks = (List) value;
                    if (networks != null) {
                        SpinnerFragment picker = fragment.networkPicker;
                        if (picker != null) {
                            // The selection is reset to -1 before new items arrive, so no earlier
                            // choice points into the new list.
                            picker.selectedIndex = -1;
                            Dialog dialog = picker.dialog;
                            if (dialog != null) {
                                // An open dialog gets the list right away. A closed one gets it
                                // through WifiShowListener when it is shown, so the items are
                                // always set on a visible dialog.
                                if (dialog.isShowing()) {
                                    picker.setItems(networks);
                                } else {
                                    Dialog showDialog = picker.dialog;
                                    if (showDialog != null) {
                                        // Setting these listeners replaces the dialog's previous
                                        // show and dismiss listeners, so repeated lists do not
                                        // pile up handlers.
                                        showDialog.setOnShowListener(new WifiShowListener(picker, networks));
                                    }
                                    Dialog dismissDialog = picker.dialog;
                                    if (dismissDialog != null) {
                                        dismissDialog.setOnDismissListener(new DialogDismissListener(picker, 2));
                                    }
                                    Dialog shownDialog = picker.dialog;
                                    if (shownDialog != null) {
                                        shownDialog.show();
                                    }
                                }
                            }
                        }
                    } else {
                        // A null list closes the picker's dialog if one exists. If the picker or
                        // its dialog was never created, nothing happens.
                        SpinnerFragment picker = fragment.networkPicker;
                        if (picker != null) {
                            PopupDialog dialog = picker.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
