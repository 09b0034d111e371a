/*
 * Shows the link-up wizard's guidance screen for one of two issue types carried in the navigation
 * arguments. onCreateView inflates the layout and fills binding; onViewCreated reads the issue
 * type through navArgs, shows the matching help container and wires the next button. binding must
 * be set by onCreateView before onViewCreated reads it, and navArgs fails through NavArgsProvider
 * if the fragment was started without arguments.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavArgsLazy;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import annotation.Titled;

import app.base.BaseFragment;

import kotlin.jvm.internal.Reflection;

import app.view.click.ClickDispatcher;

import databinding.TeachMeHowBinding;

import k5.b_2;

import app.linkup.TeachMeHowFragmentArgs;

import v5.r_2;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

@Titled(title = "")
public final class TeachMeHowFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;

    public static final int ZERO_VALUE;

    /**
     * Holds a SimpleViewModel supplied by TeachMeHowViewModelProvider for this fragment's
     * ViewModelStore.
     */
    public final kotlin.Lazy viewModel = b_2.G(3, new TeachMeHowViewModelProvider(this, null, null));

    /**
     * The first getValue builds TeachMeHowFragmentArgs from the bundle NavArgsProvider returns; a
     * fragment started without arguments throws IllegalStateException at that point, inside
     * onViewCreated.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TeachMeHowFragmentArgs.class), new NavArgsProvider(this));

    /**
     * Assigned in onCreateView and read in onViewCreated, where each null check throws if the view
     * was not created.
     */
    public TeachMeHowBinding binding;

    static {
        ZERO_VALUE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container is left unchanged and the fragment adds the
        // returned root itself.
        View inflate = inflater.inflate(com.solvedor.com.R.layout.new_linkup_fragment_teach_me_how, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // id follows each lookup, so if one of the three children is missing the exception below
        // names it; for example, with the 5G container found but not the smart switch one, id is
        // fragment_tech_me_how_smart_switch_container.
        int id = com.solvedor.com.R.id.fragment_tech_me_how_5g_container;
        LinearLayout linearLayout = (LinearLayout) r_2.b(inflate, com.solvedor.com.R.id.fragment_tech_me_how_5g_container);
        if (linearLayout != null) {
            id = com.solvedor.com.R.id.fragment_tech_me_how_smart_switch_container;
            LinearLayout linearLayout2 = (LinearLayout) r_2.b(inflate, com.solvedor.com.R.id.fragment_tech_me_how_smart_switch_container);
            if (linearLayout2 != null) {
                id = com.solvedor.com.R.id.nextButton;
                AppCompatButtonCustom appCompatButtonCustom = (AppCompatButtonCustom) r_2.b(inflate, com.solvedor.com.R.id.nextButton);
                if (appCompatButtonCustom != null) {
                    this.binding = new TeachMeHowBinding(constraintLayout, constraintLayout, linearLayout, linearLayout2, appCompatButtonCustom);
                    ConstraintLayout root = (ConstraintLayout) this.binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Show only the container that matches the requested issue type
        int issueType = ((TeachMeHowFragmentArgs) this.navArgs.getValue()).getIssueType();
        if (issueType != 1) {
            if (issueType == 2) {
                TeachMeHowBinding teachMeHowBinding = this.binding;
                if (teachMeHowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) teachMeHowBinding.smartSwitchContainer).setVisibility(8);
                TeachMeHowBinding teachMeHowBinding2 = this.binding;
                if (teachMeHowBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) teachMeHowBinding2.fiveGhzContainer).setVisibility(0);
            }
        } else {
            TeachMeHowBinding teachMeHowBinding = this.binding;
            if (teachMeHowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) teachMeHowBinding.smartSwitchContainer).setVisibility(0);
            TeachMeHowBinding teachMeHowBinding2 = this.binding;
            if (teachMeHowBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) teachMeHowBinding2.fiveGhzContainer).setVisibility(8);
        }
        // The next button is wired for every issue type, including values other than 1 and 2.
        TeachMeHowBinding teachMeHowBinding = this.binding;
        if (teachMeHowBinding != null) {
            ((AppCompatButtonCustom) teachMeHowBinding.nextButton).setOnClickListener(new ClickDispatcher(this, 25));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


}
