/*
 * Contract for setting one position's checked state, or restoring many from a SparseBooleanArray.
 */
package app.settings.account;

import android.util.SparseBooleanArray;

public interface SelectionListener {

    public void setItemChecked(int position, boolean isChecked);

    public void restoreCheckedStates(SparseBooleanArray checkedStates);
}
