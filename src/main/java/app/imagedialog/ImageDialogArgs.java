/*
 * Parcelable argument holding one image url. writeToParcel stores only the url, and the nested
 * creator reads it back with readString into a new instance, so the url is the whole state that
 * crosses a parcel. equals and hashCode likewise depend on the url alone.
 */
package app.imagedialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.provision.b_2;
import app.provision.c_2;

public final class ImageDialogArgs implements Parcelable {
    public static final Parcelable.Creator<ImageDialogArgs> CREATOR = new ImageDialogArgsCreator();
    public final String url;

    public ImageDialogArgs(final String url) {
        c_2.p(url, "url");
        this.url = url;
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents include no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ImageDialogArgs)) {
                return false;
            } else {
                final ImageDialogArgs other = (ImageDialogArgs) o;
                if (!c_2.k(this.url, other.url)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return b_2.m("ImageDialogArgs(url=", this.url, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        c_2.p(out, "out");
        out.writeString(this.url);
    }

    static final class ImageDialogArgsCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            c_2.p(parcel, "parcel");
            return new ImageDialogArgs(parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a typed array with every slot null, as Parcelable.Creator requires.
            return new ImageDialogArgs[size];
        }
    }
}
