/*
 * Binds a zone-issue comment form to a ZoneIssueViewModel: it shows the comment history list, the
 * chosen category with an icon, the comment text and a submit button, and writes typed text back
 * into the model. Replacing the model, or a change to its comments or zoneState LiveData, sets a
 * bit in mDirtyFlags. executeBindings clears the flags under the lock and updates only the views
 * those bits touch. Three generated listener stubs route back here by id: the text watcher goes to
 * notifyTextChanged and the two click listeners go to onItemClick, which submits the issue or
 * navigates back.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.ViewExtensionsKt;
import app.binding.adapters.TextBindingAdapters;
import app.compat.ContextCompatHelper;
import app.installer.InstallerFlowRepository;
import app.installer.ui.ErrorHandler;
import app.installer.ui.NewCommentData;
import app.installer.ui.SubmitHandler;
import app.installer.ui.ZoneIssueViewModel;
import app.rx.RxUtils;
import ui.listener.ClickListener;
import ui.listener.TextChangeListener;
import utils.AppHelpers;
import com.solvedor.com.data.model.installers.ZoneIssueCategory;
import devicesetup.NavigationAction;
import text.StringUtils;

import java.util.List;
import java.util.Objects;

public class IssueCommentBinding2 extends InvitationFormBinding implements TextChangeListener.TextChangeHandler, ClickListener.ClickHandler {

    /**
     * Maps layout ids of views without binding expressions to their slots 5 to 7 in the bindings
     * array; slots 0 to 4 are filled from the tagged bound views as mapBindings walks the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solvedor.com.R.id.commentImputLayout, 5);
        sViewsWithIds.put(com.solvedor.com.R.id.historyHeader, 6);
        sViewsWithIds.put(com.solvedor.com.R.id.historyGroup, 7);
    }

    /**
     * Listener id 2, attached to infoText in executeBindings; its click runs onItemClick case 2.
     */
    public final View.OnClickListener mOnCategoryClick;

    /**
     * Listener id 1, attached to actionButton in executeBindings; its click runs onItemClick case
     * 1.
     */
    public final View.OnClickListener mOnSubmitClick;

    // dirty flag
    public long mDirtyFlags = -1;

    /** The bound view model (also kept in the base class field viewModel). */
    public ZoneIssueViewModel mViewModel;

    /**
     * Text watcher with id 3; executeBindings installs it on inputText, and every change reaches
     * notifyTextChanged.
     */
    public final TextBindingAdapters.OnTextChanged commentTextListener;

    public IssueCommentBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the four bound views and the three entries of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IssueCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the comments LiveData (id 0) and the zoneState LiveData (id
        // 1) registered in executeBindings. Indices 1 to 4 are the button, the info text, the
        // comment input and the list.
        super(bindingComponent, root, 2
                , (com.solvedor.com.presentation.view.customview.AppCompatButtonCustom) bindings[1]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[6]
        );
        // Clearing the tags removes the layout markers mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.infoText.setTag(null);
        this.inputText.setTag(null);
        this.recyclerView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets binding lookups on the root view return this instance.
        root.setTag(com.solvedor.com.R.id.dataBinding, this);
        // listeners
        this.commentTextListener = new TextChangeListener(this, 3);
        mOnSubmitClick = new ClickListener(this, 1);
        mOnCategoryClick = new ClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass attaches the listeners and reads whatever
        // view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 comments changed, 0x2 zoneState changed, 0x4 view model replaced, 0x8
                // full rebind. Setting only 0x8 still passes both the 0xd and 0xe masks in
                // executeBindings, so every view is refreshed and the listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            setViewModel((ZoneIssueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ZoneIssueViewModel viewModel) {
        this.mViewModel = viewModel;
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model re-reads both LiveData
            // fields and moves the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that variable 35 changed before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateLiveDataRegistration, 0 for comments and 1
        // for zoneState; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComments((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelZoneState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.LiveData ViewModelComments, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoneState(androidx.lifecycle.LiveData ViewModelZoneState, int fieldId) {
        // Same rule, but it marks bit 0x2, which only the 0xe mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoTextKey = null;
        String viewModelZoneStateCategoryKey = null;
        List viewModelCommentsGetValue = null;
        LiveData<?> viewModelComments = null;
        String viewModelZoneStateComment = null;
        Drawable infoTextDrawable = null;
        ZoneIssueViewModel viewModel = mViewModel;
        boolean viewModelZoneStateCategoryJavaLangObjectNull = false;
        NewCommentData viewModelZoneState = null;
        LiveData<NewCommentData> viewModelZoneState0 = null;
        ZoneIssueCategory viewModelZoneStateCategory = null;

        // 0xf covers the four change bits; the branch bits from 0x10 upward are only added below,
        // to the local copy.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is comments, model or full rebind. Example: a change to comments alone sets 0x1,
            // which passes 0xd but not 0xe, so only the list is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelComments = viewModel.comments;
                    }
                    // Registering under id 0 moves the observer to the current comments LiveData,
                    // or drops it when there is no model; without this step a new model's list
                    // would not be watched.
                    updateLiveDataRegistration(0, viewModelComments);


                    if (viewModelComments != null) {
                        // read viewModel.comments.getValue()
                        viewModelCommentsGetValue = (List) viewModelComments.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zoneState
                        viewModelZoneState0 = viewModel.zoneState;
                    }
                    // The same under id 1, so later edits to zoneState set bit 0x2.
                    updateLiveDataRegistration(1, viewModelZoneState0);


                    if (viewModelZoneState0 != null) {
                        // read viewModel.zoneState.getValue()
                        viewModelZoneState = viewModelZoneState0.getValue();
                    }


                    // A null zoneState value leaves category and comment null, which selects the
                    // add-category icon and text below.
                    if (viewModelZoneState != null) {
                        // read viewModel.zoneState.category
                        viewModelZoneStateCategory = viewModelZoneState.category;
                        // read viewModel.zoneState.comment
                        viewModelZoneStateComment = viewModelZoneState.comment;
                    }


                    // read viewModel.zoneState.category != null
                    viewModelZoneStateCategoryJavaLangObjectNull = viewModelZoneStateCategory != null;
                // Records which branch the category test took; 0x80 marks the non-null branch and
                // gates reading the key below.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelZoneStateCategoryJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.zoneState.category != null ? ic_arrow_down : ic_add_24
                infoTextDrawable = viewModelZoneStateCategoryJavaLangObjectNull ? ContextCompatHelper.getDrawable(this.infoText.getContext(), com.solvedor.com.R.drawable.ic_arrow_down) : ContextCompatHelper.getDrawable(this.infoText.getContext(), com.solvedor.com.R.drawable.ic_add_24);
            }
        }
        // The key is read only when a category was found, so a missing category never calls
        // getKey().
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelZoneStateCategory != null) {
                    // read viewModel.zoneState.category.key
                    viewModelZoneStateCategoryKey = viewModelZoneStateCategory.getKey();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.zoneState.category != null ? viewModel.zoneState.category.key : "zone_issue_add_category"
                infoTextKey = viewModelZoneStateCategoryJavaLangObjectNull ? viewModelZoneStateCategoryKey : "zone_issue_add_category";
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // The submit button is enabled only once a category is chosen; a null zoneState value
            // counts as no category.
            this.actionButton.setEnabled((viewModelZoneState == null ? null : viewModelZoneState.category) != null);
            if (infoTextDrawable != null) {
                // setCompoundDrawablesRelative draws with the drawable's existing bounds, so the
                // icon is sized to its intrinsic dimensions first or it would not appear.
                infoTextDrawable.setBounds(0, 0, infoTextDrawable.getIntrinsicWidth(), infoTextDrawable.getIntrinsicHeight());
            }
            // replace the start drawable and keep the other three
            Drawable[] compoundDrawablesRelative = this.infoText.getCompoundDrawablesRelative();
            this.infoText.setCompoundDrawablesRelative(infoTextDrawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
            // Example: with no category the info text uses the fixed key zone_issue_add_category;
            // with one it uses that category's key.
            AppHelpers.setLocalizedText(this.infoText, infoTextKey);
            // The stored comment is pushed back into the input on every zoneState change,
            // including the changes notifyTextChanged makes while the user types.
            TextBindingAdapters.setText(this.inputText, viewModelZoneStateComment);
        }
        // Only the full-rebind bit attaches the two click listeners and the text watcher, so they
        // are set once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewExtensionsKt.setOnClick(this.actionButton, mOnSubmitClick);
            ViewExtensionsKt.setOnClick(this.infoText, mOnCategoryClick);
            TextBindingAdapters.setTextWatcher(this.inputText, null, commentTextListener, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null list is passed through while there is no model or no comments value.
            ViewExtensionsKt.setAdapterData(this.recyclerView, viewModelCommentsGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void notifyTextChanged(int handlerId, CharSequence comment, int start, int before, int count) {
        // viewModel
        ZoneIssueViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // With no model, the typed text is dropped.
        if (viewModelJavaLangObjectNull) {

            // viewModel.zoneState.getValue()
            NewCommentData viewModelZoneStateValue = viewModel.zoneState.getValue();
            if (viewModelZoneStateValue != null) {
                // The comment is written into the current value object in place, then setValue
                // re-emits that object so observers, this binding's zoneState bit among them, see
                // the change; a null value is re-emitted unchanged.
                viewModelZoneStateValue.comment = comment.toString();
            }
            viewModel.zoneState.setValue(viewModelZoneStateValue);
        }
    }
    @Override
    public final void onItemClick(int handlerId, View callbackArg_0) {
        // handlerId 1 comes from mOnSubmitClick on actionButton and 2 from mOnCategoryClick on
        // infoText.
        switch (handlerId) {
            case 1: {
                // viewModel
                ZoneIssueViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.zoneState.getValue()
                    NewCommentData viewModelZoneStateGetValue = viewModel.zoneState.getValue();
                    // Submitting without a zoneState value throws NullPointerException here.
                    Objects.requireNonNull(viewModelZoneStateGetValue);
                    // read viewModel.zoneState.getValue().category
                    ZoneIssueCategory viewModelZoneStateGetValueCategory = viewModelZoneStateGetValue.category;
                    // read viewModel.zoneState.getValue().comment
                    String viewModelZoneStateGetValueComment = viewModelZoneStateGetValue.comment;
                    InstallerFlowRepository viewModelUseCase = viewModel.useCase;
                    String viewModelZoneStateGetValueCategoryGetKey = viewModelZoneStateGetValueCategory == null ? null : viewModelZoneStateGetValueCategory.getKey();
                    // A missing category or a null key likewise throws before any request is
                    // built.
                    Objects.requireNonNull(viewModelZoneStateGetValueCategoryGetKey);
                    // The comment is trimmed before posting, and the request runs through the
                    // model's applySchedulers. Errors go to an ErrorHandler on the model's error
                    // field and success goes to a SubmitHandler. The returned subscription is
                    // handed to addDisposable.
                    viewModel.addDisposable(RxUtils.subscribe(viewModel.applySchedulers(viewModelUseCase.postZoneIssue(viewModelZoneStateGetValueCategoryGetKey, StringUtils.trim(viewModelZoneStateGetValueComment).toString())), new ErrorHandler(viewModel.error), new SubmitHandler(viewModel)));
                }
                break;
            }
            case 2: {
                // viewModel
                ZoneIssueViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // A tap on the info text only sends NavigationAction.Back through the model's
                    // navigation field.
                    viewModel.navigation.n(NavigationAction.Back.INSTANCE);
                }
                break;
            }
        }
    }
}
