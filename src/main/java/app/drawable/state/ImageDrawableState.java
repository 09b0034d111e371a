/*
 * Applies matched style rules to an ImageView's image. apply checks the rules against the nodes
 * and reads the view's current drawable. EdgeEffectFactory splits that drawable into per-state
 * drawables, and from them builds either a default drawable or a state drawable, which is set back
 * on the view. getInstance hands out one lazily created shared instance, and getCustomKeys offers
 * the state names EdgeEffectFactory knows.
 */
package app.drawable.state;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.css.StyleRule;
import app.view.ViewAppearance;
import style.StyleNode;
import view.EdgeEffectFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImageDrawableState extends DrawableState {

    public static ImageDrawableState instance;

    public static ImageDrawableState getInstance() {
        synchronized (ImageDrawableState.class) {
            if (instance == null) {
                instance = new ImageDrawableState();
            }
        }

        return instance;
    }

    @Override
    public String getKey(Object source) {
        return "image";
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

        // The first node's source is cast to ImageView, so a match on any other view type throws
        // ClassCastException here.
        ImageView imageView = (ImageView) nodes.get(0).resolveSource();

        Drawable drawable = null;

        Map<String, Drawable> stateDrawables = EdgeEffectFactory.getDrawableMap(getImageDrawable(imageView));

        // An empty map means the current image has no per-state drawables, so one default drawable
        // is built from the rules and nodes. Otherwise the view is made clickable before the state
        // drawable is built.
        if (stateDrawables.isEmpty()) {
            drawable = EdgeEffectFactory.getDefaultDrawable(getAppearance(), rules, nodes);
        } else {
            imageView.setClickable(true);

            drawable = EdgeEffectFactory.getStateDrawable(getAppearance(), stateDrawables, rules, nodes);
        }

        imageView.setImageDrawable(drawable);

        return true;
    }

    public ViewAppearance getAppearance() {
        return ViewAppearance.getInstance();
    }

    public Drawable getImageDrawable(ImageView imageView) {
        return imageView.getDrawable();
    }

}
