/*
 * Binds a device setup row to a DeviceSetupViewModel: the icon resource and the two localized
 * texts come from the view model, and the action button starts the connection's Completable
 * through the view model's schedulers. Dirty bit 1 is the view model and bit 2 a full rebind. The
 * views are written for either bit, while the click listener is attached only on bit 2. Each click
 * disposes the subscription stored in viewModel.disposable before storing its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import connection.DeviceConnection;
import linkup2.DeviceErrorSenderFunction;
import linkup2.DeviceSetupViewModel;
import linkup2.EmptyAction;
import utils.AppHelpers;
import ui.listener.ClickListener;

public class DeviceItemBinding extends ActionButtonBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEW_INDEXS = new SparseIntArray();

    static {
        // Slot 5, frameLayout2, has an id but no binding expression, so it is found through this
        // map rather than by tag.
        VIEW_INDEXS.put(R.id.frameLayout2, 5);
    }

    public long mDirtyFlags = -1L;

    /**
     * Slot 3, the text view that shows the localized battery description key.
     */
    public final TextViewCustom mboundView3;

    public final View.OnClickListener mCallback9;

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDEXS));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatButtonCustom) bindings[4], (TextViewCustom) bindings[1]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.mboundView3 = (TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.actionButton.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback9 = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(DeviceSetupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 35 is the view model variable id, matching setVariable.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelBatteryDescriptionKey;
        int viewModelDescriptionResId;
        String viewModelBatteryTitleKey;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeviceSetupViewModel viewModel = this.mViewModel;
        // Mask 3 covers a new view model or a full rebind. With a null view model, the icon gets
        // resource id 0 and both texts get null keys.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                viewModelBatteryTitleKey = viewModel.batteryTitleKey;
                viewModelBatteryDescriptionKey = viewModel.batteryDescriptionKey;
                viewModelDescriptionResId = viewModel.descriptionResId;
            } else {
                viewModelBatteryTitleKey = null;
                viewModelDescriptionResId = 0;
                viewModelBatteryDescriptionKey = null;
            }
            ViewExtensionsKt.setImageResourceId(this.icon, viewModelDescriptionResId);
            AppHelpers.setLocalizedText(this.mboundView3, viewModelBatteryDescriptionKey);
            AppHelpers.setLocalizedText(this.label, viewModelBatteryTitleKey);
        }
        if ((dirtyFlags & 2) != 0) {
            // Attached on the first pass and after invalidateAll; a new view model doesn't
            // reattach it, since onItemClick reads mViewModel at click time.
            ViewExtensionsKt.setDebouncedClickListener(this.actionButton, this.mCallback9);
        }
    }

    @Override
    public final void onItemClick(int vId, View v) {
        DeviceSetupViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Cancel the running request before starting a new one
            io.reactivex.disposables.Disposable disposable = viewModel.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            // Either getConnection or execute may return null. In both cases no request starts,
            // and disposable is set to null.
            DeviceConnection connection = viewModel.deviceRepository.getConnection();
            io.reactivex.disposables.Disposable subscription = null;
            if (connection != null) {
                io.reactivex.Completable action = connection.execute();
                if (action != null) {
                    // Errors go to a DeviceErrorSenderFunction built on the view model, and
                    // completion runs EmptyAction. The subscription is kept so that the next click
                    // can dispose it.
                    subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(viewModel.applySchedulers(action), new DeviceErrorSenderFunction(viewModel), EmptyAction.INSTANCE);
                }
            }
            viewModel.disposable = subscription;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((DeviceSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
