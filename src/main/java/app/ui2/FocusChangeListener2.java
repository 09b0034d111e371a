/*
 * One focus listener class serves five screens: type chooses the behaviour and target holds the
 * screen object it acts on. Type 0 enables or disables a search panel's action button from the
 * field's focus and its trimmed text. Types 1 to 3, and every other value, hide the soft keyboard
 * when that screen's root view gains focus.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import app.home3.DeleteItemFragment;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction;
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.RemoveDeviceFragment;
import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import utils.AppHelpers;

public final class FocusChangeListener2 implements View.OnFocusChangeListener {

    public final int type;
    /**
     * Cast on each event to the class that matches type, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object target;

    public FocusChangeListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (type) {
            case 0:
                SearchPanelButtonAction searchPanelButtonAction = (SearchPanelButtonAction) target;
                int DEFAULT_VALUE = SearchPanelButtonAction.DEFAULT_VALUE;
                // Throws when the captured target is null.
                Intrinsics.checkNotNullParameter(searchPanelButtonAction, "this$0");
                String text = String.valueOf(((AppCompatEditTextCustom) searchPanelButtonAction.binding.editText).getText());
                int end = text.length() - 1;
                int i = 0;
                boolean startFound = false;
                // trims characters up to ' ' from both ends
                while (i <= end) {
                    // Characters with code 32 or below count as blank. First i moves right to the
                    // first non-blank character, then end moves left; for "  ab " i stops at 2 and
                    // end at 3, giving "ab". For "   " i passes end, so the slice is empty.
                    boolean isBlank = Intrinsics.compare((int) text.charAt(!startFound ? i  : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            i++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                boolean hasText = text.subSequence(i, end + 1).toString().length() > 0;
                ImageView imageView = (ImageView) searchPanelButtonAction.binding.actionButton;
                boolean enabled = true;
                // While the field is focused the button stays enabled even when the field is
                // empty; it is disabled only when the field is both unfocused and blank.
                if (!hasFocus && !hasText) {
                    enabled = false;
                }
                imageView.setEnabled(enabled);
                return;
            case 1:
                HomeAddressActivity homeAddressActivity = (HomeAddressActivity) target;
                int NO_FLAGS6 = HomeAddressActivity.NO_FLAGS6;
                Intrinsics.checkNotNullParameter(homeAddressActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "view");
                // Only the root view gaining focus hides the keyboard; losing focus, or focus on
                // any other view, is ignored.
                if (R.id.root == v.getId() && hasFocus) {
                    homeAddressActivity.hideSoftKeyboard(v);
                    return;
                }
                return;
            case 2:
                DeleteItemFragment deleteItemFragment = (DeleteItemFragment) target;
                int E0 = DeleteItemFragment.E0;
                Intrinsics.checkNotNullParameter(deleteItemFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "view");
                if (R.id.root == v.getId() && hasFocus) {
                    // Same root-focus rule as type 1, but the keyboard is hidden through the
                    // shared helper rather than the screen's own method.
                    AppHelpers.hideKeyboard(v);
                    return;
                }
                return;
            case 3:
                RemoveDeviceFragment removeDeviceFragment = (RemoveDeviceFragment) target;
                int DEFAULT_INDEX = RemoveDeviceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(removeDeviceFragment, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                if (R.id.root == v.getId() && hasFocus) {
                    AppHelpers.hideKeyboard(v);
                    return;
                }
                return;
            default:
                // Any type other than 0 to 3 lands here, so the target must be a
                // ChangeEmailActivity.
                ChangeEmailActivity changeEmailActivity = (ChangeEmailActivity) target;
                int NO_VALUE = ChangeEmailActivity.NO_VALUE;
                Objects.requireNonNull(changeEmailActivity);
                int id = v.getId();
                if (id != R.id.activity_change_email_root || !hasFocus) {
                    return;
                }
                changeEmailActivity.hideSoftKeyboard(v);
        }
    }
}
