/*
 * Adapts a ViewPager to the List interface, so code that removes listeners from a list removes
 * them from the pager. Only remove works: size is always 0 and get throws, so iteration yields
 * nothing.
 */
package devicesetup;

import androidx.viewpager.widget.ViewPager;

import java.util.AbstractList;
import java.util.List;

/**
 * A ViewPager's page-change listeners as a list that supports remove(listener) only, through
 * the pager's public removeOnPageChangeListener.
 */
public final class PageListeners extends AbstractList<ViewPager.OnPageChangeListener> {
    public final ViewPager viewPager;

    private PageListeners(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static List<ViewPager.OnPageChangeListener> of(ViewPager viewPager) {
        return new PageListeners(viewPager);
    }

    @Override
    public boolean remove(Object listener) {
        // Anything else is left alone and reported as not removed; true is returned whether or not
        // the pager held that listener.
        if (listener instanceof ViewPager.OnPageChangeListener) {
            viewPager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) listener);
            return true;
        }
        return false;
    }

    @Override
    public ViewPager.OnPageChangeListener get(int index) {
        throw new UnsupportedOperationException("The pager's listeners can only be removed");
    }

    @Override
    public int size() {
        return 0;
    }
}
