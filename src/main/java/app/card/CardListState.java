/*
 * Parcelable holder for the card lists behind CardAdapter, whose home stream creates homeCards on
 * demand and fills it. writeToParcel and the Parcel constructor must handle cards, invites and
 * homeCards in the same order, because each typed list is read back by position.
 */
package app.card;

import android.os.Parcel;
import android.os.Parcelable;

import app.cards.FollowMeInviteCard;
import app.cards.HomeCard;
import app.cards.NativeCard;

import com.solvedor.com.data.model.sftynow.AdminAlarm;

import java.util.List;

public class CardListState implements Parcelable {
    /**
     * List of cards.
     */
    public List<NativeCard> cards;

    /**
     * List of invites.
     */
    public List<FollowMeInviteCard> invites;

    /**
     * List of home cards.
     */
    public List<HomeCard> homeCards;

    /**
     * List of leak alarms.
     */
    public List<AdminAlarm> alarms;

    public CardListState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a length of -1, and createTypedArrayList turns that
        // back into null.
        dest.writeTypedList(this.cards);
        dest.writeTypedList(this.invites);
        dest.writeTypedList(this.homeCards);
    }

    public CardListState(Parcel in) {
        this.cards = in.createTypedArrayList(NativeCard.CREATOR);
        this.invites = in.createTypedArrayList(FollowMeInviteCard.CREATOR);
        this.homeCards = in.createTypedArrayList(HomeCard.CREATOR);
    }

    /**
     * Android reads this static CREATOR to rebuild the state from a Parcel.
     */
    public static final Creator<CardListState> CREATOR = new Creator<CardListState>() {
        @Override
        public CardListState createFromParcel(Parcel source) {
            return new CardListState(source);
        }

        @Override
        public CardListState[] newArray(int size) {
            return new CardListState[size];
        }
    };
}
