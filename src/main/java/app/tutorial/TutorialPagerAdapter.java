package app.tutorial;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h0_2;

import java.util.Objects;

/**
 * Main adapter for tutorial items.
 */
public final class TutorialPagerAdapter extends h0_2 {

    /**
     * Starts at 0, so the pager shows no pages until the owner sets it.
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
    public int c() {
        return count;
    }

    /**
     * Each page gets only its index and reads its item from the shared TutorialViewModel.
     */
    @Override
    public Fragment l(final int position) {
        final Bundle args = new Bundle();
        args.putInt("arguments_key_index", position);
        final Fragment fragment = new TutorialPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
