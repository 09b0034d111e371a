package app.provision;

import device.Feature;
import util.ObjectsUtil;

import java.util.Arrays;

/**
 * A value type: two instances with equal key and feature are equal and share a hash code, so it
 * can be used as a map key.
 */
public final class FeatureKey {

    /** The current key. */
    public final Key<?> key;

    /** The current feature. */
    public final Feature feature;

    /**
     * Instantiate a FeatureKey for a Key object and a Feature object.
     *
     * @param key current key object.
     * @param feature current feature object.
     */
    public FeatureKey(Key key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    /**
     * Compares both fields. Any change here must be matched in hashCode, or hashed lookups break.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof FeatureKey) {
            final FeatureKey featureKey = (FeatureKey) obj;
            return ObjectsUtil.equal(key, featureKey.key) && ObjectsUtil.equal(feature, featureKey.feature);
        }
        return false;
    }

    /**
     * Arrays.hashCode accepts null elements, so null fields still hash.
     */
    @Override
    public final int hashCode() { return Arrays.hashCode(new Object[] { key, feature }); }

    @Override
    public final String toString() {
        ObjectsUtil.ToStringHelper helper = new ObjectsUtil.ToStringHelper(this);
        helper.add("key", key);
        helper.add("feature", feature);
        return helper.toString();
    }
}
