package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding that R8 placed in this package (no fragment class): a layout root with
 * two required children. Variant 6 is fragment_linkup_device_name (root RelativeLayout, s the
 * floating button, t the recycler view); variant 7 is new_linkup_fragment_invitation_holder (root
 * LinearLayout, s the page indicator, t the view pager).
 */
public final class i0_2 implements ViewBinding {

    public final ViewGroup r;

    public final View s;

    public final View t;

    public final int variant;

    public i0_2(ViewGroup root, View first, View second, int variant) {
        this.r = root;
        this.s = first;
        this.t = second;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return r;
    }
}
