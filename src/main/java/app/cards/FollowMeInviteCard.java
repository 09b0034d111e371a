/*
 * Wraps a FollowMe record as a native card of type native_card_follow_me_invite_local and pulls
 * its contact fields out once, in the constructor. Only the FollowMe object goes into a parcel.
 * CREATOR reads it back and calls the same constructor, so every derived field is rebuilt rather
 * than stored.
 */
package app.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import kotlin.jvm.internal.Intrinsics;

public final class FollowMeInviteCard extends NativeCard {
  public static final Parcelable.Creator<FollowMeInviteCard> CREATOR =
      (Parcelable.Creator) (new Parcelable.Creator() {
        public FollowMeInviteCard createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          // This read must mirror the single writeSerializable call in writeToParcel, or the cast
          // to FollowMe fails.
          Object followMe = parcel.readSerializable();
          return new FollowMeInviteCard((FollowMe) followMe);
        }

        public FollowMeInviteCard[] newArray(int size) {
          return new FollowMeInviteCard[size];
        }
      });
  public final String contactName;
  public final String contactAddress;
  public final long followMeId;
  public final boolean contactVerified;
  public final FollowMe followMe;

  @Override
  public String getCardType() {
    return "native_card_follow_me_invite_local";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeSerializable(this.followMe);
  }

  public FollowMeInviteCard(FollowMe followMe) {
    super();
    Intrinsics.checkNotNullParameter(followMe, "followMe");
    this.followMe = followMe;
    User user = this.followMe.getUser();
    Contact contact = user != null ? user.getContact() : null;
    // Holds the contact's avatar URL. It is null when the FollowMe has no user or the user has no
    // contact.
    this.contactName = contact != null ? contact.getAvatarUrl() : null;
    this.contactAddress = contact != null ? contact.getDisplayName() : null;
    // A null id makes checkNotNull throw, so a FollowMe needs an id before it can become a card.
    Long rawId = this.followMe.getId();
    Intrinsics.checkNotNull(rawId);
    this.followMeId = rawId.longValue();
    boolean verified;
    if (contact != null) {
      // With a contact, hasAvatar must be non-null or checkNotNull throws. Without a contact, the
      // flag is false.
      Boolean hasAvatar = contact.getHasAvatar();
      Intrinsics.checkNotNull(hasAvatar);
      verified = hasAvatar.booleanValue();
    } else {
      verified = false;
    }

    this.contactVerified = verified;
  }
}
