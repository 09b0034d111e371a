/*
 * Lets the user pick phone contacts to invite and returns the picks to the caller. The caller
 * passes already-invited numbers as "extra_phones", and rows whose number, with whitespace
 * removed, is in that list are shown checked and locked. Checkbox changes write the chosen flag
 * into the base class's contactCache. onDoneClick returns every cached contact that is chosen but
 * not locked as "extra_contacts".
 */
package com.solvedor.com.presentation.view.followme.invite;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePhoneContactsActivity;
import app.util2.AppUtils;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class InviteFollowMeContactsActivity extends BasePhoneContactsActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Numbers from the "extra_phones" extra, compared against each row's number with whitespace
     * removed; null when the extra is absent, in which case no row is locked.
     */
    public List<String> phoneNumbers;

    @Override
    public void setupAdapter() {
        // The adapter starts with no cursor; row data comes from the base class.
        adapter = new ContactsAdapter(this, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDoneClick() {
        // Locked contacts are skipped even when checked, so numbers already invited are not
        // returned again, and null cache entries are skipped too. With three cached contacts (one
        // chosen, one chosen and locked, one not chosen) the result holds one contact.
        final ArrayList<Contact> chosenContacts = new ArrayList<>();
        final int size = adapter.contactCache.size();
        for (int i = DEFAULT_INDEX; i < size; i++) {
            Contact contact = adapter.contactCache.get(i);
            if (contact != null && contact.isChosen() && !contact.isLocked()) {
                chosenContacts.add(contact);
            }
        }
        Intent intent = new Intent();
        // Sent back with RESULT_OK even when the list is empty.
        intent.putExtra("extra_contacts", chosenContacts);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        phoneNumbers = (List<String>) intent.getSerializableExtra("extra_phones");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        setToolbarTitle(getStringProvider().getString("phone_contacts_title"));
        return true;
    }

    @Override
    public int getViewMode() {
        return 0;
    }

    public class ContactsAdapter extends BasePhoneContactsActivity.ContactsAdapter {

        /**
         * The given cursor is not used; the base adapter always receives null.
         */
        public ContactsAdapter(Context context, Cursor cursor) {
            super(context, null);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView = l_2.c(parent, R.layout.item_invite_follow_me_contact, parent, false);
            return new ContactViewHolder(itemView);
        }

        @Override
        public void bindContactRow(BasePhoneContactsActivity.ContactViewHolder vh, Cursor cursor, Contact contact) {
            InviteFollowMeContactsActivity.ContactViewHolder holder = (InviteFollowMeContactsActivity.ContactViewHolder) vh;
            holder.name.setText(displayName);
            holder.phone.setText(phoneNumber);
            holder.status.setText(contact != null && contact.getStatus() != null
                    ? getSessionManager().getString(contact.getStatus()) : "");
            holder.status.setVisibility(contact != null && contact.getStatus() != null
                    ? View.VISIBLE : View.GONE);
            holder.checkBox.setChecked(contact != null && contact.isChosen());
            // Numbers that were already invited are shown locked and checked
            if (phoneNumbers != null && phoneNumbers
                    .contains(phoneNumber.replaceAll("\\s+", ""))) {
                holder.lockView.setVisibility(View.VISIBLE);
                holder.checkBox.setChecked(true);
                if (contact != null) {
                    contact.setLocked(true);
                }
            } else {
                // Clears a lock left on the contact by an earlier bind.
                holder.lockView.setVisibility(View.GONE);
                if (contact != null) {
                    contact.setLocked(false);
                }
            }
            AppUtils.loadProfileImage(contact != null && contact.getHasAvatar(), photoUri, holder.avatar, displayName.trim());
            holder.checkBox.setEnabled(contact != null);

        }
    }

    public class ContactViewHolder extends BasePhoneContactsActivity.ContactViewHolder implements CompoundButton.OnCheckedChangeListener {

        public final ImageView avatar;
        public final TextView name;
        public final TextView phone;
        public final TextView status;
        public final CheckBox checkBox;
        public final View lockView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.item_invite_follow_me_contact_iv_avatar);
            name = (TextView) itemView.findViewById(R.id.item_invite_follow_me_contact_tv_name);
            phone = (TextView) itemView.findViewById(R.id.item_invite_follow_me_contact_tv_phone);
            status = (TextView) itemView.findViewById(R.id.item_invite_follow_me_contact_tv_status);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_invite_follow_me_contact_check_box);
            lockView = itemView.findViewById(R.id.item_invite_follow_me_contact_rl_lock);
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Contact contacts = adapter.contactCache.get(getAdapterPosition());
            if (contacts != null) {
                contacts.setChosen(isChecked);
            }
        }

        @Override
        public int getIconId() {
            return R.id.item_invite_follow_me_contact_iv_sfty;
        }
    }
}
