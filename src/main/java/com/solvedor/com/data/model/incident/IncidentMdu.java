/*
 * Describes the building an incident belongs to, with its name, its fire instruction texts and
 * image, and an alarm timeout, as Gson reads them from JSON through the SerializedName keys. It is
 * passed between components as a Parcelable or by Java serialization. Every field is nullable, and
 * the constructor checks none of them. writeToParcel and Creator.createFromParcel share one field
 * order, and Incident embeds this record inline in its own parcel, so a format change here also
 * shifts how Incident's parcel is read. The getters at the end only forward to the plain getters
 * and to isShortInstructionBlank.
 */
package com.solvedor.com.data.model.incident;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.l_2;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

import java.io.Serializable;

public final class IncidentMdu implements Parcelable, Serializable {
    public static final Parcelable.Creator<IncidentMdu> CREATOR = new Creator();

    @SerializedName("id")
    private final Long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("description")
    private final String description;
    @SerializedName("fire_instructions_public_page")
    private final String fireInstructionsPublicPage;
    @SerializedName("alarm_timeout")
    private final Integer alarmTimeout;
    @SerializedName("fire_instructions")
    private final String fireInstructions;
    @SerializedName("short_instruction")
    private final String shortInstruction;
    @SerializedName("has_fire_instruction")
    private final Boolean hasFireInstruction;
    @SerializedName("fire_instructions_image")
    private final String fireInstructionsImage;

    public IncidentMdu(Long id, String name, String description, String fireInstructionsPublicPage, Integer alarmTimeout, String fireInstructions, String shortInstruction, Boolean hasFireInstruction, String fireInstructionsImage) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
        this.fireInstructionsPublicPage = fireInstructionsPublicPage;
        this.alarmTimeout = alarmTimeout;
        this.fireInstructions = fireInstructions;
        this.shortInstruction = shortInstruction;
        this.hasFireInstruction = hasFireInstruction;
        this.fireInstructionsImage = fireInstructionsImage;
    }

    public final String getFireInstructions() {
        return this.fireInstructions;
    }

    public final String getFireInstructionsImage() {
        return this.fireInstructionsImage;
    }

    public final String getShortInstruction() {
        return this.shortInstruction;
    }

    /**
     * A null instruction counts as blank. Otherwise the result is whatever StringsKt.W returns for the
     * text.
     */
    public final boolean isShortInstructionBlank() {
        // Example: "" and "   " give true, and " a " gives false, because StringsKt.isBlank treats
        // text made only of whitespace as blank.
        boolean blank = true;
        String instruction = this.shortInstruction;
        if(instruction != null) {
            if(!StringsKt.isBlank(instruction)) {
                blank = false;
            }
        }

        return blank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and two nulls count as equal.
        if(this == other) {
            return true;
        }

        if(!(other instanceof IncidentMdu)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.id, ((IncidentMdu)other).id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((IncidentMdu)other).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.description, ((IncidentMdu)other).description)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.fireInstructionsPublicPage, ((IncidentMdu)other).fireInstructionsPublicPage)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.alarmTimeout, ((IncidentMdu)other).alarmTimeout)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.fireInstructions, ((IncidentMdu)other).fireInstructions)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.shortInstruction, ((IncidentMdu)other).shortInstruction)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.hasFireInstruction, ((IncidentMdu)other).hasFireInstruction)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.fireInstructionsImage, ((IncidentMdu)other).fireInstructionsImage)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int imageHash = 0;
        // The hash is a 31-based chain in field order, with 0 for each null field. The running
        // value moves from result to fieldHash before the last step, but the arithmetic stays the
        // usual chain. Example: all fields null give 0, and only fireInstructionsImage "a" gives
        // 97.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 0x1F;
        int fieldHash = (this.name == null ? 0 : this.name.hashCode());
        result = (result + fieldHash) * 0x1F;
        fieldHash = (this.description == null ? 0 : this.description.hashCode());
        result = (result + fieldHash) * 0x1F;
        fieldHash = (this.fireInstructionsPublicPage == null ? 0 : this.fireInstructionsPublicPage.hashCode());
        result = (result + fieldHash) * 0x1F;
        fieldHash = (this.alarmTimeout == null ? 0 : this.alarmTimeout.hashCode());
        result = (result + fieldHash) * 0x1F;
        fieldHash = (this.fireInstructions == null ? 0 : this.fireInstructions.hashCode());
        result = (result + fieldHash) * 0x1F;
        fieldHash = (this.shortInstruction == null ? 0 : this.shortInstruction.hashCode());
        result = (result + fieldHash) * 0x1F;
        fieldHash = (this.hasFireInstruction == null ? 0 : this.hasFireInstruction.hashCode());
        fieldHash = (result + fieldHash) * 0x1F;
        if(this.fireInstructionsImage != null) {
            imageHash = this.fireInstructionsImage.hashCode();
        }

        return fieldHash + imageHash;
    }

    @Override
    public String toString() {
        return "IncidentMdu(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", fireInstructionsPublicPage=" + this.fireInstructionsPublicPage + ", alarmTimeout=" + this.alarmTimeout + ", fireInstructions=" + this.fireInstructions + ", shortInstruction=" + this.shortInstruction + ", hasFireInstruction=" + this.hasFireInstruction + ", fireInstructionsImage=" + this.fireInstructionsImage + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if(this.id == null) {
            out.writeInt(0);
        }
        else {
            // id goes through l_2.o with 1, and createFromParcel then reads a flag int followed by
            // a long.
            l_2.o(out, 1, this.id);
        }

        // Strings carry no flag, because writeString and readString handle null by themselves.
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeString(this.fireInstructionsPublicPage);
        if(this.alarmTimeout == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // The flag comes first, then the value, so a null timeout is not confused with a
            // timeout of zero.
            out.writeInt(this.alarmTimeout.intValue());
        }

        out.writeString(this.fireInstructions);
        out.writeString(this.shortInstruction);
        if(this.hasFireInstruction == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(this.hasFireInstruction.booleanValue() ? 1 : 0);
        }

        out.writeString(this.fireInstructionsImage);
    }

    private static final class Creator implements Parcelable.Creator<IncidentMdu> {
        @Override
        public IncidentMdu createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            IncidentMdu mdu;
            // Java evaluates arguments from left to right, so these reads follow the order that
            // writeToParcel used. Reordering the constructor parameters or these calls would make
            // the fields be read from the wrong positions.
            mdu = new IncidentMdu(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readString());
            return mdu;
        }

        @Override
        public IncidentMdu[] newArray(int size) {
            return new IncidentMdu[size];
        }
    }

    /**
     * Names the incident banner binding uses: the fire instructions and their image, the short
     * instruction, and whether the short instruction card is hidden (no short instruction).
     */
    public final String getInstructions() {
        return getFireInstructions();
    }

    public final String getImageUrl() {
        return getFireInstructionsImage();
    }

    public final String getShortInstructions() {
        return getShortInstruction();
    }

    public final boolean isHidden() {
        return isShortInstructionBlank();
    }
}
