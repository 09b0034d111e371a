/*
 * Shows a single-choice list of fixed delay values for the current user and passes the outcome to
 * a ChoiceCallback. A ChoiceClickListener of kind 1 stores the tapped row in selectedIndex. The OK
 * button's listener gets this presenter and the callback. The shown dialog is kept in
 * Dialogs.currentDialog, so dismissCurrent can close it.
 */
package app.dialogs;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import app.dao.LocalizedStringDao;
import app.dao.UserDao;
import app.push.DialogClickListener;
import app.ui.navigation.DismissDialogListener;
import com.solvedor.com.data.model.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChoiceDialogPresenter extends Dialogs {
    public List<Integer> choices;
    public final LocalizedStringDao repository;
    public int selectedIndex;
    public final UserDao userRepository;

    public interface ChoiceCallback {
        void onChoiceSelected(int value);
    }

    public ChoiceDialogPresenter(LocalizedStringDao repository, UserDao userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
        ArrayList arrayList = new ArrayList();
        this.choices = arrayList;
        // The offered values, in order: index 0 is 1, index 2 is 5 and index 6 is 30.
        arrayList.addAll(new ArrayList(Arrays.asList(new Integer[]{1, 3, 5, 10, 15, 20, 30})));
    }

    public void showChoiceDialog(Activity activity, ChoiceCallback callback) {
        User user = this.userRepository.findCurrent();
        // Without a current user no dialog is shown, and this method does not call the callback.
        if (user == null) {
            return;
        }
        int maxRepeat = user.getDelayAlarmTime();
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.select_dialog_singlechoice, this.choices);
        // Preselects the user's delay if it is one of the values, else index 2 (value 5); for
        // example, 15 gives index 4 and 7 gives index 2.
        this.selectedIndex = this.choices.contains(Integer.valueOf(maxRepeat)) ? this.choices.indexOf(Integer.valueOf(maxRepeat)) : 2;
        String okString = this.repository.getLocalizedString("Ok");
        String cancelString = this.repository.getLocalizedString("cancel_button");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(0);
        builder.setCancelable(true);
        builder.setSingleChoiceItems(arrayAdapter, this.selectedIndex, new ChoiceClickListener(this, 1));
        builder.setPositiveButton(okString, new DialogClickListener(this, callback, 2));
        builder.setNegativeButton(cancelString, DismissDialogListener.DISMISS_CONFIRM);
        Dialogs.currentDialog = builder.show();
    }
}
