package databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

/** The views of the account screen that its code uses. */
public final class FragmentAccountBinding implements ViewBinding {

    public final View root;
    public final Button btnContinue;

    public FragmentAccountBinding(View root, Button btnContinue) {
        this.root = root;
        this.btnContinue = btnContinue;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
