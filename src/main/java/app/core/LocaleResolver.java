package app.core;

import java.util.Locale;

public final class LocaleResolver {

    /** Same as resolveLocale (the name the date labels of the installer lists use). */
    public final Locale getLocale() {
        return resolveLocale();
    }

    // Danish, English, Norwegian Bokmål and Swedish keep the device locale; anything else falls back to English.
    public final Locale resolveLocale() {
        Locale locale = Locale.getDefault();
        String languageCode = locale.getLanguage();
        if (languageCode != null) {
            // Each hash case is checked again with equals, so a colliding code still falls through
            // to English.
            switch (languageCode.hashCode()) {
               case 3197:
                  if (languageCode.equals("da")) {
                     return locale;
                  }
                  break;
               case 3508:
                  if (languageCode.equals("nb")) {
                     return locale;
                  }
                  break;
               case 3683:
                  if (languageCode.equals("sv")) {
                     return locale;
                  }
                  break;
               case 3241:
                  if (languageCode.equals("en")) {
                     return locale;
                  }
            }
        }

        // Also reached when the language is null or when a hash matches but equals fails.
        locale = Locale.ENGLISH;
        return locale;
    }

}
