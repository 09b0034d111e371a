package dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import app.installer.ui.DeviceDetailViewModel;
import com.solvedor.com.R;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDeviceDetailsFragment;

/**
 * Positive button of a dialog built around dialogView; kind selects what it saves.
 * Kind 2 (device name dialog of ResidenceDeviceDetailsFragment): the text of dialog_first_edit
 * becomes the name of the device model shown by the fragment. A blank name changes nothing.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final View dialogView;
    public final int kind;

    public DialogButtonListener(Object target, View dialogView, int kind) {
        this.target = target;
        this.dialogView = dialogView;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ResidenceDeviceDetailsFragment fragment = (ResidenceDeviceDetailsFragment) target;
        EditText editText = (EditText) dialogView.findViewById(R.id.dialog_first_edit);
        String name = editText == null ? "" : editText.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        DeviceDetailViewModel viewModel = fragment.getViewModel();
        UniversalDeviceModel model = viewModel.deviceModel.getValue();
        if (model != null) {
            model.name = name;
            viewModel.deviceModel.setValue(model);
        }
    }
}
