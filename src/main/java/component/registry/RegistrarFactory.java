/*
 * Produces one of three registrar-related objects for the dependency container, chosen by the
 * integer type given at construction.
 */
package component.registry;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.DependencyContainer;
import components.InstanceFactory;

import java.util.Set;

import shared.EntryAggregator;
import shared.RegisteredEntry;
import shared.ValueHolder;

public final class RegistrarFactory implements InstanceFactory {

    public final int type;

    public RegistrarFactory(int type) {
        this.type = type;
    }

    /**
     * Shared instances for the three types: 0 and 1 delegate to registrars, and 2 goes to the
     * default branch.
     */
    public static final RegistrarFactory TRANSPORT_REGISTRAR = new RegistrarFactory(0);
    public static final RegistrarFactory INSTALLATIONS_REGISTRAR = new RegistrarFactory(1);
    public static final RegistrarFactory MODEL_REGISTRAR = new RegistrarFactory(2);


    @Override
    public final Object create(DependencyContainer container) {
        // Any type other than 0 or 1, not just 2, takes the default branch.
        switch (type) {
            case 0:
                return TransportRegistrar.a(container);
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                // Collects every RegisteredEntry the container holds and wraps them together with
                // one ValueHolder shared across the process.
                Set set = container.getAll(RegisteredEntry.class);
                // lazily created shared instance, double-checked locking
                ValueHolder instance = ValueHolder.instance;
                if (instance == null) {
                    synchronized (ValueHolder.class) {
                        // Reading again under the lock lets a thread that lost the race reuse the
                        // instance another thread stored, instead of creating a second one.
                        instance = ValueHolder.instance;
                        if (instance == null) {
                            instance = new ValueHolder(0);
                            ValueHolder.instance = instance;
                        }
                    }
                }
                return new EntryAggregator(set, instance);
        }
    }
}
