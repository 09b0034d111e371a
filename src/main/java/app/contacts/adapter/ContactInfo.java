/*
 * Read-only contact fields that ContactViewHolder uses to load an avatar.
 */
package app.contacts.adapter;

public interface ContactInfo {

    Long getId();

    String getAvatarUrl();

    boolean isFavorite();

    String getName();

    String getSubtitle();

}
