package viewcommands;

import androidx.fragment.app.Fragment;

/**
 * A state update for a screen: applyTo carries it out on the fragment that observes it.
 */
public interface ViewCommand {
    void applyTo(Fragment host);
}
