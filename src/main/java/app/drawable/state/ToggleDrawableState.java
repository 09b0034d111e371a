/*
 * Builds the on/off background of a ToggleButton. Each matched node's drawable becomes a checked
 * or unchecked entry in one StateListDrawable. That drawable replaces the toggle layer when the
 * background is a LayerDrawable, or the whole background when it is already a StateListDrawable.
 * Color states come from ColorStateProvider, and getInstance returns one lazily created instance.
 */
package app.drawable.state;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ToggleButton;

import app.css.StyleRule;
import app.view.ColorStateProvider;
import style.StyleNode;

import java.util.Arrays;
import java.util.List;

public class ToggleDrawableState extends DrawableState {

    public static ToggleDrawableState instance;

    public static ToggleDrawableState getInstance() {
        synchronized (OverscrollDrawableState.class) {
            if (instance == null) {
                instance = new ToggleDrawableState();
            }
        }

        return instance;
    }

    @Override
    public String getKey(Object source) {
        return "toggle";
    }

    @Override
    public int[][] getColorStates(int color) {
        return ColorStateProvider.getInstance().getColorStates(color);
    }

    @Override
    public List<String> getCustomKeys(Object source) {
        return Arrays.asList("on", "off");
    }

    @Override
    public boolean apply(List<StyleRule> rules, List<StyleNode> nodes) {
        if (!matches(rules, nodes)) return false;
        Object button = null;

        if (!nodes.isEmpty()) {
            button = nodes.get(0).resolveSource();

            // Sources that are not ToggleButtons are left alone, and apply still returns true.
            if (button instanceof ToggleButton) {
                StateListDrawable stateListDrawable = new StateListDrawable();

                for (StyleNode node : nodes) {
                    Drawable drawable = node.createDrawable();

                    if (drawable != null) {
                        // Only the tag "on" maps to the checked state; any other tag, "off"
                        // included, becomes an unchecked entry.
                        if ("on".equals(node.tag)) {
                            // StateListDrawable uses the first entry whose states match, so when
                            // several nodes add the same state the earliest one wins.
                            stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawable);
                        } else {
                            stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, drawable);
                        }
                    }
                }

                // With a background of any other type, the built drawable is not used and the
                // button is unchanged.
                Drawable current = ((ToggleButton) button).getBackground();

                if (current instanceof LayerDrawable) {
                    ((LayerDrawable) current).setDrawableByLayerId(android.R.id.toggle, stateListDrawable);
                } else if (current instanceof StateListDrawable) {
                    ((ToggleButton) button).setBackgroundDrawable(stateListDrawable);
                }
            }
        }

        return true;
    }

}
