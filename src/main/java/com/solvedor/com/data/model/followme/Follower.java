/*
 * Adapts a Contact and a numeric id to the ContactInfo interface from the contacts adapter
 * package. The contact may be null; then every text accessor returns null and isFavorite returns
 * false instead of throwing.
 */
package com.solvedor.com.data.model.followme;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.domain.model.Contact;

import app.contacts.adapter.ContactInfo;

public final class Follower implements ContactInfo {

    private final Contact contact;
    
    private final long id;

    public Follower(long id, Contact contact) {
        this.id = id;
        this.contact = contact;
    }
    
    /**
     * The primitive id is boxed on return, so it is never null even when the contact is missing.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getSubtitle() {
        return contact == null ? null : contact.getPhone();
    }

    @Override
    public String getAvatarUrl() {
        return contact == null ? null : contact.getDisplayName();
    }

    @Override
    public boolean isFavorite() {
        return contact == null ? false : Intrinsics.areEqual(contact.getHasAvatar(), Boolean.TRUE);
    }

    @Override
    public String getName() {
        return contact == null ? null : contact.getAvatarUrl();
    }
    
}
