/*
 * Type lookup built on abstract provider accessors: resolve returns the registered provider's
 * instance, and resolveAll returns a set provider's value.
 */
package app.media;

import AlarmMessageHandler.TimeAgoFormatter;
import java.util.Set;
import t8.Provider;

public abstract class ServiceLocator implements TimeAgoFormatter, v7.TimeAgoFormatter {
    // Returns null when no provider is registered for the type.
    @Override
    public Object resolve(Class cls) {
        Provider provider = getProvider(cls);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public Set resolveAll(Class cls) {
        // Unlike resolve, this has no null check: the set provider's result is used directly and
        // cast to Set.
        return (Set) getSetProvider(cls).get();
    }
}
