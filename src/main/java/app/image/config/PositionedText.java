/*
 * Immutable string placed at an x, y position that can travel in an Android Parcel: writeToParcel
 * writes the text, then x, then y, and the Parcel constructor reads them back in that same order
 * through CREATOR.
 */
package app.image.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionedText implements Parcelable {

    public final String text;
    public final float positionX;
    public final float positionY;

    public PositionedText(String text, float positionX, float positionY) {
        this.text = text;
        this.positionX = positionX;
        this.positionY = positionY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the reads in the Parcel constructor; swapping two writes
        // would shift every later value on the way back.
        parcel.writeString(text);
        parcel.writeFloat(positionX);
        parcel.writeFloat(positionY);
    }

    public static final Creator<PositionedText> CREATOR = new Creator<PositionedText>() {

        @Override
        public PositionedText createFromParcel(Parcel source) {
            return new PositionedText(source);
        }

        @Override
        public PositionedText[] newArray(int size) {
            return new PositionedText[size];
        }
    };

    public PositionedText(Parcel parcel) {
        this.text = parcel.readString();
        this.positionX = parcel.readFloat();
        this.positionY = parcel.readFloat();
    }
}
