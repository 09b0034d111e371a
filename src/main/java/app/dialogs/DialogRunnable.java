/*
 * Two deferred UI jobs share one Runnable, selected by the constructor used. Kind 0 sizes the
 * country dialog's content for the screen density and scrolls the list to the selected row. Kind 1
 * builds a HomeUserAddingRightsFragment for a given step, adds it, and asks the activity's
 * navigator to open that page. The four Object fields hold different types per kind, and run casts
 * them back to match.
 */
package app.dialogs;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddRightsActivity;

import java.util.HashSet;
import java.util.LinkedHashSet;

import app.home3.HomeUserAddingRightsFragment;
import app.navigation.FragmentHelper;
import app.presentation.Navigator;
import kotlin.jvm.internal.Intrinsics;

public final class DialogRunnable implements Runnable {

    public final int kind;
    public final Object fragment;
    public final Object resources;
    public final Object layoutManager;
    public final Object host;
    /**
     * For kind 0, the pixel offset for scrolling; for kind 1, the adding step.
     */
    public final int step;

    public DialogRunnable(CountrySelectionDialog fragment, Resources resources, LinearLayoutManager layoutManager, CountryListAdapter host, int step) {
        this.kind = 0;
        this.fragment = fragment;
        this.resources = resources;
        this.layoutManager = layoutManager;
        this.host = host;
        this.step = step;
    }

    /**
     * Kind 1 stores rights in fragment, buttonText in resources, defaultRights in layoutManager
     * and the activity in host.
     */
    public DialogRunnable(LinkedHashSet rights, int step, String buttonText, HashSet defaultRights, HomeUserAddRightsActivity activity) {
        this.kind = 1;
        this.fragment = rights;
        this.step = step;
        this.resources = buttonText;
        this.layoutManager = defaultRights;
        this.host = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final CountrySelectionDialog receiver = (CountrySelectionDialog) this.fragment;
                final int no_SELECTION_INDEX = CountrySelectionDialog.NO_SELECTION_INDEX;
                final float density = ((Resources) this.resources).getDisplayMetrics().density;
                final ViewGroup.LayoutParams layoutParams = receiver.contentView.findViewById(R.id.dialog_fragment_country_root_container).getLayoutParams();
                // The density is cut to an integer before scaling. At density 2.75 the factor is
                // 2, so the height is 920 px and a slim width is 560 px.
                final int densityFactor = (int) density;
                layoutParams.height = densityFactor * 460;
                if (receiver.slimDialog) {
                    layoutParams.width = densityFactor * 280;
                } else {
                    // A wide dialog fills the parent's width, ViewGroup.LayoutParams.MATCH_PARENT
                    // being -1.
                    receiver.setStyle(1, R.style.WideDialogTheme);
                    layoutParams.width = -1;
                    // The window may be null, and then only the content's params change.
                    final Window window = receiver.getDialog().getWindow();
                    if (window != null) {
                        // Full width with height wrapping the content, as MATCH_PARENT and
                        // WRAP_CONTENT.
                        window.setLayout(-1, -2);
                        window.setBackgroundDrawableResource(R.drawable.background_dialog);
                    }
                }
                receiver.contentView.findViewById(R.id.dialog_fragment_country_root_container).setLayoutParams(layoutParams);
                ((LinearLayoutManager) this.layoutManager).scrollToPositionWithOffset(((CountryListAdapter) this.host).selectedIndex, this.step);
                return;
            }
            default: {
                final LinkedHashSet linkedHashSet = (LinkedHashSet) this.fragment;
                final String s = (String) this.resources;
                final HashSet defaultRights = (HashSet) this.layoutManager;
                final HomeUserAddRightsActivity receiver2 = ((HomeUserAddRightsActivity) this.host);
                final int default_ZERO = HomeUserAddRightsActivity.DEFAULT_ZERO;
                // Each captured value must be non-null, or run throws before any fragment is
                // built.
                Intrinsics.checkNotNullParameter(linkedHashSet, "$rights");
                Intrinsics.checkNotNullParameter(s, "$buttonText");
                Intrinsics.checkNotNullParameter(defaultRights, "$defaultRights");
                Intrinsics.checkNotNullParameter(receiver2, "this$0");
                final int default_FLAG = HomeUserAddingRightsFragment.DEFAULT_FLAG;
                // The bundle keys carry the step, button text, chosen rights and default rights
                // into the new fragment.
                final Bundle bundle = new Bundle();
                bundle.putInt("extra_home_user_adding_step", this.step);
                bundle.putString("extra_button_text", s);
                bundle.putSerializable("extra_home_user_rights", linkedHashSet);
                bundle.putSerializable("extra_home_user_default_rights", defaultRights);
                Fragment fragment = new HomeUserAddingRightsFragment();
                fragment.setArguments(bundle);
                // The final flag passed to addFragment is true only for step 2.
                FragmentHelper.addFragment(receiver2.getSupportFragmentManager(), fragment, R.id.fragment_place, this.step == 2);
                final Navigator presenter = receiver2.presenter;
                if (presenter != null) {
                    // The page is opened only after the fragment has been added.
                    presenter.openPage(this.step);
                }
                else {
                    // Reached when the activity's presenter was never set; this throws instead of
                    // navigating.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                }
            }
        }
    }
}
