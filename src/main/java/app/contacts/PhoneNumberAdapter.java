/*
 * Delegate for a contact's editable phone-number rows, each wrapped in SentinelValue.
 * selectedIndex marks the one row shown checked and locked, and every other row gets a checkbox
 * listener. Numbers whose existsInApp() is false also get a text watcher on their edit field and a
 * country-code listener that reports to selectionListener. onViewRecycled undoes all three, so a
 * reused holder carries nothing over from its previous number.
 */
package app.contacts;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.PhoneContact;

import java.util.List;

import app.base.AbstractItemBinder;
import app.base.ItemViewDelegate.OnItemClickListener;
import app.base.ItemViewHolder;
import app.base.RecyclableItemDelegate;
import following.CellClickListener;
import phoneinput.PhoneNumberTextWatcher;
import util.sentinel.SentinelValue;
import viewholder.PhoneNumberViewHolder;

public class PhoneNumberAdapter extends AbstractItemBinder<PhoneContact.PhoneNumber> implements RecyclableItemDelegate<SentinelValue<PhoneContact.PhoneNumber>> {
    public final OnItemClickListener<SentinelValue<PhoneContact.PhoneNumber>> clickListener;
    public final OnItemClickListener<SentinelValue<PhoneContact.PhoneNumber>> selectionListener;
    /** The same listener as clickListener (the name app.following.ActionClickListener uses). */
    public final OnItemClickListener<SentinelValue<PhoneContact.PhoneNumber>> itemClickListener;

    /**
     * Compared with the adapter position on each bind. A value of -1, as AddPhoneNumberAdapter
     * passes, matches no row, so every checkbox is enabled and unchecked.
     */
    public int selectedIndex;

    public PhoneNumberAdapter(int selectedIndex,
                              OnItemClickListener<SentinelValue<PhoneContact.PhoneNumber>> listener,
                              OnItemClickListener<SentinelValue<PhoneContact.PhoneNumber>> selectionListener) {
        this.selectedIndex = selectedIndex;
        this.clickListener = listener;
        this.itemClickListener = listener;
        this.selectionListener = selectionListener;
    }

    @Override
    public ItemViewHolder<SentinelValue<PhoneContact.PhoneNumber>> createViewHolder(ViewGroup parent) {
        View itemView = l_2.c(parent, R.layout.cell_create_contact_phone_number, parent, false);
        return new PhoneNumberViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<SentinelValue<PhoneContact.PhoneNumber>> holder, List<SentinelValue<PhoneContact.PhoneNumber>> items, int position) {
        PhoneNumberViewHolder phoneHolder = (PhoneNumberViewHolder) holder;

        SentinelValue<PhoneContact.PhoneNumber> item = items.get(position);
        // Example: with selectedIndex 0, row 0 is checked and disabled with no listener, while
        // rows 1 and 2 are unchecked, enabled and clickable.
        phoneHolder.phoneCheckBox.setEnabled(selectedIndex != position);
        phoneHolder.phoneCheckBox.setChecked(selectedIndex == position);

        if (selectedIndex == position) {
            phoneHolder.phoneCheckBox.setOnClickListener(null);
        } else {
            phoneHolder.phoneCheckBox.setOnClickListener(new CellClickListener(this, phoneHolder, item));
        }

        PhoneContact.PhoneNumber phoneNumber = item.value;
        if (!phoneNumber.existsInApp()) {
            // The watcher is built on this row's number and kept on the holder, so onViewRecycled
            // can remove exactly this watcher.
            phoneHolder.phoneTextWatcher = new PhoneNumberTextWatcher(phoneNumber);
            phoneHolder.phoneEditView.addTextChangedListener(phoneHolder.phoneTextWatcher);

            phoneHolder.countryCodeView.setOnClickListener(new ActionClickListener(this, item, phoneHolder, 2));
        }

        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(ItemViewHolder<SentinelValue<PhoneContact.PhoneNumber>> holder) {
        PhoneNumberViewHolder phoneHolder = (PhoneNumberViewHolder) holder;
        if (phoneHolder.phoneTextWatcher != null) {
            // An EditText keeps every watcher added to it. Without this removal, a reused field
            // would keep feeding watchers for numbers it no longer shows.
            phoneHolder.phoneEditView.removeTextChangedListener(phoneHolder.phoneTextWatcher);
            phoneHolder.phoneTextWatcher = null;
        }

        phoneHolder.phoneCheckBox.setOnClickListener(null);
        phoneHolder.countryCodeView.setOnClickListener(null);
    }

    /**
     * For Kotlin callers whose listeners take only the row position: {@code onChecked} for the
     * number's checkbox, {@code onCountryCode} for its country code.
     */
    public PhoneNumberAdapter(int selectedIndex,
                              kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChecked,
                              kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onCountryCode) {
        // Both lambdas ignore the item and pass only the position. The first becomes clickListener
        // and itemClickListener; the second becomes selectionListener.
        this(selectedIndex,
                (item, position) -> onChecked.invoke(position),
                (item, position) -> onCountryCode.invoke(position));
    }
}
