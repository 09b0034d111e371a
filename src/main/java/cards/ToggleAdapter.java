/*
 * Adapts ToggleButton changes to CardActionListener by forwarding each new state to onToggled.
 */
package cards;

import com.solvedor.com.presentation.view.customview.ToggleButton;

public final class ToggleAdapter implements ToggleButton.OnToggleChangedListener {
    public final CardActionListener listener;

    public ToggleAdapter(CardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the new state through unchanged.
     */
    @Override
    public void onToggleChanged(boolean enabled) {
        this.listener.onToggled(enabled);
    }
}
