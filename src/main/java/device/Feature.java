/*
 * Value type for a device feature: two features are equal when both name and version match, and
 * hashCode uses the same two fields, so they work as map keys and set members.
 */
package device;

/**
 * A feature a device supports: its name and version.
 */
public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Feature)) return false;
        Feature that = (Feature) other;
        // A null name equals only another null name.
        return version == that.version && java.util.Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, version);
    }

    @Override
    public String toString() {
        return "Feature(name=" + name + ", version=" + version + ")";
    }
}
