/*
 * Hosts the trustees screen. onCreate sets the layout and the toolbar with a back arrow, then
 * places a TrusteesFragment in the placeholder container on first creation only.
 */
package com.solvedor.com.presentation.view.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvedor.com.R;

import trustee.TrusteesFragment;

import app.base.BaseActivity;

public class TrusteesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trustees);
        setupToolbar(R.id.toolbar_main_material_layout,
                getStringProvider().getString("trustees_title"));
        showBackArrow();

        // After recreation the FragmentManager restores the fragment it already held, so adding
        // one here again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.trustees_fragment_placeholder, new TrusteesFragment());
            fragmentTransaction.commit();
        }
    }
}
