/*
 * Holds the date, date-time and location adapters plus the exclusion strategy, and combines them
 * into a newly configured Gson on each request.
 */
package data.json;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvedor.com.data.mappers.jsonconverter.DateConverter;
import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import com.solvedor.com.data.mappers.jsonconverter.LocationSerializer;
import com.solvedor.com.data.model.followme.Location;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * Builds Gson instances with custom Date and DateTime adapters and field exclusion by annotation.
 * Locations are written by the location serializer.
 */
public final class GsonProvider {

    public final DateConverter dateConverter;
    public final DateTimeConverter dateTimeConverter;
    public final LocationSerializer locationSerializer;

    /**
     * Not final: replacing it changes what later createGson calls exclude, while Gson instances
     * already built keep the strategy they were given.
     */
    public ExcludeAnnotatedFieldsStrategy exclusionStrategy;

    public GsonProvider(
            DateConverter dateConverter,
            DateTimeConverter dateTimeConverter,
            LocationSerializer locationSerializer) {

        // Each check throws before any field is set if its argument is null, so a constructed
        // provider always holds all three adapters.
        Intrinsics.checkNotNullParameter(dateConverter, "dateConverter");
        Intrinsics.checkNotNullParameter(dateTimeConverter, "dateTimeConverter");
        Intrinsics.checkNotNullParameter(locationSerializer, "locationSerializer");

        this.dateConverter = dateConverter;
        this.dateTimeConverter = dateTimeConverter;
        this.locationSerializer = locationSerializer;
        this.exclusionStrategy = new ExcludeAnnotatedFieldsStrategy();
    }

    /** A Gson with this provider's adapters: the same as createGson(). */
    public Gson get() {
        // Each call builds a new Gson, so repeated calls return distinct instances with the same
        // configuration.
        return createGson();
    }

    public Gson createGson() {
        // The same strategy guards both directions, so a field marked @ExcludedField is neither
        // written to JSON nor filled from it, and it keeps the value it had when the object was
        // created.
        GsonBuilder builder = new GsonBuilder();
        // register the strategy for serialization, then for deserialization
        builder.addSerializationExclusionStrategy(exclusionStrategy)
                .addDeserializationExclusionStrategy(exclusionStrategy);
        // registerTypeAdapter binds to the exact class, so subclasses of Date or DateTime do not
        // use these adapters.
        builder.registerTypeAdapter(Date.class, dateConverter);
        builder.registerTypeAdapter(DateTime.class, dateTimeConverter);
        builder.registerTypeAdapter(Location.class, locationSerializer);
        return builder.create();
    }
}
