/*
 * Scales, shifts and fades tutorial pages according to their offset from the centre, and hides
 * pages that are two or more widths away.
 */
package app.tutorial;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for tutorial items.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(final View view, final float position) {
        final int pageWidth = view.getWidth();
        if (position <= -2f) {
            view.setAlpha(0f);
        } else if (position < 2f) {
            // Position 0.1 gives scale 0.9; once the absolute position reaches 0.15, the scale
            // stays at 0.85.
            final float scaleFactor = Math.max(MIN_SCALE, 1f - Math.abs(position));
            final float vertMargin = pageWidth * 0.45f;
            // horzMargin is 0.3375 of the page width, for example 337.5 for a page 1000 wide.
            final float horzMargin = vertMargin / (4f / 3f);

            final float translateValue;
            // Side pages are pulled toward the centre by up to horzMargin: with width 1000,
            // position 0.5 gives -168.75 and position -0.5 gives +168.75.
            if (position <= -1f) {
                // This page is way off-screen to the left.
                translateValue = horzMargin;
            } else if (position >= 0.f) {
                // The centered page is not shifted.
                translateValue = position == 0f
                        ? 0f
                        : position < 1f
                        ? -horzMargin * position
                        : -horzMargin;
            } else {
                translateValue = -horzMargin * position;
            }

            view.setTranslationX(translateValue);

            view.setScaleX(scaleFactor * 0.55f);
            view.setScaleY(scaleFactor);

            // Alpha runs linearly from 0.5 at scale 0.85 to 1 at scale 1; position 0.1 gives about
            // 0.67.
            view.setAlpha(MIN_ALPHA + ((scaleFactor - MIN_SCALE) / (1f - MIN_SCALE)) * (1f - MIN_ALPHA));
        } else {
            view.setAlpha(0f);
        }
    }
}
