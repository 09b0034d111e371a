package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The data-binding text adapters under the name the generated bindings use: setText, setTextWatcher
 * and the OnTextChanged listener type are the library's TextViewBindingAdapter ones.
 */
public class TextBindingAdapters extends TextViewBindingAdapter {

    /** Sets the text only when it differs from the shown one (TextViewBindingAdapter.setText). */
    public static void setTextIfChanged(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** The shown text as a String (TextViewBindingAdapter.getTextString), for two-way bindings. */
    public static String getText(TextView view) {
        return getTextString(view);
    }
}
