/*
 * Checks resolveLocale against the JVM default locale: each of the four listed languages comes
 * back unchanged with its country, and German gives plain English.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class LocaleResolverTest {

    /**
     * Taken when the test instance is built, before any test changes the default, and put back
     * after each test.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void supportedLanguagesKeepTheDeviceLocale() {
        for (String language : new String[] {"da", "nb", "sv", "en"}) {
            Locale device = new Locale(language, "DK");
            Locale.setDefault(device);
            assertEquals(device, new LocaleResolver().resolveLocale());
        }
    }

    @Test
    public void otherLanguagesFallBackToEnglish() {
        Locale.setDefault(Locale.GERMANY);
        assertEquals(Locale.ENGLISH, new LocaleResolver().resolveLocale());
    }
}
