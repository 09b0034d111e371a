package res;

import com.solvedor.com.R;

/**
 * The attribute sets the app's custom views read (declared in res/values/attrs.xml).
 */
public final class Styleables {

    private Styleables() {
    }

    /** 0 hint key, 1 text key. */
    public static final int[] textViewCustom = R.styleable.TextViewCustom;
    /** 0 subtitle key, 1 title key. */
    public static final int[] settingsItemView = R.styleable.SettingsItemView;
    /** 0 background alpha, 1 value, 2 value colour. */
    public static final int[] smartDeviceDimmer = R.styleable.SmartDeviceDimmer;
    /** 0 auto focus, 1 IME search action. */
    public static final int[] searchPanelButtonAction = R.styleable.SearchPanelButtonAction;
}
