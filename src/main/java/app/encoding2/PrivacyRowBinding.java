/*
 * Wraps an already inflated privacy row. bind finds the title and value text views inside the
 * given view by id and keeps them together with the row view itself as rootView.
 */
package app.encoding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solvedor.com.R;

/**
 * View binding of the privacy interval row of activity_privacy (the clickable
 * activity_privacy_item_view): a title and the currently chosen interval in valueView.
 */
public final class PrivacyRowBinding implements ViewBinding {
    public final View rootView;
    public final TextView titleView;
    public final TextView valueView;

    public PrivacyRowBinding(View rootView, TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PrivacyRowBinding bind(View rootView) {
        TextView titleView = rootView.findViewById(R.id.activity_privacy_item_title);
        TextView valueView = rootView.findViewById(R.id.activity_privacy_item_value);
        if (titleView == null || valueView == null) {
            // The message names the row by its resource id through getResources().getResourceName.
            // That lookup throws Resources.NotFoundException if the row view has no id.
            throw new NullPointerException("Missing required view in the privacy row: "
                    + rootView.getResources().getResourceName(rootView.getId()));
        }
        return new PrivacyRowBinding(rootView, titleView, valueView);
    }
}
