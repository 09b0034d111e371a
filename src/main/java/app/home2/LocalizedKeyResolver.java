package app.home2;

/**
 * Looks up text for a key, with a separate path for fallback keys.
 */
public interface LocalizedKeyResolver {

    String resolveKey(String key);

    String resolveFallbackKey(String key);

}
