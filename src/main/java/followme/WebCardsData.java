/*
 * Value holder for one load of the SFTY now screen: the server cards and the admin alarms, with
 * equality, hashing and text built from both fields.
 */
package followme;

import app.cards.NativeCard;

import com.solvedor.com.data.model.sftynow.AdminAlarm;

import java.util.Collection;

public final class WebCardsData {
    public final Collection<AdminAlarm> alarms;
    public final Collection<NativeCard> serverCards;

    public WebCardsData(Collection<? extends NativeCard> collection, Collection<AdminAlarm> collection2) {
        // Both collections are stored as given, without a copy; the unchecked cast only widens the
        // element type for reading.
        this.serverCards = (Collection<NativeCard>) collection;
        this.alarms = collection2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebCardsData)) {
            return false;
        }
        WebCardsData webCardsData = (WebCardsData) obj;
        // areEqual accepts nulls, so two instances whose fields are both null still compare equal
        // here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serverCards, webCardsData.serverCards)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alarms, webCardsData.alarms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes serverCards hash times 31 plus the alarms hash; for example, hashes 2 and 5
        // give 67. Instances that are equal hash alike, because both methods use the same two
        // fields.
        return this.alarms.hashCode() + (this.serverCards.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Collection<NativeCard> collection = this.serverCards;
        Collection<AdminAlarm> collection2 = this.alarms;
        return "WebCardsData(serverCards=" + collection + ", alarms=" + collection2 + ")";
    }
}
