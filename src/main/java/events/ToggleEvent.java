package events;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;
import app.navigation2.ScreenNavigator;

/**
 * A follow-me invitation was answered from its dialog. When enabled, the invited session is
 * opened on the follow-others screen; otherwise nothing changes.
 */
public final class ToggleEvent implements EventVisitable<FragmentActivity> {
    public final boolean enabled;
    public final long followMeId;

    public ToggleEvent(boolean enabled, long followMeId) {
        this.enabled = enabled;
        this.followMeId = followMeId;
    }

    @Override
    public void navigate(FragmentActivity target) {
        if (this.enabled) {
            new ScreenNavigator(this.followMeId, 0).navigate(target);
        }
    }

    @Override
    public String toString() {
        return "ToggleEvent(enabled=" + enabled + ", followMeId=" + followMeId + ")";
    }
}
