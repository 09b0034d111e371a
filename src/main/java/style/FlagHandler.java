/*
 * Keeps handlers in a static map keyed by icon position. On dispatch it runs the applier if one is
 * set, then makes sure the node has a drawable and a spacing marker. It registers no CSS
 * properties of its own, since getProperties returns an empty map.
 */
package style;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FlagHandler extends PropertyBase {

    /**
     * instances is the same map object as this one, so a put through either name shows in both.
     */
    public static final Map<StyleNode.IconPosition, FlagHandler> handlers = new HashMap<>();
    /** The same map, under the name the drawable states use. */
    public static final Map<StyleNode.IconPosition, FlagHandler> instances = handlers;
    public final StyleNode.IconPosition type;

    public FlagHandler(Applier applier, StyleNode.IconPosition position) {
        super(applier);
        this.type = position;
    }

    @Override
    public void dispatch(StyleNode style) {
        if (applier != null) {
            applier.apply(style.resolveSource(), this, style);
        }
        StyleNode.IconPosition position = type;
        style.createDrawable();
        // A spacing marker is created only when missing, so an existing marker is kept.
        if (style.spacing == null) {
            style.spacing = new StyleNode.Marker();
        }
        int ordinal = position.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    Objects.requireNonNull(style.spacing);
                } else {
                    Objects.requireNonNull(style.spacing);
                }
            } else {
                Objects.requireNonNull(style.spacing);
            }
        } else {
            Objects.requireNonNull(style.spacing);
        }
    }

    @Override
    public Map<String, ValueSetter> getProperties() {
        return Collections.emptyMap();
    }
}
