/*
 * Stores the pending trustee count, writing null as 0.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Trustee preferences kept in the app's private preferences file.
 */
public final class TrusteePrefs {
   public final SharedPreferences prefs;

   public TrusteePrefs(Context context) {
      SharedPreferences sharedPreferences = context.getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE);
      this.prefs = sharedPreferences;
   }

   public final void setPendingTrusteeCount(Integer value) {
      SharedPreferences.Editor editor = this.prefs.edit();
      int count = value == null ? 0 : value;
      // apply updates the in-memory preferences at once and writes to disk in the background,
      // without reporting a failure.
      editor.putInt("sfty.property.pending_trustee_count", count).apply();
   }

}
