/*
 * Binds a settings-check screen to a LocationSettingsViewModel. The view model's settingsMessage
 * LiveData sets the retry button's text, and a click on the retry button asks the view model's
 * presenter navigator to open the settings named by settingsAction. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind, and executeBindings later reads those bits
 * and updates only the views they cover. Bit 0x1 is a settingsMessage change, 0x2 a new view model
 * and 0x4 a full invalidation, so the constructor's call to invalidateAll makes the first pass
 * bind everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.ViewExtensionsKt;
import app.linkup.setup.LinkupPresenter;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

import java.util.Objects;

public class CheckWifiSettingsBinding extends ScreenContentBinding implements ui.listener.ClickListener.ClickHandler {

    /**
     * Maps the layout ids of views that carry no binding expression to their slot in the array
     * built by mapBindings. Slots 0 and 1, the root layout and the retry button, are absent here
     * because mapBindings finds them through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_done_image, 3);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_done_title, 4);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_warning_container, 5);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_warning_title, 6);
        sViewsWithIds.put(R.id.scrollView2, 7);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_wifi_enabling_container, 8);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_wifi_enabling_descr_container, 9);
        sViewsWithIds.put(R.id.textViewCustom, 10);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_5g_container, 11);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_5g_descr_container, 12);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_5g_descr, 13);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_5g_button, 14);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_smart_switch_container, 15);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_smart_switch_descr_container, 16);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_smart_switch_descr, 17);
        sViewsWithIds.put(R.id.fragment_check_wifi_settings_smart_switch_button, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     * All reads and writes hold this binding's monitor, because setters and LiveData callbacks can
     * run apart from executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Forwards clicks to onItemClick with id 1. It is attached to the retry button only during a
     * pass that has the full-invalidation bit 0x4 set.
     */
    public final android.view.View.OnClickListener mCallback1;

    public CheckWifiSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 20 view slots, 0 to 19, from the layout, so the array length must cover the
        // highest index in sViewsWithIds, which is 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private CheckWifiSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvedor.com.presentation.view.customview.AppCompatButtonCustom) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[4]
            , (com.solvedor.com.presentation.view.customview.AppCompatButtonCustom) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.solvedor.com.presentation.view.customview.AppCompatButtonCustom) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ScrollView) bindings[7]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[10]
            );
        // Clears the layout tags on the bound views, then tags the root with this binding so the
        // binding can be looked up from the view.
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ui.listener.ClickListener(this, 1);
        // Schedules the first executeBindings with only the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 alone is enough because it falls inside both the 0x7 and
        // the 0x4 checks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted. Any other id returns false, which tells the caller that
        // this layout does not use that variable.
        if (35 == variableId) {
            setViewModel((linkup2.LocationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(linkup2.LocationSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch settingsMessage from the new view model and
            // re-register slot 0 on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the settingsMessage LiveData registered in executeBindings. No other
        // slot is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingsMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSettingsMessage, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting 0x1 makes the next pass read
        // the message again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        linkup2.LocationSettingsViewModel viewModel = this.viewModel;
        LiveData viewModelSettingsMessage = null;
        java.lang.String androidxLifecycleMutableLiveDataOfJavaLangStringGetValue = null;

        if (((dirtyFlags & 0x7) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.settingsMessage
                        viewModelSettingsMessage = viewModel.settingsMessage;
                    }
                    // Runs even when the view model is null, in which case slot 0 observes nothing
                    // and the LiveData of a replaced view model no longer drives this binding.
                    updateLiveDataRegistration(0, viewModelSettingsMessage);

                    if (viewModelSettingsMessage != null) {
                        // read viewModel.settingsMessage.getValue()
                        androidxLifecycleMutableLiveDataOfJavaLangStringGetValue = (java.lang.String) viewModelSettingsMessage.getValue();
                    }
        }
        if ((dirtyFlags & 0x4) != 0) {
            // Runs only under the full-invalidation bit, so a settingsMessage change or a new view
            // model does not reattach the listener.
            ViewExtensionsKt.setDebouncedClickListener(this.retryButton, mCallback1);
        }
        if ((dirtyFlags & 0x7) != 0) {
            AppCompatButtonCustom retryButton = this.retryButton;
            // Throws if the retry button reference is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retryButton, "<this>");
            // A null message leaves the button with the text it already shows. For example, a view
            // model whose settingsMessage holds null keeps the text the button had before.
            if (androidxLifecycleMutableLiveDataOfJavaLangStringGetValue != null) {
                retryButton.setLocalizedText(androidxLifecycleMutableLiveDataOfJavaLangStringGetValue);
            }
        }
    }

    /**
     * Runs when the retry button is clicked; the callback id is not used. With no view model it
     * does nothing. Otherwise settingsAction must be set, or an
     * UninitializedPropertyAccessException naming settingsBtnAction is thrown, and useCase must be
     * non-null, or requireNonNull throws a NullPointerException, before the navigator opens
     * settings for that action.
     */
    @Override
    public final void onItemClick(int index, android.view.View view) {
        linkup2.LocationSettingsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            LinkupPresenter presenter = viewModel.useCase;
            java.lang.String settingsBtnAction = viewModel.settingsAction;
            if (settingsBtnAction == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsBtnAction");
                throw null;
            }
            Objects.requireNonNull(presenter);
            presenter.navigator.openSettings(settingsBtnAction);
        }
    }
}
