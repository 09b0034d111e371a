/*
 * Writes a Location as a flat JSON object with eight fixed keys. created_at is formatted with
 * DateFormatters.getDefaultFormatter, the same method that supplies the formatter
 * DateTimeConverter writes with.
 */
package com.solvedor.com.data.mappers.jsonconverter;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.solvedor.com.data.model.followme.Location;

import app.battery.DateFormatters;
import org.joda.time.format.DateTimeFormatter;

import java.lang.reflect.Type;

public final class LocationSerializer implements JsonSerializer {
    public final DateTimeFormatter formatter;

    @Override
    public JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
        Location srcLocation = (Location) obj;
        Intrinsics.checkNotNullParameter(typeOfSrc, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        // Key names are written verbatim, mixing snake_case with the camelCase userId, so renaming
        // one changes the JSON output. Only these eight keys are written, whatever else Location
        // holds.
        JsonObject result = new JsonObject();
        result.addProperty("accuracy", srcLocation.getAccuracy());
        result.addProperty("alarm_id", srcLocation.getAlarmId());
        result.addProperty("battery", srcLocation.getBattery());
        result.addProperty("created_at", this.formatter.print(srcLocation.getCreatedAt()));
        result.addProperty("follow_me_id", srcLocation.getFollowMeId());
        result.addProperty("latitude", srcLocation.getLatitude());
        result.addProperty("longitude", srcLocation.getLongitude());
        result.addProperty("userId", srcLocation.getUserId());
        return result;
    }

    public LocationSerializer(DateFormatters dateFormatter) {
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        this.formatter = dateFormatter.getDefaultFormatter();
    }
}
