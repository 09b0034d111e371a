/*
 * Keeps a search field alphanumeric. Before each edit it remembers the last matching text and the
 * cursor, and it puts them back when an edit breaks the pattern, as long as the panel's
 * imeOptionsEnabled flag is set. Accepted text also drives the keyboard action label and the
 * search button, both of which follow the panel validator's length check on the trimmed text.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import validation.Validator;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchPanelButtonAction panel;

    public final Regex pattern;

    public String lastValidText;

    public int lastSelectionEnd;


    public SearchTextWatcher(SearchPanelButtonAction panel) {
        this.panel = panel;

        // The pattern must match the whole string, so the empty string passes while a single
        // symbol or space fails.
        this.pattern = new Regex("[a-zA-Z0-9]*");
        this.lastValidText = "";
        this.lastSelectionEnd = -1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String text = String.valueOf(s);
        boolean matches = pattern.matches(text);

        // The null check matters because String.valueOf(null) yields the text null, which the
        // pattern accepts.
        if (s != null && matches) {
            lastValidText = s.toString();
            lastSelectionEnd = ((AppCompatEditTextCustom) panel.binding.editText).getSelectionEnd();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) return;

        final String text = s.toString();

        if (text == null) return;

        SearchPanelButtonAction panel = this.panel;

        // The restored text matches the pattern, so the change it triggers takes the other branch
        // and the re-entry stops. Typing "ab!" after "ab" restores "ab" with the cursor at 2.
        if (!pattern.matches(text) && panel.imeOptionsEnabled) {
            ((AppCompatEditTextCustom) panel.binding.editText).setText(lastValidText);
            ((AppCompatEditTextCustom) panel.binding.editText).setSelection(lastSelectionEnd);
        } else {
            Validator validator = panel.getValidator();

            // A missing validator counts as valid and gives the search action; a failed length
            // check shows the label Cancel with action id 0.
            if ((validator == null ? true : validator.isValidLength(
                    StringsKt.trim(text).toString())
            )) {
                ((AppCompatEditTextCustom) panel.binding.editText).setImeActionLabel(
                        "",
                        EditorInfo.IME_ACTION_SEARCH
                );
            } else {
                ((AppCompatEditTextCustom) panel.binding.editText).setImeActionLabel(
                        "Cancel",
                        0
                );
            }

            ImageView imageView = (ImageView) panel.binding.searchButton;

            Validator validator1 = panel.getValidator();

            imageView.setEnabled(validator1 != null ?
                    validator1.isValidLength(StringsKt.trim(text).toString()) : true
            );
        }
    }
}
