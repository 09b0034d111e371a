package observers;

import androidx.lifecycle.Observer;

/**
 * Observers shared by several screens, holding no screen state.
 */
public final class SharedObservers {

    /**
     * Keeps the agreement search results live for the lifecycle owner it is registered with. The
     * list itself reaches the adapter through the screen's data binding (setSearchItem), so the
     * observer does nothing with the value.
     */
    public static final Observer<Object> AGREEMENTS_OBSERVER = value -> {
    };

    private SharedObservers() {
    }
}
