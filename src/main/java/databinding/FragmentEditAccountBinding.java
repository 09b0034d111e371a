package databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

/** The views of the edit-account screen that its code uses. */
public final class FragmentEditAccountBinding implements ViewBinding {

    public final View root;
    public final Button btnSave;

    public FragmentEditAccountBinding(View root, Button btnSave) {
        this.root = root;
        this.btnSave = btnSave;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
