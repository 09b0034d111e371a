/*
 * One static HashMap from string to string, shared by every caller.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class StringCache {
   public static final StringCache INSTANCE = null;
   public static final Map<String, String> cache = new HashMap<>();
}
