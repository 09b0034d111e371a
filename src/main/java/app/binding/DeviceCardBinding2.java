/*
 * Binds an agreement card's title, image and favorite star to an AgreementInstallViewModel and its
 * two LiveData fields. setViewModel stores the model and marks it dirty. executeBindings then
 * registers observers on isExpanded (local field 0) and agreementInfo (local field 1), whose
 * changes come back through onFieldChange as their own dirty bits. The next rebind therefore
 * touches only the views that depend on the changed source; flags are read and cleared under the
 * lock before any view is written.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.installer.ui.AgreementInstallViewModel;
import com.bumptech.glide.Glide;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.AgreementInfo;

public class DeviceCardBinding2 extends DeviceCardBindingBase  {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Only the two views without binding expressions are mapped by id; the tagged views fill
        // slots 1 to 3.
        viewIndexes.put(R.id.filter, 4);
        viewIndexes.put(R.id.cam, 5);
    }

    public DeviceCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private DeviceCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared because isExpanded and agreementInfo are each observed
        // under their own index.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[1]
            );
        this.title.setTag(null);
        this.favoriteButton.setTag(null);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 35 is the only variable this layout accepts; a value of another type makes the cast
        // throw ClassCastException, and any other id returns false.
        if (35 == variableId) {
            setViewModel((AgreementInstallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AgreementInstallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 dirties both the star and the title and image, since both masks in
            // executeBindings include it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAgreementInfo((androidx.lifecycle.MutableLiveData<AgreementInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange when the observed isExpanded LiveData emits; only fieldId 0
     * counts, and bit 0x1 queues just the star update.
     */
    private boolean onChangeViewModelIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the isExpanded handler, but bit 0x2 queues the title and image instead.
     */
    private boolean onChangeViewModelAgreementInfo(androidx.lifecycle.MutableLiveData<AgreementInfo> ViewModelAgreementInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags inside the lock lets changes that arrive during the
            // view updates set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AgreementInstallViewModel viewModel = this.mViewModel;
        Drawable favoriteDrawable;
        String imageUrl;
        String agreementTitle;
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 0xd covers isExpanded, the view model and invalidate all; for example a flags
            // value of 0x1 passes here but fails the 0xe test below, so only the star is redrawn.
            long expandedFlags = dirtyFlags & 0xdL;
            if (expandedFlags != 0L) {
                LiveData<Boolean> viewModelIsExpanded;
                if (viewModel != null) {
                    viewModelIsExpanded = viewModel.isExpanded;
                } else {
                    viewModelIsExpanded = null;
                }
                // Registration is repeated on each pass, so after the view model is replaced, its
                // new isExpanded is observed under index 0 in place of the old one.
                updateLiveDataRegistration(0, viewModelIsExpanded);
                // safeUnbox turns a missing view model or a null value into false, which selects
                // the border star.
                boolean expanded = ViewDataBinding.safeUnbox(
                        viewModelIsExpanded != null ? viewModelIsExpanded.getValue() : null);
                if (expandedFlags != 0L) {
                    dirtyFlags |= expanded ? 32L : 16L;
                }
                favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteButton.getContext(),
                        expanded ? R.drawable.ic_baseline_star : R.drawable.ic_baseline_star_border);
            } else {
                favoriteDrawable = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<AgreementInfo> viewModelAgreementInfo;
                if (viewModel != null) {
                    viewModelAgreementInfo = viewModel.agreementInfo;
                } else {
                    viewModelAgreementInfo = null;
                }
                // Same re-registration for agreementInfo, under index 1.
                updateLiveDataRegistration(1, viewModelAgreementInfo);
                AgreementInfo info;
                if (viewModelAgreementInfo != null) {
                    info = viewModelAgreementInfo.getValue();
                } else {
                    info = null;
                }
                // A null info clears both the title and the image rather than keeping the old
                // values.
                if (info != null) {
                    imageUrl = info.getImage();
                    agreementTitle = info.getTitle();
                } else {
                    agreementTitle = null;
                    imageUrl = null;
                }
            } else {
                agreementTitle = null;
                imageUrl = null;
            }
        } else {
            agreementTitle = null;
            favoriteDrawable = null;
            imageUrl = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.title, agreementTitle);
            ImageView imageView = this.image;
            if (imageUrl != null) {
                // Glide is tied to the image view, so the load follows that view's lifecycle.
                Glide.with(imageView).load(imageUrl).into(imageView);
            } else {
                // Clearing the pending request before nulling the drawable stops a slower earlier
                // load from filling the view afterwards.
                Glide.with(imageView).clear(imageView);
                imageView.setImageDrawable(null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.favoriteButton.setImageDrawable(favoriteDrawable);
        }
    }

    // dirty flags: 0x1 viewModel.isExpanded, 0x2 viewModel.agreementInfo, 0x4 viewModel, 0x8 invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;
}
