/*
 * Reuses PhoneNumberAdapter for adding numbers, with no selected row (-1), no click listener and
 * only a country-code listener. It hides each row's checkbox after the parent has bound it.
 */
package app.contacts;

import android.view.View;

import com.solvedor.com.data.model.home.PhoneContact;

import java.util.List;

import app.base.ItemViewDelegate.OnItemClickListener;
import app.base.ItemViewHolder;
import util.sentinel.SentinelValue;
import viewholder.PhoneNumberViewHolder;

public class AddPhoneNumberAdapter extends PhoneNumberAdapter {
    public AddPhoneNumberAdapter(OnItemClickListener<SentinelValue<PhoneContact.PhoneNumber>> selectionListener) {
        super(-1, null, selectionListener);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<SentinelValue<PhoneContact.PhoneNumber>> holder, List<SentinelValue<PhoneContact.PhoneNumber>> items, int position) {
        super.bindViewHolder(holder, items, position);

        PhoneNumberViewHolder phoneHolder = (PhoneNumberViewHolder) holder;
        // This must run after super.bindViewHolder, which sets the checkbox's enabled, checked and
        // click state.
        phoneHolder.phoneCheckBox.setVisibility(View.GONE);
    }

    /** For Kotlin callers that only need to know that the country code was tapped. */
    public AddPhoneNumberAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> onCountryCode) {
        // The tapped item and its position are both dropped.
        this((item, position) -> onCountryCode.invoke());
    }
}
