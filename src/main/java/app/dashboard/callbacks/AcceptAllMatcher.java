/*
 * Item delegate that accepts every model, null included, but matches a model only when it is this
 * very instance; INSTANCE is the shared one.
 */
package app.dashboard.callbacks;

import app.delegate.ItemDelegate;

public final class AcceptAllMatcher implements ItemDelegate {
    public static final AcceptAllMatcher INSTANCE = new AcceptAllMatcher();
    public AcceptAllMatcher() {}

    @Override
    public boolean matches(Object model) {
        // Reference comparison, so a second AcceptAllMatcher built with new never matches
        // INSTANCE.
        return this == model;
    }

    @Override
    public boolean accepts(Object model) {
        return true;
    }
}
