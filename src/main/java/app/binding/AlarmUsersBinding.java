/*
 * Binds a layout whose views are collected into a 14-slot array and handed to the base binding's
 * constructor. The binding has no variables and observes nothing, so executeBindings only clears
 * the dirty flag. The constructor marks the binding dirty and requests a rebind, and invalidateAll
 * does the same later.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.encoding2.ToolbarBinding;

public class AlarmUsersBinding extends InstallerBaseBinding {
    /**
     * Maps view IDs to slot indexes in the array that mapBindings fills. Slots 0 and 1, the root
     * and the toolbar, are read by the constructor but are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solvedor.com.R.id.groupAlarmAvailable, 2);
        sViewsWithIds.put(com.solvedor.com.R.id.groupAlarmUnavailable, 3);
        sViewsWithIds.put(com.solvedor.com.R.id.ivUsers, 4);
        sViewsWithIds.put(com.solvedor.com.R.id.labelAddUsersTop, 5);
        sViewsWithIds.put(com.solvedor.com.R.id.switchLabel, 6);
        sViewsWithIds.put(com.solvedor.com.R.id.statusSwitcher, 7);
        sViewsWithIds.put(com.solvedor.com.R.id.headerBarrier, 8);
        sViewsWithIds.put(com.solvedor.com.R.id.ivStatus, 9);
        sViewsWithIds.put(com.solvedor.com.R.id.statusLabel, 10);
        sViewsWithIds.put(com.solvedor.com.R.id.usersTitle, 11);
        sViewsWithIds.put(com.solvedor.com.R.id.tvAddUsersBottom, 12);
        sViewsWithIds.put(com.solvedor.com.R.id.rvContacts, 13);
    }

    /**
     * Only zero versus nonzero matters here, because executeBindings writes no views.
     */
    public long mDirtyFlags = -1;

    public AlarmUsersBinding(androidx.databinding.DataBindingComponent a, View view) {
        // 14 is the slot count, one more than the highest index, 13, in sViewsWithIds.
        this(a, view, ViewDataBinding.mapBindings(a, view, 14, null, sViewsWithIds));
    }

    private AlarmUsersBinding(androidx.databinding.DataBindingComponent a, View view, Object[] d) {
        super(a, view, 0, (Group) d[2], (Group) d[3], (Barrier) d[8],
                (AppCompatImageView) d[9], (AppCompatImageView) d[4], (TextViewCustom) d[5],
                (RecyclerView) d[13], (AppCompatTextView) d[10], (SwitchCompat) d[7],
                (TextViewCustom) d[6], (TextViewCustom) d[12], (TextViewCustom) d[11]);

        // The toolbar slot may be null, so it is bound only when present, and the returned binding
        // is not kept.
        if (d[1] != null) {
            ToolbarBinding.bind((View) d[1]);
        }
        ((LinearLayout) d[0]).setTag(null);
        // Stores this binding as the root view's tag so that a later lookup on the view returns
        // this instance.
        view.setTag(com.solvedor.com.R.id.dataBinding, this);
        // Marks the binding pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int valueOf) {
        // No observable is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every variable ID, so each setVariable call is reported as handled even
        // though nothing is stored.
        return true;
    }

}
