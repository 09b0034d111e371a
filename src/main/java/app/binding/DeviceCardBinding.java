/*
 * Binds a ticket card. The ticket's message and description go to two text views, and the ticket
 * user's profile image is loaded into two rounded image views. A device model drives a device
 * view, which is hidden when the model is null. Each setter ORs one dirty bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the view groups whose bits are set; bit 0x8, set by the constructor and invalidateAll, forces
 * every group. The highlighted flag decides which of the two image views is marked gone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.data.model.response.tickets.User;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.presentation.view.customview.RoundedImageView;
import com.solvedor.com.presentation.view.customview.UniversalDeviceView;

import adapter.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import extensions.GeneralExtensions;
import app.util2.AppUtils;

public  class DeviceCardBinding extends AbstractTicketDeviceBinding  {
    /**
     * Only the frame and divider are listed here, in slots 6 and 7. The array has 8 slots in all,
     * and slots 0 to 5 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceFrame, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    
    // 0x1 highlighted, 0x2 ticket, 0x4 device, 0x8 full rebind
    public long mDirtyFlags;
    public DeviceCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, DeviceCardBinding.sViewsWithIds));
    }

    private DeviceCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (UniversalDeviceView)bindings[4], (CardView)bindings[6], (View)bindings[7], (TextView)bindings[2], (RoundedImageView)bindings[1], (TextView)bindings[5], (RoundedImageView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.deviceView.setTag((Object)null);
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.secondaryIconView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 is the full-rebind bit, and every group mask in executeBindings includes it, so
            // the first pass fills all the views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 33, 10 and 22 are the ticket, device and highlighted variables. Any other id returns
        // false, telling the caller that this layout has no such variable.
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            case 33: {
                this.setTicket((TicketData)variable);
                break;
            }
            case 10: {
                this.setDevice((UniversalDeviceModel)variable);
                break;
            }
            case 22: {
                // The cast to boolean unboxes the value, so passing null for id 22 throws
                // NullPointerException.
                this.setHighlighted((boolean)variable);
                break;
            }
        }
        return variableSet;
    }
    
    @Override
    public void setDevice(@Nullable final UniversalDeviceModel device) {
        this.device = device;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        // Notifies property 10 to observers of this binding. requestRebind defers the view update
        // to executeBindings.
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
    
    @Override
    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }
    
    @Override
    public void setTicket(@Nullable final TicketData ticket) {
        this.ticket = ticket;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block means a setter that runs meanwhile
            // either lands in this pass or sets a fresh bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean highlighted = this.highlighted;
        final TicketData ticket = this.ticket;
        final UniversalDeviceModel device = this.device;
        // Each group mask pairs its own bit with 0x8: 0x9 for highlighted, 0xA for ticket, 0xC for
        // device. For example, after setTicket alone the flags are 0x2, so only the text and image
        // views are touched.
        final long dirtyFlagsForHighlighted = dirtyFlags & 0x9L;
        boolean deviceMissing = false;
        final boolean highlightedNot = dirtyFlagsForHighlighted != 0L ? !highlighted : false;
        final long dirtyFlagsForTicket = dirtyFlags & 0xAL;
        Boolean hasImage = null;
        String message = null;
        String name;
        String imageUrl;
        String description;
        boolean showImage;
        // A null ticket or null user leaves the texts and the image URL null. safeUnbox turns a
        // null hasImage into false. The views are then given these empty values instead of keeping
        // their old content.
        if (dirtyFlagsForTicket != 0L) {
            User user;
            if (ticket != null) {
                user = ticket.getUser();
                message = ticket.getMessage();
                description = ticket.getDescription();
            }
            else {
                description = null;
                user = null;
                message = null;
            }
            if (user != null) {
                hasImage = user.getHasImage();
                name = user.getName();
                imageUrl = user.getImageUrl();
            }
            else {
                imageUrl = null;
                name = null;
            }
            showImage = ViewDataBinding.safeUnbox(hasImage);
        }
        else {
            showImage = false;
            imageUrl = null;
            description = null;
            name = null;
        }
        final long dirtyFlagsForDevice = dirtyFlags & 0xCL;
        // A null device is still passed to the device view, and that view is then marked gone.
        if (dirtyFlagsForDevice != 0L && device == null) {
            deviceMissing = true;
        }
        if (dirtyFlagsForDevice != 0L) {
            this.deviceView.setDevice(device);
            GeneralExtensions.setGoneIfTrue(this.deviceView, deviceMissing);
        }
        if (dirtyFlagsForTicket != 0L) {
            TextViewBindingAdapter.setText(this.titleView, message);
            // Both image views receive the same user image. The highlighted block below decides
            // which one is hidden.
            AppUtils.loadProfileImage(showImage, imageUrl, this.iconView, name);
            TextViewBindingAdapter.setText(this.subtitleView, description);
            AppUtils.loadProfileImage(showImage, imageUrl, this.secondaryIconView, name);
        }
        // setGoneIfTrue gets opposite values for the two image views. With highlighted true,
        // iconView gets true and secondaryIconView gets false; with false the values swap.
        if (dirtyFlagsForHighlighted != 0L) {
            GeneralExtensions.setGoneIfTrue(this.iconView, highlighted);
            GeneralExtensions.setGoneIfTrue(this.secondaryIconView, highlightedNot);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-rebind bit alone, which every group mask includes, so
            // the next pass redraws everything.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
