package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

/**
 * View binding of layout/new_linkup_fragment_teach_me_how (help for a 5 GHz network or a smart
 * switch). Arguments follow the layout order: the root twice (as root and as its own field), the
 * 5 GHz help container, the smart-switch help container and the next button.
 */
public final class TeachMeHowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final LinearLayout fiveGhzContainer;
    public final LinearLayout smartSwitchContainer;
    public final AppCompatButtonCustom nextButton;

    public TeachMeHowBinding(ConstraintLayout root, ConstraintLayout container, LinearLayout fiveGhzContainer,
            LinearLayout smartSwitchContainer, AppCompatButtonCustom nextButton) {
        this.root = root;
        this.container = container;
        this.fiveGhzContainer = fiveGhzContainer;
        this.smartSwitchContainer = smartSwitchContainer;
        this.nextButton = nextButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
