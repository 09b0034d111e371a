/*
 * Handles the keyboard action key for two search widgets, chosen by kind. Both variants drop focus
 * from the search field and hide the keyboard, and the button variant also hands the trimmed query
 * to its listener. Returning true tells the editor the action was consumed.
 */
package app.ui2;

import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.SearchPanel;
import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction;

import utils.AppHelpers;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final Object target;

    public final int kind;

    public EditorActionListener(FrameLayout frameLayout, int i) {
        this.kind = i;
        target = frameLayout;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean z = false;
        switch (kind) {
            case 0:
                // The target must be a SearchPanel for kind 0 and a SearchPanelButtonAction
                // otherwise, or the cast fails.
                SearchPanel searchPanel = (SearchPanel) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchPanel, "this$0");
                // Action id 3 is IME_ACTION_SEARCH; any other action returns false, so the editor
                // keeps its default handling.
                if (actionId == 3) {
                    z = true;
                    ((AppCompatEditTextCustom) searchPanel.binding.searchField).clearFocus();
                    AppHelpers.hideKeyboard((AppCompatEditTextCustom) searchPanel.binding.searchField);
                }
                return z;
            default:
                SearchPanelButtonAction searchPanelButtonAction = (SearchPanelButtonAction) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchPanelButtonAction, "this$0");
                // Id 0 (IME_ACTION_UNSPECIFIED) only dismisses the keyboard and sends no query.
                if (actionId == 0) {
                    z = true;
                    ((AppCompatEditTextCustom) searchPanelButtonAction.binding.searchField).clearFocus();
                    AppHelpers.hideKeyboard((AppCompatEditTextCustom) searchPanelButtonAction.binding.searchField);
                } else if (actionId == 3) {
                    z = true;
                    ((AppCompatEditTextCustom) searchPanelButtonAction.binding.searchField).clearFocus();
                    AppHelpers.hideKeyboard((AppCompatEditTextCustom) searchPanelButtonAction.binding.searchField);
                    // The listener is optional; without one the search key still consumes the
                    // action. The text is trimmed first, so "  lamp " arrives as "lamp".
                    kotlin.jvm.functions.Function1 listener = searchPanelButtonAction.searchActionListener;
                    if (listener != null) {
                        listener.invoke(kotlin.text.StringsKt.trim(String.valueOf(searchPanelButtonAction.binding.searchField.getText())).toString());
                    }
                }
                return z;
        }
    }
}
