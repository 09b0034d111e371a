package style;

/**
 * The style node the selector matcher builds for one object and one state name; its cache key
 * is the hash of the rule items and the object's context.
 */
public class simpleHash extends StyleNode {

    public simpleHash(Object target, String tag, int cacheKey) {
        super(target, tag, cacheKey);
    }
}
