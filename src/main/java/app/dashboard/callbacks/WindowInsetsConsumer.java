/*
 * Stateless listener that ignores the view and the incoming insets and returns
 * WindowInsets.CONSUMED on every call.
 */
package app.dashboard.callbacks;

import android.view.View;
import android.view.WindowInsets;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

public final class WindowInsetsConsumer implements View.OnApplyWindowInsetsListener {
    /**
     * A single shared instance is enough because the listener holds no state.
     */
    public static final WindowInsetsConsumer INSTANCE = new WindowInsetsConsumer();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int startIndex = DashboardActivity.START_INDEX;
        return WindowInsets.CONSUMED;
    }
}
