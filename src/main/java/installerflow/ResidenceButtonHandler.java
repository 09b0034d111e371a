package installerflow;

import android.widget.Button;

/**
 * Handles a button of a residence list row (the contact row's undo button): the button clicked
 * and the adapter position of its row.
 */
public interface ResidenceButtonHandler {
    void handleButtonClick(Button button, int position);
}
