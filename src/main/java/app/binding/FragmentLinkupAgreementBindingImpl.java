/*
 * Binds the agreement search list screen to a ZoneAssignViewModel. Two LiveData fields of the view
 * model are observed: linkStatus supplies the list data for the RecyclerView, and isLoading drives
 * the search panel's loading state. Each setter or LiveData change sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then reads the view model, refreshes its LiveData
 * registrations and updates only the views whose bits are set. The bits are 0x1 for linkStatus,
 * 0x2 for isLoading, 0x4 for the view model itself and 0x8 for invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.SearchPanel;

import app.base.ViewBindingAdapters;
import installer.agreements.AgreementsData;
import app.installer.ui.ZoneAssignViewModel;

public class FragmentLinkupAgreementBindingImpl extends SearchListBinding {

    public long dirtyFlags = -1L;

    public FragmentLinkupAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three views (the root LinearLayout, the search panel and the
        // RecyclerView) are located through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentLinkupAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 2 reserves the observer slots 0 and 1 used by
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
                , (SearchPanel) bindings[1]
                );
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.searchPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The 0x8 bit is included in both the 0xd and 0xe masks, so the first executeBindings
            // updates both the list and the loading state.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a change that arrives while views
            // are updating sets a fresh bit and triggers a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ZoneAssignViewModel searchItem = this.mSearchItem;

        LiveData<?> linkStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetVALUE = false;
        AgreementsData linkStatusValue = null;
        LiveData<?> isLoading = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetVALUE1 = null;

        // 0xf is the union of every bit, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // The 0xd mask is 0x1, 0x4 and 0x8, meaning a linkStatus change, a new view model or
            // invalidateAll. A change in isLoading alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (searchItem != null) {
                    // read searchItem.linkStatus
                    linkStatus = searchItem.linkStatus;
                }
                // Runs even when linkStatus is null. In that case it removes the old observer from
                // slot 0, so a replaced view model no longer marks this binding dirty.
                updateLiveDataRegistration(0, linkStatus);

                if (linkStatus != null) {
                    // read searchItem.linkStatus.getValue()
                    linkStatusValue = (AgreementsData) linkStatus.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (searchItem != null) {
                    // read searchItem.isLoading
                    isLoading = searchItem.isLoading;
                }
                // Registers isLoading in slot 1; changes to it come back through onFieldChange
                // with localFieldId 1.
                updateLiveDataRegistration(1, isLoading);

                if (isLoading != null) {
                    // read searchItem.isLoading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetVALUE1 = (Boolean) isLoading.getValue();
                }

                // read safeUnbox(searchItem.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetVALUE = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetVALUE1);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // linkStatusValue stays null when the view model or its LiveData is null, and the
            // adapter receives that null.
            ViewBindingAdapters.setListData(this.recyclerView, linkStatusValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchPanel.setLoading(androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetVALUE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number decides the cast: slot 0 was registered with linkStatus and slot
                // 1 with isLoading.
                return onChangeLinkStatus((androidx.lifecycle.MutableLiveData<AgreementsData>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkStatus(androidx.lifecycle.MutableLiveData<AgreementsData> linkStatus, int fieldId) {
        synchronized (this) {
            // Only fieldId 0 marks the binding dirty; any other id returns false and causes no
            // rebind.
            if (fieldId == 0) {
                // Sets the 0x1 bit, so the next pass reaches only the list branch. For example, a
                // new linkStatus value leaves dirtyFlags at 0x1, which matches 0xd but not 0xe.
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MediatorLiveData isLoading, int fieldId) {
        synchronized (this) {
            if (fieldId == 0) {
                // Sets the 0x2 bit, which matches only the 0xe mask, so only the search panel is
                // updated.
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 35 is the same id that setSearchItem passes to notifyPropertyChanged.
            case 35 :
                setSearchItem((ZoneAssignViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setSearchItem(ZoneAssignViewModel searchItem) {
        // The field is assigned outside the lock and the flag inside it. executeBindings reads the
        // field after taking the flags, so it always sees the newest view model.
        this.mSearchItem = searchItem;
        synchronized (this) {
            // Sets 0x4, which is part of both masks, so both LiveData registrations are refreshed
            // from the new view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

}
