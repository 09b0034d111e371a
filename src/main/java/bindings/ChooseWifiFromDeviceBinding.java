package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by layouts of the same shape: a root and three child views, looked up by
 * the caller. The variant says which layout it binds, and the named fields give each view under
 * the name its screen uses:
 * 1 activity_splash (layout, logo, title), 2 the Wi-Fi list of the link-up wizard
 * (emptyListMsg, refreshLayout, wifiRecycler).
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

    public ChooseWifiFromDeviceBinding(View root, View first, View second, View third, int variant) {
        this.root = root;
        this.variant = variant;
        this.layout = variant == 1 ? first : null;
        this.logo = variant == 1 ? second : null;
        this.title = variant == 1 ? third : null;
        this.emptyListMsg = variant == 2 ? first : null;
        this.refreshLayout = variant == 2 ? second : null;
        this.wifiRecycler = variant == 2 ? third : null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
