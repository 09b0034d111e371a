/*
 * Holds a shared flag constant, zero; the static initializer also builds a CssReader.
 */
package app.css;

import scanner.CssReader;

public class Constants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new CssReader(null);
    }
}
