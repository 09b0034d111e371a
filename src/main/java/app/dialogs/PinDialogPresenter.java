/*
 * Shows a PIN-entry dialog built from a layout with one edit field and localized title and button
 * texts, and stores it in Dialogs.currentDialog. The positive listener receives the callback and
 * the edit field. The negative button uses the shared DismissDialogListener.DISMISS_TERMS.
 */
package app.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.dao.LocalizedStringDao;
import app.push.DialogClickListener;
import app.ui.navigation.DismissDialogListener;
import com.solvedor.com.R;

public class PinDialogPresenter extends Dialogs {
    public final LocalizedStringDao repository;

    public interface PinCallback {
        void onPinEntered(String str);
    }

    public PinDialogPresenter(LocalizedStringDao repository) {
        this.repository = repository;
    }

    public void showPinDialog(Activity activity, PinCallback callback) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_dialog_pin_code, null, false);
        AppCompatEditText tvPinCode = (AppCompatEditText) view.findViewById(R.id.tv_pin_code);
        String okString = this.repository.getLocalizedString("Ok");
        String cancelString = this.repository.getLocalizedString("cancel_button");
        String title = this.repository.getLocalizedString("enter_pin_code");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so the back key or a tap outside does not close it; the buttons or code
        // must do so.
        builder.setCancelable(false);
        builder.setIcon(0);
        builder.setTitle(title);
        builder.setView(view);
        builder.setPositiveButton(okString, new DialogClickListener(callback, tvPinCode, 1));
        builder.setNegativeButton(cancelString, DismissDialogListener.DISMISS_TERMS);
        // builder.show() both creates and shows the dialog, and its result replaces whatever
        // currentDialog held.
        Dialogs.currentDialog = builder.show();
    }
}
