/*
 * Models one support ticket as Gson parses it: its creation time, the TicketDevice it concerns,
 * the id, the message text and the ticket's User. getTimeAgo turns the creation time into a
 * localized phrase for how long ago that was, and getDescription returns that same phrase. equals,
 * hashCode and toString cover all five fields and reach into the nested TicketDevice and User
 * through their own value methods.
 */
package com.solvedor.com.data.model.response.tickets;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.l_2;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTimeUtils;
import org.joda.time.Period;

import localization.Localizer;

import org.joda.time.DateTime;

public final class TicketData {

    @SerializedName("created_at")
    private DateTime createdAt;

    @SerializedName("device_ticket")
    private TicketDevice ticketDevice;

    @SerializedName("id")
    private Long id;

    @SerializedName("message")
    private String message;

    @SerializedName("user")
    private User user;

    /**
     * Picks the largest unit of the period from creation to now that is above zero, from years
     * down to minutes, and uses a fixed phrase for exactly one and a counted pattern for more.
     * Joda splits the period into fields, so a ticket 9 days old has weeks 1 and days 2 and reads
     * "Last week", while one 3 hours 40 minutes old reads with a count of 3 hours.
     */
    public final String getTimeAgo() {
        Localizer localizer = Localizer.INSTANCE;
        DateTime createdAt = this.createdAt;
        String timeAgo;
        // A missing creation time gives an empty string instead of an exception.
        if (createdAt == null) {
            timeAgo = "";
        } else {
            long millis = createdAt.getMillis();
            // Rebuilding from millis puts the instant in the default zone, so the period's split
            // into fields follows local calendar rules.
            DateTime time = new DateTime(millis);
            // DateTimeUtils is Joda's clock source, which tests can pin to a fixed time.
            DateTime now = new DateTime(DateTimeUtils.currentTimeMillis());
            // A creation time after now gives fields at or below zero, so every branch below fails
            // and the text is "Just now"; the same holds for a span under one minute.
            Period span = new Period(time, now);
            if (span.getYears() > 0) {
                if (span.getYears() > 1) {
                    // The English phrase is handed to localize, and the %d it holds is left for
                    // the count.
                    String format = localizer.localize("%d years ago");
                    // The localized pattern and the year count go to l_2.j, and its return value
                    // becomes the text.
                    timeAgo = l_2.j(new Object[]{span.getYears()}, 1, format, "format(format, *args)");
                } else {
                    timeAgo = localizer.localize("Last year");
                }
            } else if (span.getMonths() > 0) {
                if (span.getMonths() > 1) {
                    String format = localizer.localize("%d months ago");
                    timeAgo = l_2.j(new Object[]{span.getMonths()}, 1, format, "format(format, *args)");
                } else {
                    timeAgo = localizer.localize("Last month");
                }
            } else if (span.getWeeks() > 0) {
                if (span.getWeeks() > 1) {
                    String format = localizer.localize("%d weeks ago");
                    timeAgo = l_2.j(new Object[]{span.getWeeks()}, 1, format, "format(format, *args)");
                } else {
                    timeAgo = localizer.localize("Last week");
                }
            } else if (span.getDays() > 0) {
                if (span.getDays() > 1) {
                    String format = localizer.localize("%d days ago");
                    timeAgo = l_2.j(new Object[]{span.getDays()}, 1, format, "format(format, *args)");
                } else {
                    timeAgo = localizer.localize("Yesterday");
                }
            } else if (span.getHours() > 0) {
                if (span.getHours() > 1) {
                    String format = localizer.localize("%d hours ago");
                    timeAgo = l_2.j(new Object[]{span.getHours()}, 1, format, "format(format, *args)");
                } else {
                    timeAgo = localizer.localize("An hour ago");
                }
            } else if (span.getMinutes() > 0) {
                if (span.getMinutes() > 1) {
                    String format = localizer.localize("%d minutes ago");
                    timeAgo = l_2.j(new Object[]{span.getMinutes()}, 1, format, "format(format, *args)");
                } else {
                    timeAgo = localizer.localize("A minute ago");
                }
            } else if (span.getMinutes() > 5) {
                String format = localizer.localize("%d seconds ago");
                timeAgo = l_2.j(new Object[]{span.getMinutes()}, 1, format, "format(format, *args)");
            } else {
                timeAgo = localizer.localize("Just now");
            }
        }
        return timeAgo;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final TicketDevice getTicketDevice() {
        return this.ticketDevice;
    }

    public final User getUser() {
        return this.user;
    }

    /**
     * Equal only when all five fields pass the Intrinsics.k check in pairs. hashCode uses the same
     * fields, so a new field must be added to both.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TicketData)) return false;
        final TicketData that = (TicketData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nested
        // TicketDevice and User compare by their field values.
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.ticketDevice, that.ticketDevice)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!Intrinsics.areEqual(this.user, that.user)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nulls count as 0 and each field is folded in as 31 * result + hash, so two tickets that
        // are equal field by field always get equal hashes.
        int result = this.createdAt == null ? 0 : this.createdAt.hashCode();
        result = 31 * result + (this.ticketDevice == null ? 0 : this.ticketDevice.hashCode());
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.user == null ? 0 : this.user.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the device and user fields appear in
        // full.
        return "TicketData(createdAt=" + this.createdAt + ", ticketDevice=" + this.ticketDevice + ", id=" + this.id + ", message=" + this.message + ", user=" + this.user + ")";
    }

    /**
     * The card's subtitle under the message: how long ago the ticket was created.
     */
    public final String getDescription() {
        // Recomputed from the current clock on every call, so the same ticket gives different text
        // as time passes.
        return getTimeAgo();
    }

}
