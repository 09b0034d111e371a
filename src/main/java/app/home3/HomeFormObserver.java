/*
 * Handles values from RxJava streams for DeleteItemFragment, and kind picks the reaction. With
 * kind 0, each value is read as form validity and enables or disables the confirm button. With any
 * other kind, each value is read as a subscription starting, and the fragment shows its loading
 * state.
 */
package app.home3;

import android.widget.Button;

import app.base.BaseFragment;
import app.binding.RemoveItemBinding;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class HomeFormObserver implements Consumer {
    public final int kind;
    public final DeleteItemFragment owner;

    public HomeFormObserver(DeleteItemFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    // Enables the button while the form is valid.
                    DeleteItemFragment owner = this.owner;
                    // The stream must emit non-null Booleans, because setEnabled unboxes the
                    // value.
                    Boolean isValid = (Boolean) o;
                    int defaultFlag = DeleteItemFragment.DEFAULT_FLAG;
                    RemoveItemBinding binding = owner.binding;
                    Button button = (AppCompatButtonCustom) binding.confirmButton;
                    button.setEnabled(isValid);
                    return;
                }
            // Every kind other than 0 lands here, whatever value arrives.
            default:
                {
                    BaseFragment owner = this.owner;
                    Disposable disposable = (Disposable) o;
                    int defaultFlag = DeleteItemFragment.DEFAULT_FLAG;
                    owner.showLoading();
                    return;
                }
        }
    }
}
