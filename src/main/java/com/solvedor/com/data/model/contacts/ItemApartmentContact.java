/*
 * Wraps a Contact for a list adapter, keeping its display name and phone, which are copied once at
 * construction, plus per-row swipe and animation state, and derives a row id from the contact.
 */
package com.solvedor.com.data.model.contacts;

import androidx.annotation.NonNull;

import com.solvedor.com.domain.model.Contact;

/**
 * Represents a apartment contact adapter's item.
 */
public class ItemApartmentContact {

    public final Contact contact;

    public int direction;
    public boolean isPendingDelete = false;
    public boolean isRunningAnimation = false;
    public float posX = 0f;

    public String name;
    public String phone;

    public ItemApartmentContact(@NonNull Contact contact) {
        this.contact = contact;
        this.name = contact.getDisplayName();
        this.phone = contact.getPhone();
    }

    /**
     * Falls back to the negated hack id when the server id is null, e.g. hack id 5 gives -5;
     * returns null when both ids are missing.
     */
    public Long getId() {
        if (contact == null) {
            return null;
        }

        if (contact.getId() == null) {
            if (contact.getHackId() == null) {
                return null;
            }

            return -contact.getHackId();
        }

        return contact.getId();
    }

    public static final int LEFT = -1;
    public static final int RIGHT = 1;
}
