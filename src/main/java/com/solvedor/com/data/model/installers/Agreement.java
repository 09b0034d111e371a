/*
 * Represents one agreement: its group id, group name and title address as Gson reads them, plus
 * optional search highlights that hold marked-up fragments of the name and address. The display
 * getters prefer the first highlighted fragment and turn its em tags into bold HTML, and fall back
 * to the plain text otherwise. The agreement and its nested Highlight both go through Parcel and
 * Java serialization. writeToParcel and CREATOR must keep the same field order, and equals and
 * hashCode compare highlight arrays by content.
 */
package com.solvedor.com.data.model.installers;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public final class Agreement implements Serializable, Parcelable {

    @SerializedName("mdu_group_id")
    private long id;

    @SerializedName("mdu_group_name")
    private String name;

    @SerializedName("title")
    private String address;

    private Highlight highlight;

    public Agreement() {
        id = 0L;
        name = null;
        address = null;
        highlight = null;
    }

    /** Primary constructor */
    public Agreement(long id, String name, String address, Highlight highlight) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.highlight = highlight;
    }

    public final String getAddress() {
        return address;
    }

    /** First highlighted address with its em tags shown as bold, or the plain address */
    public final CharSequence getDisplayAddress() {
        // Uses only the first title fragment. For example, "Main <em>Str</em>eet" becomes "Main
        // <b>Str</b>eet", which Html.fromHtml renders with Str in bold. A null highlight or a null
        // fragment array returns the plain address instead.
        return highlight != null && highlight.getAddresses() != null ?
                Html.fromHtml(highlight.getAddresses()[0].replace("<em>", "<b>").replace("</em>", "</b>")) :
                address;
    }

    /** First highlighted name with its em tags shown as bold, or the plain name */
    public final CharSequence getDisplayName() {
        // Works like getDisplayAddress, but on the name fragments and the plain name.
        return highlight != null && highlight.getName() != null ?
                Html.fromHtml(highlight.getName()[0].replace("<em>", "<b>").replace("</em>", "</b>")) :
                name;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeLong(id);
        out.writeString(name);
        out.writeString(address);

        // The highlight is preceded by a presence flag: 1 before its two arrays, or a lone 0 when
        // it is absent. createFromParcel checks this flag before reading further.
        if (highlight != null) {
            out.writeInt(1);
            highlight.writeToParcel(out, flags);
        } else out.writeInt(0);
    }

    public static final Creator<Agreement> CREATOR
            = new Creator<Agreement>() {

        @Override
        public Agreement createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so id, name, address and the flag are read in
            // the order writeToParcel wrote them.
            return new Agreement(in.readLong(), in.readString(), in.readString(), in.readInt() == 0 ?
                    null : Highlight.CREATOR.createFromParcel(in));
        }

        @Override
        public Agreement[] newArray(int size) {
            return new Agreement[size];
        }
    };

    /**
     * Holds the highlighted fragments for the group name and the title, read by Gson from the same
     * keys as the plain fields, each as a string array whose entries may contain em tags.
     */
    public static final class Highlight implements Serializable, Parcelable {

        @SerializedName("mdu_group_name")
        private String[] name;

        @SerializedName("title")
        private String[] addresses;

        public Highlight() {
            name = null;
            addresses = null;
        }

        /** Primary constructor */
        public Highlight(String[] name, String[] addresses) {
            this.name = name;
            this.addresses = addresses;
        }

        public final String[] getAddresses() {
            return addresses;
        }

        public final String[] getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Highlight)) return false;

            // Arrays are compared element by element, so two Highlights built from separate arrays
            // holding the same strings are equal. A null array equals only another null array.
            if (name != null) {
                if (((Highlight) o).name == null) {
                    return false;
                }
                if (!Arrays.equals(name, ((Highlight) o).name)) {
                    return false;
                }
            } else if (((Highlight) o).name != null) {
                return false;
            }

            if (addresses != null) {
                if (((Highlight) o).addresses == null) {
                    return false;
                }
                return Arrays.equals(addresses, ((Highlight) o).addresses);
            }

            return ((Highlight) o).addresses == null;
        }

        @Override
        public int hashCode() {
            // Arrays.hashCode hashes the contents rather than the array identity, which matches
            // the content comparison in equals.
            int result = name != null ? Arrays.hashCode(name) : 0;
            result = 31 * result + (addresses != null ? Arrays.hashCode(addresses) : 0);
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {

            // No presence flag is needed here: Parcel writes a null array as a negative length,
            // and createStringArray turns that back into null.
            out.writeStringArray(name);
            out.writeStringArray(addresses);
        }

        public static final Creator<Highlight> CREATOR
                = new Creator<Highlight>() {

            @Override
            public Highlight createFromParcel(Parcel in) {
                return new Highlight(in.createStringArray(), in.createStringArray());
            }

            @Override
            public Highlight[] newArray(int size) {
                return new Highlight[size];
            }
        };

        @Override
        public String toString() {
            return "Highlight(name=" + Arrays.toString(this.name) + ", addresses=" + Arrays.toString(this.addresses) + ")";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Agreement)) return false;

        Agreement itemAgreement = (Agreement) o;

        if (id != itemAgreement.id) return false;
        if (name != null ? !name.equals(itemAgreement.name) : itemAgreement.name != null) return false;
        if (address != null ? !address.equals(itemAgreement.address) : itemAgreement.address != null) return false;
        return highlight != null ? highlight.equals(itemAgreement.highlight) : itemAgreement.highlight == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
        // does. For example, id = 2 to the 32nd plus 1 has high half 1 and low half 1, and gives
        // 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (highlight != null ? highlight.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Agreement(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", highlight=" + this.highlight + ")";
    }

}
