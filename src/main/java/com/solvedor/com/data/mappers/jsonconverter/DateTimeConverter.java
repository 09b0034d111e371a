/*
 * Converts Joda DateTime to and from JSON strings. Parsing tries the default formatter from
 * DateFormatters first, then Joda's general ISO date-time parser, and returns null when both fail.
 * Writing uses only the default formatter.
 */
package com.solvedor.com.data.mappers.jsonconverter;

import kotlin.jvm.internal.Intrinsics;

import app.battery.DateFormatters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import org.joda.time.DateTime;

public final class DateTimeConverter implements JsonSerializer, JsonDeserializer {
    public final DateTimeFormatter fallbackFormatter;
    public final DateTimeFormatter formatter;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        DateTime dateTime;
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            dateTime = DateTime.parse(json.getAsString(), this.formatter);
        } catch (Throwable th) {
            try {
                dateTime = DateTime.parse(json.getAsString(), this.fallbackFormatter);
            } catch (Exception unused) {
                dateTime = null;
            }
        }
        return dateTime;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        DateTime src2 = (DateTime) src;
        Intrinsics.checkNotNullParameter(typeOfSrc, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        return new JsonPrimitive(this.formatter.print(src2));
    }

    public DateTimeConverter(DateFormatters dateFormatter) {
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        this.formatter = dateFormatter.getDefaultFormatter();
        // dateTimeParser accepts ISO-8601 text with an optional time part and an optional offset,
        // so date-only values also parse on this path.
        this.fallbackFormatter = ISODateTimeFormat.dateTimeParser();
    }
}
