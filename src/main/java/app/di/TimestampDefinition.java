package app.di;

import functions.AddressClickHandler;
import provision.ProvisionChecks;
import runtime.ArityLambda;

/**
 * Zero-argument function returning the long fixed at construction.
 */
public final class TimestampDefinition extends ArityLambda implements AddressClickHandler {
    public final long value;

    public TimestampDefinition(long value) {
        super(0);
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Every call returns the same stored value.
        return ProvisionChecks.boxLong(this.value);
    }
}
