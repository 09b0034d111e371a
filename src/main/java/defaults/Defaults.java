/*
 * Holds one integer constant whose value is zero.
 */
package defaults;

import java.util.concurrent.atomic.AtomicBoolean;

public class Defaults {

    public static final int DEFAULT_VALUE = 0;

    static {
        new AtomicBoolean(false);
    }

}
