/*
 * Lists the phone's contacts for choosing a trustee, and drives the add-trustee flow through
 * activity results. A tap on a row reads the number, name and thumbnail from the adapter's cursor,
 * adds a registered user id when the cached Contact has one, and opens the invite screen. Adding a
 * new trustee opens NewTrusteeActivity with request 32760. On success it goes on to
 * TrusteePermissionsActivity with request 32759, and a success there closes this screen.
 */
package com.solvedor.com.presentation.view.trustees;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePhoneContactsActivity;
import app.util2.AppUtils;

import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.domain.model.Contact;

public class ContactsActivity extends BasePhoneContactsActivity {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public void setupAdapter() {
        // The adapter starts without a cursor and is attached to the inherited recyclerView.
        adapter = new ContactsAdapter(this, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAddNewClick() {
        // Request code 32760 is matched in onActivityResult to continue with the permissions
        // screen.
        startActivityForResult(new Intent(this, NewTrusteeActivity.class), 32760);
    }

    @Override
    public void onItemClick(int position) {
        Cursor cursor = ((ContactsAdapter) adapter).cursor;
        // Reads the phone number (data1), the display name and the thumbnail URI of the row at
        // this position.
        String[] data = cursor.moveToPosition(position)
                ? new String[]{cursor.getString(cursor.getColumnIndex("data1")),
                cursor.getString(cursor.getColumnIndex("display_name")),
                cursor.getString(cursor.getColumnIndex("photo_thumb_uri"))}
                : null;

        // The cache may hold no Contact for this position, and that case is handled below.
        Contact contact = this.adapter.contactCache.get(position);
        Intent i = new Intent(this, InviteTrusteeActivity.class);
        i.putExtra("extra_phone_number", data[0]);
        i.putExtra("extra_display_name", data[1]);
        i.putExtra("extra_avatar", data[2]);
        // The registered user id is added only when the cached contact has one.
        if (contact != null && contact.getRegisteredUserId() != null) {
            i.putExtra("extra_registered_user_id", contact.getRegisteredUserId());
        }
        startActivity(i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The two request codes form a chain: a new trustee returned from 32760 opens the
        // permissions screen under 32759, and a RESULT_OK from that screen closes this one.
        switch(requestCode) {
            case 32759:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            case 32760:
                if (resultCode == RESULT_OK && data != null) {
                    // NewTrusteeActivity returns the created Trustee under "extra_trustee".
                    Trustee trustee = (Trustee) data.getSerializableExtra("extra_trustee");
                    Intent intent = new Intent(this, TrusteePermissionsActivity.class);
                    intent.putExtra("extra_trustee_id", trustee.getId());
                    intent.putExtra("extra_full_name", trustee.getDisplayName());
                    intent.putExtra("extra_phone", trustee.getPhone());
                    // Tells the permissions screen that this trustee was just created.
                    intent.putExtra("extra_just_created", true);
                    startActivityForResult(intent, 32759);
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The title is set here, when the menu is created, not in onCreate.
        setToolbarTitle(getStringProvider().getString("phone_contacts_title"));
        return true;
    }

    @Override
    public int getViewMode() {
        return 1;
    }

    public class ContactsAdapter extends BasePhoneContactsActivity.ContactsAdapter {

        public ContactsAdapter(Context context, Cursor cursor) {
            // The cursor argument is ignored and the base adapter always gets null.
            super(context, null);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from item_contact and wrapped in this activity's own view
            // holder type.
            View convertView = l_2.c(parent, R.layout.item_contact, parent, false);
            return new ContactViewHolder(convertView);
        }

        @Override
        public void bindContactRow(BasePhoneContactsActivity.ContactViewHolder holder, Cursor cursor, Contact contact) {
            // Without a cached Contact, only the phone's own photo and name are used and the
            // status view is cleared and hidden.
            boolean hasAvatar = photoUri != null;
            ContactViewHolder viewHolder = (ContactViewHolder) holder;
            viewHolder.nameView.setText(displayName);
            viewHolder.phoneView.setText(phoneNumber);

            if (contact == null) {
                viewHolder.statusView.setText("");
                viewHolder.statusView.setVisibility(View.GONE);
                AppUtils.loadProfileImage(hasAvatar, photoUri, viewHolder.avatarView, displayName.trim());
            } else {
                // The contact's avatar replaces the phone photo only when the contact reports that
                // it has one.
                if (contact.getHasAvatar()) {
                    hasAvatar = contact.getHasAvatar();
                }
                if (contact.getHasAvatar()) {
                    photoUri = contact.getAvatarUrl();
                }
                // Status text goes through the session manager's formatStatus; a null status
                // leaves the text empty.
                viewHolder.statusView.setText(contact.getStatus() != null
                        ? ContactsActivity.this.getSessionManager().formatStatus(contact.getStatus())
                        : "");
                // The status view is shown only when the contact has a status.
                viewHolder.statusView.setVisibility(contact.getStatus() == null ? View.GONE : View.VISIBLE);
                AppUtils.loadProfileImage(hasAvatar, photoUri, viewHolder.avatarView, displayName.trim());
            }
        }
    }

    /**
     * Holds the row views found by id in item_contact, including the status line that
     * bindContactRow shows or hides.
     */
    public class ContactViewHolder extends BasePhoneContactsActivity.ContactViewHolder {

        public final ImageView avatarView;
        public final TextView nameView;
        public final TextView phoneView;
        public final TextView statusView;

        public ContactViewHolder(View itemView) {
            super(itemView);

            this.avatarView = itemView.findViewById(R.id.item_contact_iv_avatar);
            this.nameView = itemView.findViewById(R.id.item_contact_tv_name);
            this.phoneView = itemView.findViewById(R.id.item_contact_tv_phone);
            this.statusView = itemView.findViewById(R.id.item_contact_tv_status);
        }

        @Override
        public int getIconId() {
            // Gives the base class the id of the row's icon view.
            return R.id.item_contact_iv_sfty;
        }
    }
}
