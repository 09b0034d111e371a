package app.delegate;

/**
 * Decides which items a list delegate handles: accepts(model) says whether the delegate can show
 * the model, matches(model) whether the model is this very item.
 */
public interface ItemDelegate {

    boolean matches(Object model);

    boolean accepts(Object model);
}
