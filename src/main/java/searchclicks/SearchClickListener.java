package searchclicks;

import android.view.View;

import app.toolbar.SearchFooterView;

import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction;

/**
 * Click on a footer's search button (variant 15): opens the footer's search panel, cleared and
 * focused with the keyboard up.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchFooterView footer;
    public final int variant;

    public SearchClickListener(SearchFooterView footer, int variant) {
        this.footer = footer;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        ((SearchPanelButtonAction) footer.searchPanel).setShow(true);
    }
}
