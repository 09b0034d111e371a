/*
 * Runs DateTimeConverter through Gson, registered for Joda DateTime, and checks three cases: the
 * server's offset format and ISO with milliseconds both parse, unreadable text gives null rather
 * than an exception, and toJson output parses back to the same instant.
 */
package com.solvedor.com.data.mappers.jsonconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.battery.DateFormatters;
import app.core.LocaleResolver;
import app.home2.LocalizedKeyResolver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/** Every job reads server dates through this adapter. */
public class DateTimeConverterTest {

    /**
     * Answers every key with the key itself, so building the formatters needs no string resources.
     */
    private final LocalizedKeyResolver strings = new LocalizedKeyResolver() {
        @Override public String resolveKey(String key) { return key; }
        @Override public String resolveFallbackKey(String key) { return key; }
    };

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(DateTime.class, new DateTimeConverter(new DateFormatters(strings, new LocaleResolver())))
            .create();

    @Test
    public void readsTheServerFormatAndIsoAsFallback() {
        DateTime server = gson.fromJson("\"2026-12-16T10:15:30+0000\"", DateTime.class);
        // Millis are compared rather than DateTime objects, because Joda's equals also compares
        // the zone, and only the instant is under test here.
        assertEquals(new DateTime(2026, 12, 16, 10, 15, 30, DateTimeZone.UTC).getMillis(), server.getMillis());
        DateTime iso = gson.fromJson("\"2026-12-16T10:15:30.250Z\"", DateTime.class);
        // The ISO string carries 250 ms and a Z zone, so the expected value has 250 ms in UTC.
        assertEquals(new DateTime(2026, 12, 16, 10, 15, 30, 250, DateTimeZone.UTC).getMillis(), iso.getMillis());
    }

    @Test
    public void anUnreadableDateBecomesNull() {
        assertNull(gson.fromJson("\"yesterday\"", DateTime.class));
    }

    @Test
    public void writesWhatItReads() {
        DateTime time = new DateTime(2026, 1, 2, 3, 4, 5, DateTimeZone.UTC);
        // The written JSON string must be one that the same adapter reads back.
        DateTime back = gson.fromJson(gson.toJson(time, DateTime.class), DateTime.class);
        assertEquals(time.getMillis(), back.getMillis());
    }
}
