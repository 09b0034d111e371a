/*
 * Adapts a Contact to the ContactInfo interface under a given id. The contact's phone, display
 * name, avatar URL and avatar flag are copied once in the constructor, so later changes to that
 * Contact are not seen here.
 */
package com.solvedor.com.data.model.helpme;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

import app.contacts.adapter.ContactInfo;

import com.solvedor.com.domain.model.Contact;

public final class HelpMeContact implements ContactInfo {
    private Long id;
    private String phone;
    private String fullName;
    private boolean hasAvatar;
    private String avatarUrl;

    public HelpMeContact(long contactId, Contact contactCash) {
        // The flag is true only when getHasAvatar() equals Boolean true; null or false gives
        // false.
        this.hasAvatar = Intrinsics.areEqual(contactCash.getHasAvatar(), true);
        id = contactId;
        this.avatarUrl = contactCash.getAvatarUrl();
        this.fullName = contactCash.getDisplayName();
        this.phone = contactCash.getPhone();
    }
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getSubtitle() {
        return this.phone;
    }

    @Override
    public String getAvatarUrl() {
        return this.fullName;
    }

    @Override
    public boolean isFavorite() {
        return hasAvatar;
    }

    @Override
    public String getName() {
        return this.avatarUrl;
    }
}
