/*
 * Receives PIN text values and, once the text has four or more characters, fires the stored editor
 * action on the held EditText.
 */
package app.listeners;

import android.widget.EditText;

import com.solvedor.com.presentation.view.home.activities.HomePinCodeActivity;

import functions.Receiver;

public final class PinCodeLengthListener implements Receiver {

    public final EditText editText;
    public final int actionId;

    public PinCodeLengthListener(EditText editText, int actionId) {
        this.editText = editText;
        this.actionId = actionId;
    }

    @Override
    public final void accept(Object obj) {
        EditText view = this.editText;
        int action = this.actionId;
        String code = (String) obj;
        int defaultCode = HomePinCodeActivity.DEFAULT_ZERO;
        // For example, "123" does nothing, while "1234" and "12345" each fire the action, so every
        // update at or past four characters fires it again.
        if (code.length() >= 4) {
            view.onEditorAction(action);
        }
    }
}
