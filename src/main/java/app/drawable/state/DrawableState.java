package app.drawable.state;

import java.util.List;

import app.css.StyleRule;
import app.view.ViewBoundsResolver;
import style.StyleNode;

/**
 * A styled drawable slot of a view (its image, selector, toggle, compound drawables): the nodes
 * of one rule set, one per state key, are built into drawables and put into the slot.
 */
public abstract class DrawableState extends ViewBoundsResolver {

    /**
     * The state sets a colour of this slot applies to; by default the one default state.
     */
    public int[][] getColorStates(int color) {
        return new int[][] {new int[0]};
    }

    @Override
    public abstract boolean apply(List<StyleRule> rules, List<StyleNode> nodes);

    /**
     * True when there is a node for every rule and at least one of them.
     */
    public boolean matches(List<StyleRule> rules, List<StyleNode> nodes) {
        return rules != null && nodes != null && !nodes.isEmpty() && rules.size() == nodes.size();
    }
}
