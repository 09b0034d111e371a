package app.dialogs;

import com.solvedor.com.data.model.base.Id;

/**
 * An Id that also exposes a display title.
 */
public interface Titled extends Id {
    String getTitle();

    // The title as the Wi-Fi picker reads it.
    default String getText() {
        return getTitle();
    }
}
