/*
 * Abstract base whose equality, hash code and string form do not depend on instance state: they
 * compare and print three null properties.
 */
package model.remote;

import androidx.annotation.RecentlyNonNull;

import app.mlkit.MlFeatureType;

import common.ObjectsUtil;

import helpers.ElementStyle;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Objects;

public abstract class RemoteModel {

    static {
        new EnumMap<>(MlFeatureType.class);
        new EnumMap<>(MlFeatureType.class);
    }

    /**
     * The compared model properties are all null, so any two instances are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof RemoteModel)) {
            return false;
        }

        RemoteModel other = (RemoteModel) obj;
        Objects.requireNonNull(other);
        return ObjectsUtil.equal(null, null) &&
                ObjectsUtil.equal(null, null) &&
                ObjectsUtil.equal(null, null);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the same value: starting at 1, each null adds 0 after
        // multiplying by 31, giving 31, 961 and then 29791, which agrees with equals.
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @RecentlyNonNull
    @Override
    public String toString() {
        // Each of the three properties is printed with a null value, so every instance produces
        // the same text.
        ElementStyle style = new ElementStyle("RemoteModel");
        style.add("modelName", null);
        style.add("baseModel", null);
        style.add("modelType", null);
        return style.toString();
    }
}
