package contextwrap;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps an activity's base context. With a locale, the wrapped context's resources use that
 * locale; with null, the base context's own configuration is kept.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base, Locale locale) {
        super(wrap(base, locale));
    }

    private static Context wrap(Context base, Locale locale) {
        if (locale == null) {
            return base;
        }
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
