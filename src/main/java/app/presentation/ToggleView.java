package app.presentation;

/**
 * A two-state control that can be checked, reset or hidden.
 */
public interface ToggleView {
    void setChecked(boolean value);

    void reset();

    void setVisible(boolean b);

    // Shows or hides the loading state while the presenter's requests run.
    void setLoading(boolean loading);
}
