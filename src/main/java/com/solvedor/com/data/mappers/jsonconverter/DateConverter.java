/*
 * Converts java.util.Date to and from JSON strings using two SimpleDateFormat instances taken from
 * DateFormatters. Parsing tries the primary format, then the fallback format, and yields null when
 * both fail. Writing always uses the primary format, so a date that was read with the fallback
 * format is written back in the primary one.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateConverter implements JsonSerializer, JsonDeserializer {
    public final SimpleDateFormat fallbackFormat;
    public final SimpleDateFormat primaryFormat;

    public DateConverter(DateFormatters dateFormatter) {
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        primaryFormat = (SimpleDateFormat) dateFormatter.isoOffsetUtcFormatter.getValue();
        fallbackFormat = (SimpleDateFormat) dateFormatter.isoUtcFormatter.getValue();
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Date date;
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        // This call sits outside the try blocks, so a JSON value that is not a primitive throws
        // here instead of becoming null.
        String value = json.getAsString();
        try {
            return primaryFormat.parse(value);
        } catch (ParseException unused) {
            try {
                return fallbackFormat.parse(value);
            } catch (ParseException fallbackError) {
                fallbackError.printStackTrace();
                date = null;
            }
        } catch (Exception error) {
            error.printStackTrace();
            date = null;
        }
        return date;
    }

    @Override
    public JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
        Date date = (Date) obj;
        Intrinsics.checkNotNullParameter(typeOfSrc, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        return new JsonPrimitive(primaryFormat.format(date));
    }
}
