/*
 * Lazily creates one shared provider whose state sets, checked then unchecked, index a two-state
 * control's colour list.
 */
package app.view;

/**
 * The state sets of a two-state (checked / unchecked) control's colours.
 */
public final class ColorStateProvider {

    public static ColorStateProvider instance;

    private ColorStateProvider() {
    }

    public static synchronized ColorStateProvider getInstance() {
        if (instance == null) {
            instance = new ColorStateProvider();
        }
        return instance;
    }

    /**
     * A negated attribute matches when that state is off, so the second row matches unchecked.
     */
    public int[][] getColorStates(int color) {
        return new int[][] {
                new int[] {android.R.attr.state_checked},
                new int[] {-android.R.attr.state_checked}
        };
    }
}
