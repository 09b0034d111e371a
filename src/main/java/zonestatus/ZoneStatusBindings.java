package zonestatus;

import app.agreementdetails.AgreementDetailsCallbacks;
import app.home2.LocalizedKeyResolver;
import app.installer.report.ReportTextHelper;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

import java.util.HashMap;
import java.util.List;

import kotlin.text.Regex;

/**
 * Helpers of the zone status card binding: the pie slices and the count texts, the same as the
 * install report's (ReportTextHelper), and the agreement step to toggle button map.
 */
public final class ZoneStatusBindings {

    /**
     * The __NAME__ placeholder pattern of the localized count texts.
     */
    public static final Regex lazyValue = new Regex("__(.*?)__");

    private ZoneStatusBindings() {
    }

    /**
     * Adds a pie slice {name, y, color} for a count above 0; the name is the localized label with
     * __ZONE_COUNT__ replaced by the count.
     */
    public static List<HashMap<String, Object>> addSlice(List<HashMap<String, Object>> slices, LocalizedKeyResolver resolver, Integer count, String label, String color) {
        return ReportTextHelper.addZoneEntry(slices, resolver, count, label, color);
    }

    /**
     * Sets the localized text of the key with its first placeholder replaced by the count.
     */
    public static void setCountText(TextViewCustom textView, String key, Object count) {
        ReportTextHelper.setFormattedText(textView, key, count);
    }

    /**
     * Agreement step ordinal to the case of the toggle group switch: 1 address (nothing checked),
     * 2 logs, 3 and 4 follow-up, 5 report.
     */
    public static final class SwitchMaps {
        public static final int[] STEP;

        static {
            int[] step = new int[AgreementDetailsCallbacks.AgreementDetailsStep.values().length];
            step[AgreementDetailsCallbacks.AgreementDetailsStep.ADDRESS.ordinal()] = 1;
            step[AgreementDetailsCallbacks.AgreementDetailsStep.LOGS.ordinal()] = 2;
            step[AgreementDetailsCallbacks.AgreementDetailsStep.FOLLOW_RV.ordinal()] = 3;
            step[AgreementDetailsCallbacks.AgreementDetailsStep.FOLLOW_NOT_CONFIGURED.ordinal()] = 4;
            step[AgreementDetailsCallbacks.AgreementDetailsStep.REPORT.ordinal()] = 5;
            STEP = step;
        }

        private SwitchMaps() {
        }
    }
}
