/*
 * Shows an agreement follow-up as a subtitle and a footnote line. setAgreementFollowUp stores the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the apartment title
 * and display name and writes them to the two text views. The object itself is not observed, so
 * edits made to it later appear only after it is set again or the binding is invalidated.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.installers.AgreementFollowUp;

public class FollowUpBinding extends AgreementFollowUpBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The eleven views with ids take slots 3 to 13; slots 1 and 2 hold the two
        // expression-bound text views, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.solvedor.com.R.id.header, 3);
        sViewsWithIds.put(com.solvedor.com.R.id.text, 4);
        sViewsWithIds.put(com.solvedor.com.R.id.status, 5);
        sViewsWithIds.put(com.solvedor.com.R.id.onlineDevicesDote, 6);
        sViewsWithIds.put(com.solvedor.com.R.id.onlineDevicesAmount, 7);
        sViewsWithIds.put(com.solvedor.com.R.id.warningDevicesDote, 8);
        sViewsWithIds.put(com.solvedor.com.R.id.warningDevicesAmount, 9);
        sViewsWithIds.put(com.solvedor.com.R.id.offlineDevicesDote, 10);
        sViewsWithIds.put(com.solvedor.com.R.id.offlineDevicesAmount, 11);
        sViewsWithIds.put(com.solvedor.com.R.id.endGl, 12);
        sViewsWithIds.put(com.solvedor.com.R.id.arrow, 13);
    }
    // dirty flags: 0x1 agreementFollowUp, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public FollowUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FollowUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which is why slots appear out of
        // sequence, with the arrow from slot 13 first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (Guideline) bindings[12]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[11]
            , (View) bindings[10]
            , (TextView) bindings[7]
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[9]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The two expression-bound views were found by tag; those tags are cleared once the views
        // sit in their fields.
        this.subtitleText.setTag(null);
        this.footnoteText.setTag(null);
        root.setTag(com.solvedor.com.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; a value that is not an AgreementFollowUp makes the cast
        // throw ClassCastException.
        if (16 == variableId) {
            setAgreementFollowUp((AgreementFollowUp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreementFollowUp(AgreementFollowUp AgreementFollowUp) {
        this.mAgreementFollowUp = AgreementFollowUp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observer is registered that could report
        // a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgreementFollowUp agreementFollowUp = mAgreementFollowUp;
        java.lang.String agreementFollowUpApartmentTitle = null;
        java.lang.String agreementFollowUpDisplayName = null;

        // Mask 0x3 covers both a new follow-up (0x1) and invalidate all (0x2); with a null
        // follow-up both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (agreementFollowUp != null) {
                    agreementFollowUpDisplayName = agreementFollowUp.getDisplayName();
                    agreementFollowUpApartmentTitle = agreementFollowUp.getApartmentTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppCompatTextView subtitle = this.subtitleText;
            // hidden when there is no apartment title
            subtitle.setVisibility(agreementFollowUpApartmentTitle != null ? View.VISIBLE : View.GONE);
            // Text is set even when the view is hidden, so a null title also empties it.
            subtitle.setText(agreementFollowUpApartmentTitle);
            // The adapter skips the write when the new text equals the current one.
            TextViewBindingAdapter.setText(this.footnoteText, agreementFollowUpDisplayName);
        }
    }
}
