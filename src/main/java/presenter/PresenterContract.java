/*
 * Declares attach and detach for binding a presenter to a view of type V.
 */
package presenter;

import app.base.PresenterView;

public interface PresenterContract<V extends PresenterView> {
    void detach();

    void attach(V view);
}
