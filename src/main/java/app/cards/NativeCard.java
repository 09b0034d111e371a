/*
 * Base card model filled by Gson from server JSON, with each field mapped to a snake_case key such
 * as card_type or can_be_closed. Subclasses build cards locally and override getCardType with a
 * fixed string, while the base returns whatever card_type was parsed. Parceling here carries no
 * field data: writeToParcel writes the marker 1, and CREATOR reads one int and returns an empty
 * card. Equality and hashing cover all fourteen fields.
 */
package app.cards;

import android.os.Parcel;
import android.os.Parcelable;

import app.cards.details.CardDetails;
import mdu.MduAddress;
import mdu.MduApartment;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NativeCard implements Parcelable {
  public static final Parcelable.Creator<NativeCard> CREATOR =
      (Parcelable.Creator) (new Parcelable.Creator() {
        public NativeCard createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          // Consumes the one int that writeToParcel writes. Its value is ignored.
          parcel.readInt();
          return new NativeCard();
        }

        public NativeCard[] newArray(int size) {
          return new NativeCard[size];
        }
      });
  /**
   * Public and mutable. HomeCard assigns it directly in its constructor.
   */
  public @SerializedName("id") Long id;
  private @SerializedName("card_type") String cardType;
  private @SerializedName("mdu_apartment") MduApartment mduApartment;
  private @SerializedName("title") String title;
  private @SerializedName("subtitle") String subtitle;
  private @SerializedName("body") String body;
  private @SerializedName("image") String image;
  private @SerializedName("link") String link;
  private @SerializedName("mdu_address") MduAddress mduAddress;
  private @SerializedName("button") String button;
  private @SerializedName("can_be_closed") boolean isCanBeClosed;
  /**
   * Filled from the mdu_group key and exposed through getAgreement.
   */
  private @SerializedName("mdu_group") CardDetails agreement;
  private @SerializedName("aspect_ratio") Double aspectRatio;
  private @SerializedName("image_size") String imageSize;

  /** The card title (the same as getTitle). */
  public final String getTitleId() {
    return getTitle();
  }

  public final String getTitle() {
    return this.title;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final String getSubtitle() {
    return this.subtitle;
  }

  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public final String getImage() {
    return this.image;
  }

  public final void setImage(String image) {
    this.image = image;
  }

  public final String getButton() {
    return this.button;
  }

  public final void setButton(String button) {
    this.button = button;
  }

  public final boolean isCanBeClosed() {
    return this.isCanBeClosed;
  }

  public final void setCanBeClosed(boolean isCanBeClosed) {
    this.isCanBeClosed = isCanBeClosed;
  }

  public final CardDetails getAgreement() {
    return this.agreement;
  }

  public final String getBody() {
    return this.body;
  }

  public final void setBody(String body) {
    this.body = body;
  }

  public final String getLink() {
    return this.link;
  }

  public final void setLink(String link) {
    this.link = link;
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(1);
  }

  /**
   * Not final, unlike the other accessors, so subclasses can replace it with a constant type
   * string.
   */
  public String getCardType() {
    return this.cardType;
  }

  public final MduApartment getMduApartment() {
    return this.mduApartment;
  }

  /** Cards of the same class holding the same data are equal, e.g. one built again from the server's next answer. */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Because getClass is compared, a HomeCard never equals a plain NativeCard, even with
    // identical base fields.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    NativeCard card = (NativeCard) other;
    return Objects.equals(id, card.id) && Objects.equals(cardType, card.cardType)
        && Objects.equals(mduApartment, card.mduApartment) && Objects.equals(title, card.title)
        && Objects.equals(subtitle, card.subtitle) && Objects.equals(body, card.body)
        && Objects.equals(image, card.image) && Objects.equals(link, card.link)
        && Objects.equals(mduAddress, card.mduAddress) && Objects.equals(button, card.button)
        && isCanBeClosed == card.isCanBeClosed && Objects.equals(agreement, card.agreement)
        && Objects.equals(aspectRatio, card.aspectRatio) && Objects.equals(imageSize, card.imageSize);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal base cards get equal hashes.
    return Objects.hash(id, cardType, mduApartment, title, subtitle, body, image, link, mduAddress, button,
        isCanBeClosed, agreement, aspectRatio, imageSize);
  }
}
