package style;

import android.view.View;

/** Defines a style property applier for applying the alpha css property.
 */
public class AlphaApplier implements PropertyBase.Applier {

    /**
     * Sources that are not a View are ignored. The alpha comes from node.scale, which
     * OpacityProperties fills from "opacity".
     */
    @Override
    public void apply(Object source, PropertyHandler properties, StyleNode node) {
        if (source instanceof View) {
            ((View) source).setAlpha(node.scale);
        }
    }

}
