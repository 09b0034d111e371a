/*
 * Binds a HomeAddress to an address form in both directions: executeBindings copies street, city,
 * postal code and country into four edit fields, and four inverse listeners copy typed text back
 * into the same object. The isMdu flag controls the form: when true the inputs and their container
 * are made non-clickable and non-focusable, and the action button is hidden. Setters and
 * invalidateAll set bits in dirtyFlags under the object lock and call requestRebind. The next pass
 * reads and clears those bits, then updates only the views whose bits were set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.HomeAddress;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.encoding2.ToolbarBinding;

public class AddressFormBindingImpl extends AbstractAddressBinding {
    /**
     * Each listener copies its field's current text into the matching HomeAddress field. They are
     * attached in executeBindings only when bit 1 is set. They set no dirty bit, so typing never
     * schedules a rebind.
     */
    public InverseBindingListener cityListener;
    public InverseBindingListener countryListener;
    public InverseBindingListener postalCodeListener;
    public InverseBindingListener streetListener;
    // Bit 0: address changed; bit 1: full rebind pending.
    public long dirtyFlags;

    @Override // app.binding.AbstractAddressBinding
    public void setAddress(HomeAddress homeAddress) {
        // The address is stored before the flag is raised, so a pass started by requestRebind
        // always reads the new value.
        this.homeAddress = homeAddress;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 1 is the same id that setVariable accepts for the address.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // app.binding.AbstractAddressBinding
    public void setHomeAddress(HomeAddress homeAddress) {
        // Routes to setAddress, so both setter names go through the same flagging and rebind path.
        setAddress(homeAddress);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String street;
        String city;
        String postalCode;
        String countryName;
        boolean editable;
        long dirty;
        int buttonVisibility;
        boolean isMdu;
        // Reading and clearing the flags together under the lock means a setAddress that arrives
        // during this pass sets bit 0 again and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeAddress homeAddress = this.homeAddress;
        // Mask 3 covers both the address bit and the full-rebind bit, so either one refreshes the
        // texts and the editability.
        long addressDirty = dirty & 3;
        int visibility = 0;
        if (addressDirty != 0) {
            // A null address clears all four texts and treats isMdu as false, which leaves the
            // form editable and the button visible.
            if (homeAddress != null) {
                street = homeAddress.street;
                city = homeAddress.city;
                postalCode = homeAddress.postalCode;
                isMdu = homeAddress.isMdu;
                countryName = homeAddress.countryName;
            } else {
                street = null;
                city = null;
                postalCode = null;
                countryName = null;
                isMdu = false;
            }
            if (addressDirty != 0) {
                if (isMdu) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            if (isMdu) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
            // Example: isMdu true gives visibility 8 (View.GONE) and editable false, which locks
            // the inputs. isMdu false gives 0 (View.VISIBLE) and editable true.
            if (isMdu) {
                buttonVisibility = 8;
            } else {
                buttonVisibility = 0;
            }
            editable = !isMdu;
            visibility = buttonVisibility;
        } else {
            street = null;
            city = null;
            postalCode = null;
            countryName = null;
            editable = false;
        }
        // Example: after only setAddress, dirty is 1. This block runs, but the watcher block below
        // it does not.
        if ((dirty & 3) != 0) {
            this.actionButton.setVisibility(visibility);
            this.cityInput.setClickable(editable);
            this.cityInput.setFocusable(editable);
            this.cityInput.setFocusableInTouchMode(editable);
            this.cityInput.setLongClickable(editable);
            TextViewBindingAdapter.setText(this.cityInput, city);
            this.countryInput.setClickable(editable);
            TextViewBindingAdapter.setText(this.countryInput, countryName);
            this.postalCodeInput.setClickable(editable);
            this.postalCodeInput.setFocusable(editable);
            this.postalCodeInput.setFocusableInTouchMode(editable);
            this.postalCodeInput.setLongClickable(editable);
            TextViewBindingAdapter.setText(this.postalCodeInput, postalCode);
            this.inputContainer.setClickable(editable);
            this.inputContainer.setFocusable(editable);
            this.inputContainer.setFocusableInTouchMode(editable);
            this.inputContainer.setLongClickable(editable);
            this.streetInput.setClickable(editable);
            this.streetInput.setFocusable(editable);
            this.streetInput.setFocusableInTouchMode(editable);
            this.streetInput.setLongClickable(editable);
            TextViewBindingAdapter.setText(this.streetInput, street);
            // setContextClickable exists only from API 23, so older devices skip these calls.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                this.cityInput.setContextClickable(editable);
                this.countryInput.setContextClickable(editable);
                this.postalCodeInput.setContextClickable(editable);
                this.inputContainer.setContextClickable(editable);
                this.streetInput.setContextClickable(editable);
            }
        }
        // Text watchers are attached only on a full rebind (bit 1): after construction or
        // invalidateAll, not after each setAddress.
        if ((dirty & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.countryListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, this.postalCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, this.streetListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a bit left by the constructor, counts as a pending binding.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set here, but it is still inside mask 3. A full pass therefore
            // refreshes the texts and editability and also re-attaches the watchers.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any id other than 1 is rejected with false, so the caller can tell that the variable
        // does not belong to this layout.
        if (1 != i) {
            return false;
        }
        setAddress((HomeAddress) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked: the superclass gets a local field count of 0, so there
        // is nothing to react to.
        return false;
    }

    public AddressFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps the inflated views into 8 slots, with no includes and no id-to-slot table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order: 6 button, 4 city, 5 country, 3 postal code, 1 input container, 2 street.
        // Slot 0 is the root and slot 7 the toolbar.
        super(bindingComponent, view, 0, (AppCompatButtonCustom) bindings[6], (AppCompatEditTextCustom) bindings[4], (AppCompatEditTextCustom) bindings[5], (AppCompatEditTextCustom) bindings[3], (FrameLayout) bindings[1], (AppCompatEditTextCustom) bindings[2]);
        // All four listeners follow the same pattern: read the view's text, then write it into the
        // current address only when one is set.
        this.cityListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.cityInput);
                HomeAddress homeAddress = AddressFormBindingImpl.this.homeAddress;
                boolean hasAddress = false;
                if (homeAddress != null) {
                    hasAddress = true;
                }
                if (hasAddress) {
                    homeAddress.city = text;
                }
            }
        };
        this.countryListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.countryInput);
                HomeAddress homeAddress = AddressFormBindingImpl.this.homeAddress;
                boolean hasAddress = false;
                if (homeAddress != null) {
                    hasAddress = true;
                }
                if (hasAddress) {
                    homeAddress.countryName = text;
                }
            }
        };
        this.postalCodeListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.postalCodeInput);
                HomeAddress homeAddress = AddressFormBindingImpl.this.homeAddress;
                boolean hasAddress = false;
                if (homeAddress != null) {
                    hasAddress = true;
                }
                if (hasAddress) {
                    homeAddress.postalCode = text;
                }
            }
        };
        this.streetListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.streetInput);
                HomeAddress homeAddress = AddressFormBindingImpl.this.homeAddress;
                boolean hasAddress = false;
                if (homeAddress != null) {
                    hasAddress = true;
                }
                if (hasAddress) {
                    homeAddress.street = text;
                }
            }
        };
        // All bits stay set while the views and listeners are wired up.
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.cityInput.setTag(null);
        this.countryInput.setTag(null);
        // The toolbar is bound only when mapBindings put a view in slot 7.
        if (bindings[7] != null) {
            ToolbarBinding.bind((View) bindings[7]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.postalCodeInput.setTag(null);
        this.inputContainer.setTag(null);
        this.streetInput.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves only bit 1, so the first pass runs both the value block and the watcher
            // block.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
