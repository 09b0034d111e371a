/*
 * Keeps the Wi-Fi setup form in step with view-model values. One observer class serves two
 * LiveData streams, and the index given at construction picks which one. Index 0 takes a Boolean
 * and switches the checkbox icon's font glyph between the checked and unchecked strings. Any other
 * index takes a String and writes it into the password field. In both cases a null value leaves
 * the views as they are.
 */
package app.linkup;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;

import databinding.SelectSsidAndPassBinding;

public final class SsidFieldObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 for the checkbox state, and any other value, for example 1,
     * for the password text.
     */
    public final int index;
    public final SelectSsidAndPassFragment fragment;

    public SsidFieldObserver(SelectSsidAndPassFragment selectSsidAndPassFragment, int index)
    {
        this.index = index;
        this.fragment = selectSsidAndPassFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0:
                {
                    SelectSsidAndPassFragment fragment = this.fragment;
                    Boolean checked = (Boolean) value;
                    // A null Boolean means there is no state yet, so the icon keeps the text it
                    // already had.
                    if (checked != null) {
                        if (checked) {
                            SelectSsidAndPassBinding binding = fragment.binding;
                            ((TextView) binding.checkboxIcon).setText(fragment.getString(R.string.material_font_icon_checked));
                        } else {
                            SelectSsidAndPassBinding binding = fragment.binding;
                            ((TextView) binding.checkboxIcon).setText(fragment.getString(R.string.material_font_icon_unchecked));
                        }
                    }
                    return;
                }
            default:
                {
                    SelectSsidAndPassFragment fragment = this.fragment;
                    String text = (String) value;
                    // Skipping null means setText is not called, so the field keeps whatever the
                    // user has typed.
                    if (text != null) {
                        SelectSsidAndPassBinding binding = fragment.binding;
                        ((AppCompatEditTextCustom) binding.passwordInput).setText(text);
                    }
                    return;
                }
        }
    }
}
