/*
 * Parses a campaign referrer made of key=value pairs joined by & and saves it to private shared
 * preferences. Any numeric utm_content is saved there too, as an int user id. The second
 * constructor only reads the saved string back, defaulting to empty, and leaves params null.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class CampaignReferrer {

    public final String referrer;

    public Map<String, String> params;

    public CampaignReferrer(String referrer, Context context) {
        this.referrer = referrer;
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("sfty.property.campaign_referrer", referrer);

        try {
            // params is always null at this point, so parsing runs once per construction. A pair
            // without = throws on kv[1] and stops parsing, keeping the earlier pairs. For example,
            // "" leaves params empty, and a null referrer fails at split with params empty.
            if (params == null) {
                params = new HashMap<>(10);
                for (String pair : referrer.split("&")) {
                    String[] kv = pair.split("=");
                    params.put(kv[0], kv[1]);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        String userId = params.get("utm_content");
        try {
            Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            // Not an int, e.g. more digits than an int holds: no user id is stored.
            userId = null;
        }
        // parseInt accepts a leading sign, so isDigitsOnly still rejects values such as -5.
        // Example: utm_content=123 stores the int 123.
        if (!TextUtils.isEmpty(userId) && TextUtils.isDigitsOnly(userId)) {
            editor.putInt("sfty.property.analytics_user_id", Integer.valueOf(userId));
        }
        editor.apply();

    }

    public CampaignReferrer(Context ctx) {
        referrer = ctx.getApplicationContext()
                .getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE)
                .getString("sfty.property.campaign_referrer", "");
    }

}
