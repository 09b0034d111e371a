/*
 * Keeps a title view and a description view in step with a ViewPager. It shows the localized texts
 * of the selected tutorial item and fades both views while the user drags between pages.
 * onPageScrollStateChanged records the scroll state that onPageScrolled uses to decide whether to
 * fade. onPageSelected updates the position that the fading compares against.
 */
package app.tutorial;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import app.dao.LocalizedStringDao;

import java.util.List;

/**
 * This is just a helper class that is responsible to
 * change alpha, title and description for tutorial
 * each time user change page.
 */
public class TutorialPageListener implements ViewPager.OnPageChangeListener {

    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Index of the item whose texts are shown; it starts at the first item.
     */
    public int selectedPosition = 0;
    public int scrollState;

    @NonNull
    public final List<TutorialItem> items;
    @NonNull
    public final LocalizedStringDao textFormatter;

    /**
     * Creates {@link TutorialPageListener} instance.
     *
     * @param items         tutorial items
     * @param descriptionView UI container for description text
     * @param titleView                UI container for title text
     * @param textFormatter   text formatter
     */
    public TutorialPageListener(@NonNull final List<TutorialItem> items,
                                @NonNull final AppCompatTextView descriptionView,
                                @NonNull final AppCompatTextView titleView,
                                @NonNull final LocalizedStringDao textFormatter) {
        this.items = items;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.textFormatter = textFormatter;
        // The list must not be empty: item 0 is read here, so an empty list throws
        // IndexOutOfBoundsException.
        this.descriptionView.setText(textFormatter.getLocalizedString(items.get(selectedPosition).getDescription()));
        this.titleView.setText(textFormatter.getLocalizedString(items.get(selectedPosition).getTitle()));
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // position is the page at the left edge of the scroll. With selected page 2 and position
        // 2, offset 0.4 gives alpha 0.6 and offset 0.8 hits the 0.3 floor. With position 1, offset
        // 0.4 gives 0.4.
        final float alpha = scrollState == ViewPager.SCROLL_STATE_IDLE
                ? 1.0f
                : position == selectedPosition
                ? Math.max(1.f - positionOffset, 0.3f)
                : Math.max(positionOffset, 0.3f);
        descriptionView.setAlpha(alpha);
        titleView.setAlpha(alpha);
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        this.scrollState = state;
        // Full opacity is restored on idle, because the last scroll callback may have left a faded
        // value.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            descriptionView.setAlpha(1.f);
            titleView.setAlpha(1.f);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        // selectedPosition is updated first, so the title read through it comes from the new page.
        this.selectedPosition = position;
        descriptionView.setText(textFormatter.getLocalizedString(items.get(position).getDescription()));
        titleView.setText(textFormatter.getLocalizedString(items.get(selectedPosition).getTitle()));
    }
}
