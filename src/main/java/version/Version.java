/*
 * Compares versions stored as an int array whose length is fixed when the object is created, from
 * KoinResolver.getComponentSizes(). compareTo and toString both walk the parts from index 0 up to
 * that count.
 */
package version;

import app.provision.KoinResolver;

public class Version implements Comparable<Version> {

    /**
     * This field must stay declared above parts, because the parts initializer reads it and
     * initializers run in declaration order.
     */
    public final int componentCount = KoinResolver.getComponentSizes().length;
    public final int parts[] = new int[componentCount];

    /** Compares the parts one by one, the first differing part decides. */
    @Override
    public int compareTo(Version other) {
        // The loop uses this object's count, so the other version's parts array must be at least
        // that long, or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < componentCount; i++) {
            if (parts[i] < other.parts[i]) {
                return -1;
            } else if (parts[i] > other.parts[i]) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append('(');
        for(int i = 0; i < componentCount; i++) {
            sb.append(parts[i]);
            // No comma follows the last part, so parts {1, 2, 3} print as "(1,2,3)".
            if (i + 1 != componentCount) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
