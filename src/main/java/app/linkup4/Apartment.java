/*
 * Models one apartment that Gson fills from JSON and that can also travel as a Parcel or through
 * Java serialization. Its device lists come from its own imps and wlds fields or, while those are
 * null, are copied from the nested home and kept in the fields; Premises.PremisesDeviceMapper
 * reads them through getImps and getWlds. Contacts and pre-contacts are merged on demand, both for
 * the contact list and for the comma-joined surname string. Only id, mduId, number, status and
 * imps go into a Parcel, so every other field is null or default after a parcel round trip.
 */
package app.linkup4;

import android.os.Parcel;
import android.os.Parcelable;

import app.battery.DeviceModelMapper;
import app.dialogs.Titled;
import util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import kotlin.text.StringsKt;
import utils.AppHelpers;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.data.model.home.Home;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class Apartment implements
        Premises,
        Titled,
        Serializable,
        Parcelable {

    /**
     * -1 means unset; getId boxes the long, so it returns a non-null Long despite its annotation.
     */
    @SerializedName(value = "id")
    private long id = -1;
    @SerializedName(value = "mdu_id")
    public int mduId;
    @SerializedName(value = "number")
    private String number;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "address")
    private String address;
    @SerializedName(value = "contacts")
    private List<Contact> contacts;
    @SerializedName(value = "pre_contacts")
    private List<Contact> preContacts;
    @Nullable
    public List<Imp> imps;
    /**
     * When set, getDisplayName prefers it over number.
     */
    public String customName;

    @SerializedName(value = "home")
    private Home home;
    /**
     * Like imps, Gson keys it "wlds" by field name, and getWlds falls back to the home while it is
     * null.
     */
    public List<Wld> wlds;

    @Nullable
    @Override
    public List<Wld> getWlds() {
        // The copy stays in wlds, so later calls skip the home. While the home has none, the field
        // stays null and each call looks again.
        if (wlds == null) {
            Collection<Wld> collection;
            Home home = this.home;
            // Null-safe copy of the home's wlds
            if (home != null && (collection = home.getWlds()) != null) {
                this.wlds = new ArrayList<Wld>(collection);
            } else {
                this.wlds = null;
            }
        }
        return wlds;
    }

    /**
     * Builds a new list on every call, contacts first and then pre-contacts. A contact in both
     * lists appears twice, and null or empty lists are skipped, so the result is never null.
     */
    public final List<Contact> getAllContacts() {
        List contacts = new ArrayList();
        if (!AppUtils.isNullOrEmpty(this.contacts)) {
            List contactList = this.contacts;
            Intrinsics.checkNotNull(contactList);
            contacts.addAll((Collection) contactList);
        }

        if (!AppUtils.isNullOrEmpty(this.preContacts)) {
            List preContactList = this.preContacts;
            Intrinsics.checkNotNull(preContactList);
            contacts.addAll((Collection) preContactList);
        }

        return (List) contacts;
    }

    public final List<Contact> getContacts() {
        return this.contacts;
    }

    @Nullable
    @Override
    public Long getId() {
        return this.id;
    }


    /**
     * Returns null only when there are no contacts at all; if every last name is null the result
     * is "". Last names are trimmed and deduplicated in a HashSet, whose iteration order sets the
     * output order: "Smith ", "Smith" and "Lee" give "Smith, Lee" or "Lee, Smith". getAllContacts
     * runs twice here, building two separate lists.
     */
    @Nullable
    public final String getContactNames() {
        String names;
        if (!getAllContacts().isEmpty()) {
            HashSet temp = new HashSet();
            Iterator contactIterator = getAllContacts().iterator();

            while (contactIterator.hasNext()) {
                Contact ct = (Contact) contactIterator.next();
                String lastName = ct.getLastName();
                if (lastName != null) {
                    String trimmed = StringsKt.trim(lastName).toString();
                    temp.add(trimmed);
                }
            }

            StringBuilder builder = new StringBuilder();
            int index = 0;

            for (Iterator nameIterator = ((Iterable) temp).iterator(); nameIterator.hasNext(); ++index) {
                Object item = nameIterator.next();
                if (index < 0) {
                    AppHelpers.throwIndexOverflow();
                    throw null;
                }
                String name = (String) item;
                // The separator goes before every name except the first.
                if (index > 0) {
                    builder.append(", ");
                }

                builder.append(name);
            }

            names = builder.toString();
        } else {
            names = null;
        }
        return names;
    }

    @NotNull
    @Override
    public List<UniversalDeviceModel> getDevices(@NotNull DeviceModelMapper deviceMapper) {
        return Premises.PremisesDeviceMapper.mapDevices(this, deviceMapper);
    }

    /**
     * The apartment's residents, as the residence screen's add-device check reads them (an
     * apartment without any is told to add one first): the same new ArrayList as getAllContacts.
     */
    public final List<Contact> getDevices() {
        return getAllContacts();
    }

    public final String getNumber() {
        return this.number;
    }

    public final List<Contact> getPreContacts() {
        return this.preContacts;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /** Boxed form of setId, so Kotlin sees id as a property with a setter; null keeps -1 (unset). */
    public final void setId(Long id) {
        this.id = id != null ? id : -1L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Falls back to number, which may itself be null.
     */
    @Override
    public String getDisplayName() {
        if(this.customName != null)
            return this.customName;
        return number;
    }

    /**
     * Unlike getDisplayName, this ignores customName, and Intrinsics.checkNotNull throws
     * NullPointerException when number is null.
     */
    @Override
    public String getTitle() {
        String number = this.number;
        Intrinsics.checkNotNull(number);
        return number;
    }

    /**
     * Uses the same copy-and-keep fallback as getWlds, here for the home's imps.
     */
    @Nullable
    public List<Imp> getImps() {
        if (this.imps == null) {
            Collection<Imp> imps;
            Home home = this.home;
            if (home != null) {
                imps = home.getImps();
            } else {
                imps = null;
            }

            Collection<Imp>  result = imps;
            // Null-safe conversion of the home's imps to an ArrayList
            if(result != null) {
                this.imps = new ArrayList<Imp>(result);
            } else {
                this.imps = null;
            }
        }
        return imps;
    }

    /**
     * 2 marks an Apartment; MduBuilding returns 1 and Floor returns 3.
     */
    @Override
    public int getKind() {
        return 2;
    }

    /**
     * Writes the imps field as it stands rather than getImps(), so imps not yet copied from the
     * home go out as null. The Parcel constructor must read these five values in this same order.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeInt(this.mduId);
        parcel.writeString(this.number);
        parcel.writeString(this.status);
        parcel.writeTypedList(this.imps);
    }

    /**
     * Reads in the order writeToParcel writes. A list written as null comes back null from
     * createTypedArrayList.
     */
    public Apartment(Parcel parcel) {

        this();
        this.id = parcel.readLong();
        this.mduId = parcel.readInt();
        this.number = parcel.readString();
        this.status = parcel.readString();
        this.imps = parcel.createTypedArrayList(Imp.CREATOR);
    }

    public Apartment() {
    }

    /**
     * Rebuilds an Apartment through the Parcel constructor; MduBuilding uses it for its apartment
     * list.
     */
    public static final class ApartmentCreator implements Parcelable.Creator<Apartment> {
        @Override
        @NotNull
        @Contract("_ -> new")
        public Apartment createFromParcel(@NotNull Parcel parcel) {
            return new Apartment(parcel);
        }

        @NotNull
        @Contract(value = "_ -> new", pure = true)
        @Override
        public Apartment[] newArray(int size) {
            return new Apartment[size];
        }
    }

    /**
     * Android looks this creator up by the field name CREATOR.
     */
    @NotNull
    public static final Apartment.ApartmentCreator CREATOR = new Apartment.ApartmentCreator();
}
