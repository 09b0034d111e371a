package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvedor.com.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by layouts of the same shape: a root and three child views, looked up by
 * the caller. The variant says which layout it binds, and the named fields give each view under
 * the name its screen uses:
 * 1 activity_splash (layout, logo, title), 2 the Wi-Fi list of the link-up wizard
 * (emptyListMsg, refreshLayout, wifiRecycler), 3 the settings row of SettingsView (image, title,
 * subtitle).
 */
public final class ChooseWifiFromDeviceBinding implements ViewBinding {

    public final View root;
    public final int variant;

    public final View layout;
    public final View logo;
    public final View title;

    public final View emptyListMsg;
    public final View refreshLayout;
    public final View wifiRecycler;

    public final View image;
    public final View subtitle;
    /** Variant 3: the row's image under the name the account settings binding uses. */
    public final View avatar;

    public ChooseWifiFromDeviceBinding(View root, View first, View second, View third, int variant) {
        this.root = root;
        this.variant = variant;
        this.layout = variant == 1 ? first : null;
        this.logo = variant == 1 ? second : null;
        this.title = variant == 1 ? third : variant == 3 ? second : null;
        this.emptyListMsg = variant == 2 ? first : null;
        this.refreshLayout = variant == 2 ? second : null;
        this.wifiRecycler = variant == 2 ? third : null;
        this.image = variant == 3 ? first : null;
        this.subtitle = variant == 3 ? third : null;
        this.avatar = this.image;
    }

    /** Variant 3: inflates the settings row (view_settings_item), attached to the parent if asked. */
    public static ChooseWifiFromDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChooseWifiFromDeviceBinding(root, root.findViewById(R.id.image), root.findViewById(R.id.title), root.findViewById(R.id.subtitle), 3);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
