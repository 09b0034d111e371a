package repository;

import app.home2.DeferredAction;
import io.reactivex.functions.Action;

/**
 * Runs when a removal completed: the same removal steps as app.home2.DeferredAction, whose kind
 * picks the owner (kind 2: a HomeRemoval drops the home from its repository).
 */
public final class RemovalCompleteAction implements Action {
    public final DeferredAction action;

    public RemovalCompleteAction(Object owner, long value, int kind) {
        this.action = new DeferredAction(owner, value, kind);
    }

    @Override
    public void run() {
        this.action.run();
    }
}
