/*
 * Adapts a SftyNowCard home entry to the native card type native_card_home_local, copying its card
 * id, home id, title, dashboard flag and apartment id in the constructor. Parceling writes only
 * the wrapped SftyNowCard and reads it back through that class's CREATOR before rerunning this
 * constructor, so the copied fields are rebuilt from the wrapped card. Equality builds on
 * NativeCard.equals and adds the close flag and the apartment id.
 */
package app.cards;

import android.os.Parcel;
import android.os.Parcelable;

import app.card.SftyNowCard;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCard extends NativeCard {
  public static final Parcelable.Creator<HomeCard> CREATOR =
      (Parcelable.Creator) (new Parcelable.Creator() {
        public HomeCard createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          // Reads exactly what writeToParcel writes through home.writeToParcel, so the two sides
          // must change together.
          return new HomeCard(SftyNowCard.CREATOR.createFromParcel(parcel));
        }

        public HomeCard[] newArray(int size) {
          return new HomeCard[size];
        }
      });
  public final SftyNowCard home;
  public final boolean canBeClosed;
  public final Long mduGroupId;
  public final Long mduApartmentId;

  @Override
  public String getCardType() {
    return "native_card_home_local";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    SftyNowCard home = this.home;
    home.writeToParcel(out, flags);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && Intrinsics.areEqual(HomeCard.class, other.getClass())) {
      // super.equals already compares id, title and the other base fields.
      if (!super.equals(other)) {
        return false;
      } else {
        HomeCard otherCard = (HomeCard) other;
        if (this.canBeClosed != otherCard.canBeClosed) {
          return false;
        } else {
          Long apartmentId = this.mduApartmentId;
          Long otherApartmentId = otherCard.mduApartmentId;
          if (!Intrinsics.areEqual(apartmentId, otherApartmentId)) {
            return false;
          } else {
            return true;
          }
        }
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Combines the base hash with the close flag and both mdu ids.
    return Objects.hash(new Object[]{super.hashCode(), this.canBeClosed, this.mduGroupId, this.mduApartmentId});
  }

  @Override
  public String toString() {
    Long id = this.id;
    Long apartmentId = this.mduApartmentId;
    String title = this.getTitle();
    String subtitle = this.getSubtitle();
    String body = this.getBody();
    String image = this.getImage();
    String link = this.getLink();
    String button = this.getButton();
    boolean closable = this.isCanBeClosed();
    StringBuilder builder = new StringBuilder();
    // Output looks like SftyNowCardHome{id=7, cardType='native_card_home_local',
    // mduApartmentId=null, title='Home', ...}.
    builder.append("SftyNowCardHome{id=");
    builder.append((Object) id);
    builder.append(", cardType='");
    builder.append("native_card_home_local");
    builder.append("', mduApartmentId=");
    builder.append((Object) apartmentId);
    builder.append(", title='");
    builder.append(title);
    builder.append("', subtitle='");
    a5.b_2.s(builder, subtitle, "', body='", body, "', image='");
    a5.b_2.s(builder, image, "', link='", link, "', button='");
    builder.append(button);
    builder.append("', canBeClosed=");
    builder.append(closable);
    builder.append("}");
    return builder.toString();
  }

  public HomeCard(SftyNowCard home) {
    super();
    Intrinsics.checkNotNullParameter(home, "home");
    this.home = home;
    // getCardId is cast to long and boxed into the inherited public id field, which the base
    // equals and hashCode compare.
    this.id = (long) home.getCardId();
    this.mduGroupId = home.getHomeId();
    this.setTitle(home.getHomeTitle());
    // The card counts as closable exactly when the wrapped home is on the dashboard.
    this.canBeClosed = home.isOnDashboard();
    this.mduApartmentId = home.getMduApartmentId();
  }
}
