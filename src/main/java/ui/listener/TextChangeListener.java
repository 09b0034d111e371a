/*
 * Adapts data binding's OnTextChanged callback to a TextChangeHandler, forwarding the text and its
 * start, before and count values with the position fixed at construction, so one handler can tell
 * which field changed.
 */
package ui.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {

    public final TextChangeHandler binding;
    public final int position;

    public TextChangeListener(TextChangeHandler binding, int pos) {
        this.binding = binding;
        this.position = pos;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        binding.notifyTextChanged(position, charSequence, start, before, count);
    }

    public interface TextChangeHandler {

        void notifyTextChanged(int pos, CharSequence charSequence, int start, int before, int count);

    }
}
