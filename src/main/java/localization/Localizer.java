package localization;

import app.home2.LocalizedKeyResolver;

import org.koin.java.KoinJavaComponent;

/**
 * Translates a text by key for model classes that are not injected: the key is looked up in the
 * app's localized strings (LocalizedKeyResolver from the Koin graph).
 */
public final class Localizer {
    public static final Localizer INSTANCE = new Localizer();

    private Localizer() {
    }

    public String localize(String key) {
        return KoinJavaComponent.get(LocalizedKeyResolver.class).resolveKey(key);
    }
}
