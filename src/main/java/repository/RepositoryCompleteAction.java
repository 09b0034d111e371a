package repository;

import app.home2.UiRunnableWithId;
import io.reactivex.functions.Action;

/**
 * Runs when a repository call completed: the same steps as app.home2.UiRunnableWithId, whose kind
 * picks the owner (kind 2: the home repository forgets the cached home with this id).
 */
public final class RepositoryCompleteAction implements Action {
    public final UiRunnableWithId action;

    public RepositoryCompleteAction(Object owner, long id, int kind) {
        this.action = new UiRunnableWithId(owner, id, kind);
    }

    @Override
    public void run() {
        this.action.run();
    }
}
