/*
 * A search bar that inflates view_search into itself and binds its four required children into a
 * SearchPanelBinding. It attaches click, focus and editor-action listeners that receive the panel
 * itself. Changes to the text field are exposed as textObservable, each value mapped through
 * ResultMapper.TRIM_TEXT. The other methods read or write the field's text, hint and IME options,
 * or swap the close icon for the loading spinner.
 */
package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvedor.com.R;

import binding.SearchPanelBinding;
import app.view.click.ClickDispatcher;
import io.reactivex.Observable;
import com.jakewharton.rxbinding3.widget.RxTextView;
import app.ui2.EditorActionListener;
import app.ui2.FocusChangeListener;
import app.ui2.ResultMapper;
import app.ui2.SearchPanelClickListener;
import views.StyleContext;

public final class SearchPanel extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    public Observable<String> textObservable;
    public final SearchPanelBinding binding;

    public SearchPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflated without attaching and then added explicitly. The cast further down requires the
        // layout's root to be a ConstraintLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_search, this, false);
        addView(root);

        // Look up the required child views; report the first missing one
        int missingId = R.id.close;
        ImageView closeIcon = (ImageView) StyleContext.findChildViewById(root, R.id.close);
        if (closeIcon != null) {
            missingId = R.id.loading;
            ProgressBar loadingProgress = (ProgressBar) StyleContext.findChildViewById(root, R.id.loading);
            if (loadingProgress != null) {
                missingId = R.id.search_icon;
                ImageView searchIcon = (ImageView) StyleContext.findChildViewById(root, R.id.search_icon);
                if (searchIcon != null) {
                    missingId = R.id.search_text;
                    AppCompatEditTextCustom searchText =
                            (AppCompatEditTextCustom) StyleContext.findChildViewById(root, R.id.search_text);
                    if (searchText != null) {
                        ConstraintLayout layout = (ConstraintLayout) root;
                        // binding is assigned only on this path; in every other case the
                        // constructor throws, so a built panel always has its binding.
                        this.binding = new SearchPanelBinding(layout, closeIcon, loadingProgress, searchIcon, searchText);

                        // The same listener classes serve several views and are told apart by the
                        // integer passed with the panel.
                        closeIcon.setOnClickListener(new SearchPanelClickListener(this, 0));
                        searchText.setOnFocusChangeListener(new FocusChangeListener(this, 0));
                        layout.setOnClickListener(new ClickDispatcher(this, 1));
                        searchIcon.setOnClickListener(new SearchPanelClickListener(this, 1));
                        searchText.setOnEditorActionListener(new EditorActionListener(this, 0));

                        // RxTextView.textChanges emits the current text on subscription and then
                        // each change, and it must be subscribed on the main thread.
                        this.textObservable = RxTextView.textChanges(searchText).map(ResultMapper.TRIM_TEXT);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public SearchPanel(Context context) {
        this(context, null);
    }

    public final void setLoading(boolean loading) {
        // INVISIBLE rather than GONE keeps the space of the hidden view, so the layout does not
        // shift when loading toggles.
        if (loading) {
            ((ImageView) binding.closeIcon).setVisibility(View.INVISIBLE);
            ((ProgressBar) binding.loadingProgress).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.closeIcon).setVisibility(View.VISIBLE);
            ((ProgressBar) binding.loadingProgress).setVisibility(View.INVISIBLE);
        }
    }

    public final int getImeOptions() {
        return ((AppCompatEditTextCustom) binding.searchText).getImeOptions();
    }

    public final Editable getText() {
        return ((AppCompatEditTextCustom) binding.searchText).getText();
    }

    public final Observable<String> getTextObservable() {
        return this.textObservable;
    }

    public final void setImeOptions(int imeOptions) {
        ((AppCompatEditTextCustom) binding.searchText).setImeOptions(imeOptions);
    }

    public final void setSearchHint(String hint) {
        ((AppCompatEditTextCustom) binding.searchText).setHint(hint);
    }

    public final void setText(Editable editable) {
        ((AppCompatEditTextCustom) binding.searchText).setText(editable);
    }

}
