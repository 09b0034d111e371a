package androidx.navigation;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding that R8 placed in this package (no navigation class): a layout root with
 * two required children. Variant 5 is fragment_linkup_home_list (root RelativeLayout, r_3 the
 * floating button, t the recycler view); variant 6 is view_incedent_label (root FrameLayout, r_3
 * the label, t the top spacer).
 */
public final class n_2 implements ViewBinding {

    public final ViewGroup s;

    public final View r_3;

    public final View t;

    public final int variant;

    public n_2(ViewGroup root, View first, View second, int variant) {
        this.s = root;
        this.r_3 = first;
        this.t = second;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return s;
    }
}
