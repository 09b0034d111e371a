/*
 * Text helpers for the report cards. One adds a labelled slice entry to the zone chart data, and
 * the other fills a text view's localized string with a count.
 */
package app.installer.report;

import app.home2.LocalizedKeyResolver;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ReportTextHelper {

    public final static Regex AGREEMENT_MARKER = new Regex("__AGREEMENT__");
    public final static Regex ZONES_LEFT_MARKER = new Regex("__ZONES_LEFT__");

    /**
     * Adds an entry only for a positive count, so a null, zero or negative count leaves the list
     * as it is. The keys name, y and color form a chart point. For example, a count of 3 turns
     * __ZONE_COUNT__ in the resolved label into 3.
     */
    public static final List<HashMap<String, Object>> addZoneEntry(List<HashMap<String, Object>> to, LocalizedKeyResolver resolver, Integer count, String label, String color) {
            if (count != null && count.intValue() > 0) {
               HashMap<String, Object> entry = new HashMap<>();
               entry.put("name", StringsKt.replace(resolver.getString(label), "__ZONE_COUNT__", String.valueOf(count.intValue()), false));
               entry.put("y", count);
               entry.put("color", color);
               to.add(entry);
            }

            return to;
         }

    public static final void setFormattedText(TextViewCustom textView, String key, Object count) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(count, "count");
        // There is only one argument, so only the first placeholder found gets the count and later
        // ones stay in the text.
        String[] args = new String[]{count.toString()};
        String text = textView.getStringRepository$app_sftyRelease().getString(key);
        Regex placeholder = new Regex("__(.*?)__");

        // Each __NAME__ placeholder is replaced, in order, by the argument at the same index
        Iterator<MatchResult> matches = placeholder.findAll(text, 0).iterator();
        int index = 0;
        while (matches.hasNext()) {
            MatchResult match = matches.next();
            int current = index++;
            // Stops the index from wrapping around past Integer.MAX_VALUE.
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (current < args.length) {
                // Matches come from the original string, and replace swaps every occurrence of
                // that placeholder. For example, with a count of 5, "__N__ of __N__" becomes "5 of
                // 5".
                text = StringsKt.replace(text, match.getValue(), args[current], false);
            }
        }

        textView.setText(text);
    }
}
