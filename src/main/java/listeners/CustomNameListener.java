package listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import app.installer.UserSocketView;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;

/**
 * Positive button of the custom device name dialog of DeviceNameFragment (kind 7): the typed name
 * becomes the title of the device being linked, as picking a listed name does. A blank name or no
 * current device changes nothing.
 */
public final class CustomNameListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final DeviceNameFragment fragment;
    public final int kind;

    public CustomNameListener(EditText editText, DeviceNameFragment fragment, int kind) {
        this.editText = editText;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = editText.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        UserSocketView current = fragment.getViewModel().useCase.getCurrent();
        if (current == null) {
            return;
        }
        current.setTitle(name);
    }
}
