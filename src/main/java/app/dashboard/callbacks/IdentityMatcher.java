/*
 * Delegate that matches by reference only, so a model matches just when it is this same object,
 * while accepts approves any model, even null.
 */
package app.dashboard.callbacks;

import app.delegate.ItemDelegate;

public final class IdentityMatcher implements ItemDelegate {
    public static final IdentityMatcher INSTANCE = new IdentityMatcher();
    public IdentityMatcher() {}

    @Override
    public boolean matches(Object model) {
        return this == model;
    }

    @Override
    public boolean accepts(Object model) {
        return true;
    }
}
