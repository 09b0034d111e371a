package dialoglisteners;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Show listener of a dialog whose whole view is editText: once shown, the field gets 20dp side
 * margins (density converts them to pixels) and the focus.
 */
public final class EditTextShowListener implements DialogInterface.OnShowListener {
    public final EditText editText;
    public final float density;

    public EditTextShowListener(EditText editText, float density) {
        this.editText = editText;
        this.density = density;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ViewGroup.LayoutParams params = editText.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            int margin = (int) (20 * density);
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, 0, margin, 0);
            editText.setLayoutParams(params);
        }
        editText.requestFocus();
    }
}
