package app.linkup;

/**
 * The listener of an apartment invitation page: ApartmentInviteFragment.ApartmentInviteListener
 * under the name InvitationClickListener gives it.
 */
public interface ApartmentInviteListener extends ApartmentInviteFragment.ApartmentInviteListener {
}
