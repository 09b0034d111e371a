package views;

import android.view.View;
import android.widget.TextView;

/**
 * Text helpers for the data-binding classes.
 */
public final class TextViewExtensions {

    private TextViewExtensions() {
    }

    /**
     * Shows the text, or hides the view when the text is null or empty.
     */
    public static void setTextOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
