/*
 * Binds the views of activity_privacy. inflate inflates the layout with no parent and passes it to
 * bind. bind looks up the interval row, the debug switch and its label by id, and it fails before
 * building anything if any of them is absent. The row view is then bound on its own by
 * PrivacyRowBinding.bind, so its title and value are reached through intervalRow.
 */
package app.encoding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solvedor.com.R;

/**
 * View binding of activity_privacy (PrivacyActivity): the privacy interval row, bound as
 * PrivacyRowBinding, and the linkup debug menu switch with its label.
 */
public final class PrivacyActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    /** The privacy interval row. */
    public final PrivacyRowBinding intervalRow;
    public final CompoundButton debugMenuSwitch;
    public final TextView debugMenuLabel;

    public PrivacyActivityBinding(LinearLayout rootView, PrivacyRowBinding intervalRow,
                                  CompoundButton debugMenuSwitch, TextView debugMenuLabel) {
        this.rootView = rootView;
        this.intervalRow = intervalRow;
        this.debugMenuSwitch = debugMenuSwitch;
        this.debugMenuLabel = debugMenuLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public PrivacyRowBinding getIntervalRow() {
        return intervalRow;
    }

    public static PrivacyActivityBinding inflate(LayoutInflater inflater) {
        // Because no parent is given, the root's layout params from the XML are not applied until
        // the caller attaches getRoot to a container.
        return bind(inflater.inflate(R.layout.activity_privacy, null, false));
    }

    public static PrivacyActivityBinding bind(View rootView) {
        View row = rootView.findViewById(R.id.activity_privacy_item_view);
        CompoundButton debugMenuSwitch = rootView.findViewById(R.id.activity_privacy_debug_menu_switch);
        TextView debugMenuLabel = rootView.findViewById(R.id.activity_privacy_debug_menu_label);
        // All three lookups are checked together. A layout without one of these ids therefore
        // fails here with a NullPointerException, not later when a field is first used.
        if (row == null || debugMenuSwitch == null || debugMenuLabel == null) {
            throw new NullPointerException("Missing required view in activity_privacy");
        }
        // The cast requires the layout's root to be a LinearLayout. Any other root type throws
        // ClassCastException.
        return new PrivacyActivityBinding((LinearLayout) rootView, PrivacyRowBinding.bind(row),
                debugMenuSwitch, debugMenuLabel);
    }
}
