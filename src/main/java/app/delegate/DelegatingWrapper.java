/*
 * Implements TimeFormatter by holding the TimeAgoFormatter it is given in a public final field.
 */
package app.delegate;

import app.formatting.TimeFormatter;

public class DelegatingWrapper implements TimeFormatter {

    public final TimeAgoFormatter delegate;

    public DelegatingWrapper(TimeAgoFormatter delegate) {
        this.delegate = delegate;
    }
}
