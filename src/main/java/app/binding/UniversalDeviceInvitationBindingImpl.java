/*
 * Binds a universal-device invitation layout to a LinkUpViewModel. executeBindings observes four
 * of the model's LiveData values under registrations 0 to 3: selected name, user name, has-device
 * flag and device. From them it sets the device view, the user name text, the divider's clickable
 * state and the arrow's visibility, and onFieldChange turns later emissions into dirty bits. Input
 * flows back the other way: notifyTextChanged writes typed text into selectedName, and onItemClick
 * starts either a home lookup or the link-up call through the model's interactor. dirtyFlags is
 * shared by these paths and guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapters;
import app.base.ViewExtensionsKt;
import interactor.InteractorFunction;
import interactor.LinkUpInteractor;
import linkup.HomesErrorHandler;
import linkup.HomesLoadedHandler;
import linkup.LinkUpCompleteAction;
import linkup.LinkUpErrorHandler;
import app.tickets.LinkUpViewModel;
import ui.listener.ClickListener;
import ui.listener.TextChangeListener;
import rx.RxUtils;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import com.solvedor.com.presentation.view.customview.UniversalDeviceView;

public class UniversalDeviceInvitationBindingImpl extends UniversalDeviceInvitationBinding implements TextChangeListener.TextChangeHandler, ClickListener.ClickHandler {

    /**
     * Id-located views use slots 7 to 10 of the 11-slot mapping.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(com.solvedor.com.R.id.fromLabel, 7);
        viewIdIndexes.put(com.solvedor.com.R.id.addDeviceLabel, 8);
        viewIdIndexes.put(com.solvedor.com.R.id.deviceImage, 9);
        viewIdIndexes.put(com.solvedor.com.R.id.invitationAddDevice, 10);
    }

    /**
     * Bits 0x1 to 0x8 follow LiveData registrations 0 to 3, 0x10 marks a new view model and 0x20 a
     * full rebind.
     */
    public long dirtyFlags;

    /**
     * Created with id 2; notifyTextChanged receives typed text through it.
     */
    public final TextBindingAdapters.OnTextChanged textAttrChanged;
    /**
     * Created with id 1 and attached to the divider; onItemClick's case 1 handles it.
     */
    public final View.OnClickListener addDeviceClickListener;
    /**
     * Created with id 3 and attached to the arrow icon; onItemClick's case 3 handles it.
     */
    public final View.OnClickListener inviteClickListener;

    public UniversalDeviceInvitationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndexes));
    }

    private UniversalDeviceInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData registrations made in executeBindings.
        super(bindingComponent, root, 4,
                (TextViewCustom) bindings[8],
                (UniversalDeviceView) bindings[3],
                (View) bindings[2],
                (ImageView) bindings[9],
                (AppCompatEditTextCustom) bindings[5],
                (TextViewCustom) bindings[7],
                (TextViewCustom) bindings[1],
                (TextViewCustom) bindings[10],
                (Group) bindings[4],
                (ImageView) bindings[6]
        );
        this.dirtyFlags = -1L;
        this.deviceView.setTag(null);
        this.divider.setTag(null);
        this.inputField.setTag(null);
        this.statusText.setTag(null);
        this.contentGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.arrowIcon.setTag(null);
        root.setTag(com.solvedor.com.R.id.dataBinding, this);

        textAttrChanged = new TextChangeListener(this, 2);

        addDeviceClickListener = new ClickListener(this, 1);

        inviteClickListener = new ClickListener(this, 3);

        synchronized (this) {
            // Only the full-rebind bit is pending at first. That is enough because every update
            // block's mask includes 0x20.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LinkUpViewModel viewModel = this.viewModel;
        String viewModelSelectedName = null;
        boolean deviceExists = false;
        boolean deviceMissing = false;
        String username = null;
        UniversalDeviceModel viewModelDevice = null;
        LiveData<String> viewModelUserName = null;
        boolean userNameNull = false;
        LiveData<String> viewModelSelectedName1 = null;
        boolean deviceExistsViewModel = false;
        boolean rhsOfConditionalOperator = false;
        LiveData<UniversalDeviceModel> viewModelDevice1 = null;
        LiveData<Boolean> viewModelHasDevice = null;

        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 covers selected name, view model or full rebind.
            if ((dirtyFlags & 0x31L) != 0L) {
                viewModelSelectedName1 = (viewModel != null) ? viewModel.selectedName : null;
                {
                    updateLiveDataRegistration(0, viewModelSelectedName1);
                }
                if (((viewModel != null) ? viewModelSelectedName1 : null) != null) {
                    viewModelSelectedName = (viewModel != null) ? viewModelSelectedName1.getValue() : null;
                }
                boolean selectedNameNull = (viewModelSelectedName == null);
                deviceExistsViewModel = (viewModelSelectedName != null) ? viewModelSelectedName.isEmpty() : false;
                // True when the name is null or empty. For example, "" gives null=false and
                // empty=true, so the arrow is hidden; "abc" gives false and the arrow shows.
                deviceExistsViewModel = selectedNameNull | deviceExistsViewModel;
            }
            // 0x32 covers user name, view model or full rebind.
            if ((dirtyFlags & 0x32L) != 0L) {
                viewModelUserName = (viewModel != null) ? viewModel.userName : null;
                {
                    updateLiveDataRegistration(1, viewModelUserName);
                }
                if (((viewModel != null) ? viewModelUserName : null) != null) {
                    username = ((viewModel != null) ? viewModelUserName : null) != null ?
                            viewModelUserName.getValue() : null;
                }
                userNameNull = (username == null);
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= userNameNull ? 0x80L : 0x40L;
                }
            }
            // 0x34 covers has-device, view model or full rebind.
            if ((dirtyFlags & 0x34L) != 0L) {
                viewModelHasDevice = (viewModel != null) ? viewModel.hasDevice : null;
                {
                    updateLiveDataRegistration(2, viewModelHasDevice);
                }
                // A null or false hasDevice unboxes to false and is negated to true, which makes
                // the divider clickable; only true turns it off.
                rhsOfConditionalOperator = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        viewModelHasDevice != null ? viewModelHasDevice.getValue() : null));
            }
            // 0x38 covers device, view model or full rebind.
            if ((dirtyFlags & 0x38L) != 0L) {
                viewModelDevice1 = (viewModel != null) ? viewModel.device : null;
                {
                    updateLiveDataRegistration(3, viewModelDevice1);
                }
                if (((viewModel != null) ? viewModelDevice1 : null) != null) {
                    viewModelDevice = ((viewModel != null) ? viewModelDevice1 : null) != null ?
                            viewModelDevice1.getValue() : null;
                }
                deviceExists = (viewModelDevice != null);
                deviceMissing = (viewModelDevice == null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // A missing user name is shown as "-".
            username = userNameNull ? "-" : username;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.deviceView.setDevice(viewModelDevice);
            // deviceView receives deviceMissing and contentGroup receives deviceExists, so the two
            // views get opposite flags.
            ViewExtensionsKt.setGoneIfTrue(this.deviceView, deviceMissing);
            ViewExtensionsKt.setGoneIfTrue(this.contentGroup, deviceExists);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The add-device listener is set on every such pass; only focusable and clickable
            // follow hasDevice.
            this.divider.setFocusable(rhsOfConditionalOperator);
            this.divider.setOnClickListener(addDeviceClickListener);
            this.divider.setClickable(rhsOfConditionalOperator);
        }
        // The text watcher and the invite listener depend on no model data, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextBindingAdapters.setTextWatcher(this.inputField, null, textAttrChanged, null, null);
            ViewExtensionsKt.setDebouncedClickListener(this.arrowIcon, inviteClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextBindingAdapters.setText(this.statusText, username);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewExtensionsKt.setGoneIfTrue(this.arrowIcon, deviceExistsViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int methodId) {
        // Each registration id sets its own bit. A methodId other than 0, or an unknown id,
        // reports no change.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData declaredType = (androidx.lifecycle.LiveData) obj;
                if (methodId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.LiveData declaredType = (androidx.lifecycle.LiveData) obj;
                if (methodId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.LiveData declaredType = (androidx.lifecycle.LiveData) obj;
                if (methodId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.LiveData declaredType = (androidx.lifecycle.LiveData) obj;
                if (methodId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LinkUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 35 is the variable id that setVariable maps to setViewModel.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean validationPassed = true;
        switch (variableId) {
            case 35:
                setViewModel((LinkUpViewModel) variable);
                break;
            default:
                validationPassed = false;
        }
        return validationPassed;
    }

    @Override
    public final void notifyTextChanged(int position, CharSequence arg1, int arg2, int arg3, int arg4) {
        LinkUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // selectedName is observed under registration 0, so this write sets bit 0x1 and
            // re-evaluates the arrow's visibility. Nothing is written when there is no model.
            viewModel.selectedName.setValue(arg1.toString());
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            // Add device: calls getHomes(false), maps the result with an InteractorFunction,
            // applies the model's schedulers, and reports to HomesErrorHandler or
            // HomesLoadedHandler.
            case 1: {
                LinkUpViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    LinkUpInteractor interactor = viewModel.interactor;
                    // The subscription is handed to the model's addDisposable rather than kept in
                    // this binding.
                    viewModel.addDisposable(RxUtils.subscribeSingle(
                            viewModel.applySingleSchedulers(interactor.homeRepository.getHomes(false)
                                    .map(new InteractorFunction(interactor, 0))),
                            new HomesErrorHandler(viewModel.errors), new HomesLoadedHandler(viewModel)));
                }
                break;
            }
            // Invite: links the model's current device under the typed name, with "" when no name
            // is set. Errors go to LinkUpErrorHandler and completion to LinkUpCompleteAction;
            // without a model nothing happens.
            case 3: {
                LinkUpViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    LinkUpInteractor interactor = viewModel.interactor;
                    String name = viewModel.selectedName.getValue();
                    viewModel.addDisposable(RxUtils.subscribeCompletable(
                            viewModel.applyCompletableSchedulers(interactor.linkUpDevice(name == null ? "" : name,
                                    viewModel.device.getValue())),
                            new LinkUpErrorHandler(viewModel.errors), new LinkUpCompleteAction(viewModel)));
                }
                break;
            }
        }
    }
}
