/*
 * Click handler for a search panel. Kind 0 resets the field by hiding the clear icon, emptying the
 * text and dropping focus and keyboard; any other kind moves focus into the search field.
 */
package app.ui2;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.SearchPanel;

import utils.AppHelpers;

public final class SearchPanelClickListener implements View.OnClickListener {

    public final SearchPanel panel;

    public final int kind;

    public SearchPanelClickListener(SearchPanel panel2, int i) {
        this.kind = i;
        panel = panel2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchPanel searchPanel = this.panel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchPanel, "this$0");
                View imageView = (ImageView) searchPanel.binding.close;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.close");
                // 4 is INVISIBLE, so the icon keeps its space in the row.
                imageView.setVisibility(4);
                Editable text = ((AppCompatEditTextCustom) searchPanel.binding.searchField).getText();
                // The text is emptied before focus is cleared. A focus handler that reads the
                // field, like FocusChangeListener's SearchPanel branch, therefore sees it blank
                // and leaves the icon hidden.
                if (text != null) {
                    text.clear();
                }
                ((AppCompatEditTextCustom) searchPanel.binding.searchField).clearFocus();
                AppHelpers.hideKeyboard((AppCompatEditTextCustom) searchPanel.binding.searchField);
                return;
            default:
                SearchPanel searchPanel2 = this.panel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchPanel2, "this$0");
                ((AppCompatEditTextCustom) searchPanel2.binding.searchField).requestFocus();
                // Focus has just been requested, yet the keyboard is hidden right after, so the
                // field ends up focused without the soft keyboard.
                AppHelpers.hideKeyboard((AppCompatEditTextCustom) searchPanel2.binding.searchField);
                return;
        }
    }
}
