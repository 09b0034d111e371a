/*
 * Holds one shared int constant, zero, for use as a default value.
 */
package app.linkup2;

public class DefaultValues {
    public static final int DEFAULT_VALUE = 0;

}
