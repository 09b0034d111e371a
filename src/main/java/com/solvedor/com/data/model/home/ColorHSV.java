/*
 * Holds an immutable HSV color together with its packed ARGB int, which Android's Color.HSVToColor
 * computes once, and passes it between components as a Parcelable. Equality and hashing use only
 * that int. Two instances built from different HSV values are therefore equal whenever they yield
 * the same color; for example, any hue with value 0 gives black.
 */
package com.solvedor.com.data.model.home;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class ColorHSV implements Parcelable {

    public static final int DEFAULT_HSV_HUE = 270;  // 270 is Violet in the Hue scale
    public static final float DEFAULT_HSV_SATURATION = 1.f;
    public static final float DEFAULT_HSV_VALUE = 1.f;

    public final int colorRGB;

    public final int hue;
    public final float saturation;
    public final float value;

    public ColorHSV(int hue, float saturation, float value) {

        this.hue = hue;
        this.saturation = saturation;
        this.value = value;

        // Android takes hue in 0..360 and saturation and value in 0..1; the int hue is widened to
        // float here.
        this.colorRGB = Color.HSVToColor(new float[]{hue, saturation, value});
    }

    public ColorHSV(Parcel in) {
        // Fields are read in the exact order writeToParcel wrote them, and colorRGB is taken as
        // stored rather than recomputed from the HSV values.
        this.colorRGB = in.readInt();
        this.hue = in.readInt();
        this.saturation = in.readFloat();
        this.value = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order, or any added field, needs the same change in the Parcel
        // constructor.
        dest.writeInt(colorRGB);
        dest.writeInt(hue);
        dest.writeFloat(saturation);
        dest.writeFloat(value);
    }

    public static final Creator<ColorHSV> CREATOR = new Creator<ColorHSV>() {
        @Override
        public ColorHSV createFromParcel(Parcel in) {
            return new ColorHSV(in);
        }

        @Override
        public ColorHSV[] newArray(int size) {
            return new ColorHSV[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColorHSV colorHSV = (ColorHSV) o;

        return colorRGB == colorHSV.colorRGB;
    }

    @Override
    public int hashCode() {
        return colorRGB;
    }

    @Override
    public String toString() {
        return "ColorHSV{" +
                "colorRGB = " + colorRGB +
                ", hue = " + hue +
                ", saturation = " + saturation +
                ", value = " + value +
                '}';
    }
}
