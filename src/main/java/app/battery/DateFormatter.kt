/*
 * Turns Joda DateTimes into text that follows the device's date field order and the resolved app
 * locale, using phrases such as hours or minutes ago for recent times. The Android context and the
 * locale resolver are taken from Koin once, when the object is first used, so Koin must be started
 * before then. The translator is looked up again on every access. formatRelative picks its wording
 * from the year and a Period, and rebuilds datePattern each time it reads it.
 */
package app.battery

import android.content.Context
import app.core.LocaleResolver
import app.dao.LocalizedStringDao
import org.joda.time.Period as m_2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.koin.core.context.KoinContextHandler
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

object DateFormatter {
    private val context: Context = KoinContextHandler.get().get()

    private val translator: LocalizedStringDao get() = KoinContextHandler.get().get()

    private val timeZone: LocaleResolver = KoinContextHandler.get().get()

    // Distinct field letters of the device date format, e.g. "MMMM d, y"
    private val datePattern: String
        get() {
            val dateFormat: SimpleDateFormat
            val format = android.text.format.DateFormat.getDateFormat(context) as SimpleDateFormat

            dateFormat = format
            var pattern: String? = dateFormat.toPattern()
            // Removing non-word characters and underscores, then lowercasing, turns "MMM d, y"
            // into "mmmdy".
            pattern = Pattern.compile("\\W").matcher(pattern).replaceAll("")
            pattern = Pattern.compile("_").matcher(pattern).replaceAll("")
            pattern = pattern.lowercase(Locale.getDefault())
            var pattern2: String? = ""
            val sb = StringBuilder()
            sb.append(pattern2!!)
            // Each pass keeps the first letter and deletes every copy of it, so "mmmdy" becomes "m
            // d y", one entry per field in device order.
            while (pattern!!.isNotEmpty()) {
                val part = pattern[0].toString()
                sb.append(part)
                sb.append(" ")
                pattern = Pattern.compile(part).matcher(pattern).replaceAll("")
            }
            pattern2 = sb.toString()
            // For example, "m d y" becomes "MMMM d, y" and "d m y" becomes "d MMMM y".
            return pattern2.trim { it <= ' ' }
                    .replace("m d y", "m d, y")
                    .replace("m", "MMMM")
        }

    /**
     * The single quotes make Joda print the translated word as literal text instead of reading it
     * as pattern letters.
     */
    private fun getTimestampSuffix(): String = " '${translate("at_for_use_in_timestamps")}' "

    private fun translate(text: String): String = translator.getLocalizedString(text)

    /**
     * Deletes every y, then drops one separator character from the start or, failing that, from
     * the end. For example, "d MMMM y" becomes "d MMMM". Empty input, or input made only of y,
     * throws when out[0] is read.
     */
    fun stripYear(dateFormat: String): String {
        var out = Pattern.compile("y").matcher(dateFormat).replaceAll("")
        val digitMatcher = Pattern.compile("[dDmM]")
        val firstPart = out[0].toString()
        val lastPart = out[out.length - 1].toString()

        if (!digitMatcher.matcher(firstPart).matches()) {
            out = out.substring(1)
        } else if (!digitMatcher.matcher(lastPart).matches()) {
            out = out.substring(0, out.length - 1)
        }

        return out
    }

    @JvmStatic
    fun formatRelative(date: DateTime): String {
        val now = DateTime(DateTimeZone.getDefault())
        // The Period runs from date to now, split into years, months, weeks, days, hours and
        // minutes, so each field below is only part of the gap.
        val relativeDate = m_2(date, now)

        val timePattern = if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
        val datePattern = datePattern

        return when {
            // Any change of calendar year prints the full device date with the year, plus the
            // time.
            now.getYear() != date.getYear() -> {
                DateTimeFormat
                        .forPattern("$datePattern${getTimestampSuffix()}$timePattern")
                        .withLocale(timeZone.resolveLocale()).print(date)
            }
            // A gap of a week or more within the same year prints the date without the year. For
            // example, "MMMM d, y" becomes "MMMMd", then "MMMMd" without the y, then "MMMM d"
            // after the loop below.
            relativeDate.getYears() > 0 || relativeDate.getMonths() > 0 || relativeDate.getWeeks() > 0 -> {
                var reducedPattern = Pattern
                        .compile("\\W")
                        .matcher(datePattern)
                        .replaceAll("")
                reducedPattern = Pattern
                        .compile("y")
                        .matcher(reducedPattern)
                        .replaceAll("")
                reducedPattern = Pattern
                        .compile("  ")
                        .matcher(reducedPattern)
                        .replaceAll(" ")
                reducedPattern = reducedPattern.trim { it <= ' ' }

                val startDeliminator = reducedPattern.substring(0, 1)

                // Separate the leading field from the rest with a space
                reducedPattern.length.let {
                    // When every character matches the first one, no space is inserted.
                    for (i in 1..it) {
                        if (reducedPattern.substring(i - 1, i) != startDeliminator) {
                            reducedPattern = "${reducedPattern.substring(0, i - 1)} ${reducedPattern.substring(i - 1, reducedPattern.length)}"
                            break
                        }
                    }
                }

                DateTimeFormat
                        .forPattern("$reducedPattern${getTimestampSuffix()}$timePattern")
                        .withLocale(timeZone.resolveLocale()).print(date)
            }
            // Weeks are zero at this point, so this branch covers gaps of 2 to 6 days and prints
            // the weekday name.
            relativeDate.getDays() > 1 -> {
                DateTimeFormat
                        .forPattern("EEEE${getTimestampSuffix()}$timePattern")
                        .withLocale(timeZone.resolveLocale()).print(date)
            }
            // Only a gap on the same calendar day reaches the hour and minute phrases.
            relativeDate.getDays() <= 0 && now.getDayOfYear() == date.getDayOfYear() -> {
                when {
                    relativeDate.getHours() > 1 -> {
                        // The translated template must contain a %d for the count.
                        translate("%d hours ago")
                                .format(relativeDate.getHours())
                    }
                    relativeDate.getHours() > 0 -> {
                        translate("An hour ago")
                    }
                    relativeDate.getMinutes() > 1 -> {
                        translate("%d minutes ago")
                                .format(relativeDate.getMinutes())
                    }
                    relativeDate.getMinutes() > 0 -> {
                        translate("A minute ago")
                    }
                    else -> translate("Just now")
                }
            }
            else -> DateTimeFormat
                    .forPattern("'${translate("Yesterday")}'${getTimestampSuffix()}$timePattern")
                    .withLocale(timeZone.resolveLocale()).print(date)
        }
    }

    fun formatDate(time: DateTime): String {
        return DateTimeFormat
                .forPattern(datePattern)
                .withLocale(timeZone.resolveLocale())
                .print(time)
    }

    /**
     * Puts "yy" where the first y was. For example, "d/M/y" becomes "d/M/yy". With no y, pos is -1
     * and insert throws.
     */
    fun insertYear(dateFormat: String): String {
        val pos = dateFormat.indexOf("y")
        return StringBuilder(Pattern.compile("y")
                .matcher(dateFormat).replaceAll(""))
                .insert(pos, "yy")
                .toString()
    }

    /** The device's date pattern (datePattern), for Java callers. */
    @JvmStatic
    fun currentDatePattern(): String = datePattern

    /** translate, for Java callers: the localized string of key text. */
    @JvmStatic
    fun translateKey(text: String): String = translate(text)

    /** The locale dates are printed in (the resolved app locale). */
    @JvmStatic
    fun printLocale(): Locale = timeZone.resolveLocale()

}
