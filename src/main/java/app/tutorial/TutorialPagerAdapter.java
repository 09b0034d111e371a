/*
 * Supplies a fresh TutorialPageFragment for each page and passes the page index under the key that
 * TutorialPageFragment reads back.
 */
package app.tutorial;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Objects;

/**
 * Main adapter for tutorial items.
 */
public final class TutorialPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The page count defaults to 0, so the pager shows no pages until the caller sets this field.
     */
    public int count;

    /**
     * Creates {@link TutorialPagerAdapter} instance.
     *
     * @param fragmentManager  target fragment manager
     */
    public TutorialPagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
        Objects.requireNonNull(fragmentManager);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(final int position) {
        // A new fragment is created on every call; FragmentStatePagerAdapter decides when to call
        // this method and restores saved pages itself.
        final Bundle args = new Bundle();
        args.putInt("arguments_key_index", position);
        final Fragment fragment = new TutorialPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
