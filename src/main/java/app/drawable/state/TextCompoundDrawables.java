/*
 * Styles one compound drawable of a TextView, with one instance per IconPosition kept in a shared
 * map. apply matches the rules to the nodes and reads the four compound drawables. It builds a
 * replacement from a single node, from EdgeEffectFactory's default, or from the per-state
 * drawables found in the current one. The replacement is installed only when it differs from the
 * old drawable. getDrawableStates adds a shared FlagHandler for the same position to the handlers
 * it inherits.
 */
package app.drawable.state;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.widget.TextView;

import app.css.StyleRule;
import app.view.ViewBoundsResolver;
import style.FlagHandler;
import style.PropertyHandler;
import style.StyleNode;
import style.StyleNode.IconPosition;
import view.EdgeEffectFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextCompoundDrawables extends DrawableState {

    /**
     * Shared cache of instances by position, filled by forPosition under the class lock.
     */
    public static final Map<IconPosition, TextCompoundDrawables> instances = new HashMap<>(4);

    public final IconPosition position;

    public TextCompoundDrawables(IconPosition position) {
        this.position = position;
    }

    public static TextCompoundDrawables forPosition(IconPosition position) {
        TextCompoundDrawables state = instances.get(position);

        // The lookup is repeated under the lock, so two threads asking for the same position end
        // up with one instance.
        synchronized (TextCompoundDrawables.class) {
            state = instances.get(position);
            if (state == null) {
                state = new TextCompoundDrawables(position);
                instances.put(position, state);
            }
        }

        return state;
    }

    @Override
    public List<PropertyHandler> getDrawableStates() {
        List<PropertyHandler> superStates = super.getDrawableStates();
        // Sized for the inherited handlers plus the one FlagHandler added below.
        List<PropertyHandler> states = new ArrayList<>(superStates.size() + 1);
        states.addAll(superStates);

        FlagHandler flagHandler = FlagHandler.instances.get(position);

        // As in forPosition, the handler for this position is created once and then reused from
        // FlagHandler.instances.
        synchronized (FlagHandler.class) {
            flagHandler = FlagHandler.instances.get(position);
            if (flagHandler == null) {
                flagHandler = new FlagHandler(null, position);
                FlagHandler.instances.put(position, flagHandler);
            }
        }

        states.add(flagHandler);
        return states;
    }

    @Override
    public String getKey(Object source) {
        return position.key;
    }

    @Override
    public List<String> getCustomKeys(Object source) {
        return new ArrayList<>(EdgeEffectFactory.getStates().keySet());
    }

    @Override
    public boolean apply(List<StyleRule> rules, List<StyleNode> nodes) {
        if (!matches(rules, nodes)) {
            return false;
        }

        TextView textView = (TextView) nodes.get(0).resolveSource();

        Drawable[] drawables = textView.getCompoundDrawables();

        Drawable drawable = null;

        // The ordinal indexes the four-element array getCompoundDrawables returns, in left, top,
        // right, bottom order, so IconPosition must be declared in that order; ordinal 2, for
        // example, picks the right drawable.
        Map<String, Drawable> stateDrawables = EdgeEffectFactory.getDrawableMap(drawables[position.ordinal()]);

        if (stateDrawables.isEmpty()) {
            // With no state drawables, a single node builds its own drawable. Several nodes are
            // combined by EdgeEffectFactory, using the view's resolved bounds.
            if (nodes.size() == 1) {
                drawable = nodes.get(0).createDrawable();
            } else {
                drawable = EdgeEffectFactory.getDefaultDrawable(ViewBoundsResolver.resolveBounds(textView), rules, nodes);
            }
        } else {
            drawable = EdgeEffectFactory.getStateDrawable(ViewBoundsResolver.resolveBounds(textView), stateDrawables, rules, nodes);
        }

        if (drawable != null) {
            boolean needsUpdate = true;
            Drawable old = drawables[position.ordinal()];

            // No update happens when the new drawable is the same object, when both are containers
            // with equal child arrays, or when equals reports them equal. Re-applying the same
            // style then skips setCompoundDrawables.
            if (drawable == old) {
                needsUpdate = false;
            } else if (old != null) {
                if (drawable instanceof DrawableContainer && old instanceof DrawableContainer) {
                    final DrawableContainer.DrawableContainerState dcsNew
                            = (DrawableContainer.DrawableContainerState) drawable.getConstantState();
                    final DrawableContainer.DrawableContainerState dcsOld
                            = (DrawableContainer.DrawableContainerState) old.getConstantState();
                    if (Arrays.equals(dcsNew.getChildren(), dcsOld.getChildren())) {
                        needsUpdate = false;
                    }
                } else if (drawable.equals(old)) {
                    needsUpdate = false;
                }
            }

            if (needsUpdate) {
                drawables[position.ordinal()] = drawable;

                // A container with no current child has its first child selected before its
                // intrinsic size is read below.
                if (drawable instanceof DrawableContainer && drawable.getCurrent() == null) {
                    ((DrawableContainer) drawable).selectDrawable(0);
                }

                // setCompoundDrawables uses the bounds already on each drawable, so bounds are set
                // to the intrinsic size; a 24 by 24 icon gets (0, 0, 24, 24).
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                // All four slots are passed back, so the other positions keep their current
                // drawables.
                textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }

        return true;
    }

}
