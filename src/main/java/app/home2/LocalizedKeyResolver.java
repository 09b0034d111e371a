package app.home2;

/**
 * Looks up text for a key, with a separate path for fallback keys.
 */
public interface LocalizedKeyResolver {

    String resolveKey(String key);

    String resolveFallbackKey(String key);

    /**
     * Text for the key; the same lookup as resolveKey, under the name most callers use.
     */
    default String getString(String key) {
        return resolveKey(key);
    }

    /**
     * Text for the key; the same lookup as resolveKey.
     */
    default String resolve(String key) {
        return resolveKey(key);
    }

    /**
     * Text for the key; the same lookup as resolveKey.
     */
    default String get(String key) {
        return resolveKey(key);
    }

    /**
     * Text for the key; the same lookup as resolveKey.
     */
    default String localize(String key) {
        return resolveKey(key);
    }

    /**
     * Text for the key; the same lookup as resolveKey.
     */
    default String translate(String key) {
        return resolveKey(key);
    }

    /**
     * Text that is already localized, handed on unchanged (for callers that pass resolved text
     * through the provider).
     */
    default String wrap(String text) {
        return text;
    }

}
