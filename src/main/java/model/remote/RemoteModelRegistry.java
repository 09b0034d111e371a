/*
 * Indexes a set of model entries into a map from a RemoteModel subclass to its interpreter source,
 * built once in the constructor.
 */
package model.remote;

import androidx.annotation.RecentlyNonNull;

import inject.InstanceSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RemoteModelRegistry {

    public final Map<Class<? extends RemoteModel>, InstanceSource<Object>> interpreters =
            new HashMap<>();

    public RemoteModelRegistry(@RecentlyNonNull Set<ModelEntry> modelEntries) {
        // An empty set leaves the map empty; if two entries share a class, the one iterated last
        // replaces the earlier one.
        for (ModelEntry modelEntry : modelEntries) {
            interpreters.put(modelEntry.modelClass, modelEntry.interpreter);
        }
    }

    public static class ModelEntry {
        public final Class<? extends RemoteModel> modelClass;
        public final InstanceSource<Object> interpreter;

        /**
         * The type parameter makes the compiler accept only RemoteModel subclasses as the key
         * class.
         */
        public <RemoteT extends RemoteModel> ModelEntry(
                @RecentlyNonNull Class<RemoteT> modelClass,
                @RecentlyNonNull InstanceSource<Object> interpreter) {
            this.modelClass = modelClass;
            this.interpreter = interpreter;
        }
    }
}
