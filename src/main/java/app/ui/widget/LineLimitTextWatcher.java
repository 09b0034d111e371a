package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * A custom {@link TextWatcher} to limit the number of lines of text entered in an
 * {@link EditText}.
 */
public final class LineLimitTextWatcher implements TextWatcher {
    /**
     * The EditText view against which this TextWatcher is registered.
     */
    public final EditText editText;

    /**
     * The number of lines of text to constrain the EditText to.
     */
    public final int maxLines;

    /**
     * Holds the previous text so that modifications can be reverted.
     */
    public String lastText;

    /**
     * Stores the current location of the cursor to replace the cursor position after the
     * text is replaced
     */
    public int selectionStart;

    public LineLimitTextWatcher(EditText editText, int maxLines) {
        this.editText = editText;
        this.maxLines = maxLines;
        // Because this starts empty, an over-limit first edit clears the field.
        lastText = "";
    }

    /**
     * Remembers the cursor position before the text is changed.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        selectionStart = editText.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
    }

    /**
     * This method is called to notify you that, somewhere within {@param s}, the text
     * has been changed
     */
    @Override
    public void afterTextChanged(Editable s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        // The watcher is removed while the text is reset; otherwise setText would call back into
        // this watcher and loop.
        editText.removeTextChangedListener(this);
        if (editText.getLineCount() > maxLines) {
            editText.setText(lastText);
            // The cursor goes back to where it was before the rejected edit.
            editText.setSelection(selectionStart);
        } else {
            // Only accepted text is remembered, so the restore point is always the last text
            // within maxLines.
            lastText = editText.getText().toString();
        }
        editText.addTextChangedListener(this);
    }

}
