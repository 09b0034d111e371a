package resources;

/**
 * Drawable lookup for the generated bindings, under the name this package's callers use.
 */
public class ContextCompatHelper extends app.compat.ContextCompatHelper {
}
