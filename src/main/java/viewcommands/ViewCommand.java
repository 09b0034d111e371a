package viewcommands;

import androidx.fragment.app.Fragment;

/**
 * A navigation command under the name CallbackDispatcher casts it to: applyTo carries it out on
 * the fragment that observes it (every app.navigation2.EventVisitable is one).
 */
public interface ViewCommand {
    void applyTo(Fragment host);
}
