/*
 * Sets the list selector of an AbsListView from the first matched style node, under the "selector"
 * key. getInstance is synchronized and returns one lazily created instance.
 */
package app.drawable.state;

import android.graphics.drawable.Drawable;
import android.widget.AbsListView;

import app.css.StyleRule;
import style.StyleNode;

import java.util.List;

public class SelectorDrawableState extends DrawableState {

    public static SelectorDrawableState instance;

    public static synchronized SelectorDrawableState getInstance() {
        if (instance == null) {
            instance = new SelectorDrawableState();
        }

        return instance;
    }

    @Override
    public boolean apply(List<StyleRule> rules, List<StyleNode> nodes) {
        if (!matches(rules, nodes)) {
            return false;
        }

        StyleNode styleNode = nodes.get(0);
        Object viewObject = styleNode.resolveSource();

        // Views of other types are left unchanged, yet apply still reports true because the rules
        // matched.
        if (viewObject instanceof AbsListView) {
            AbsListView listView = (AbsListView) viewObject;
            Drawable drawable = styleNode.createDrawable();
            listView.setSelector(drawable);
        }

        return true;
    }

    @Override
    public String getKey(Object source) {
        return "selector";
    }

}
