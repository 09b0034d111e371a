package app.dates;

/**
 * Date patterns for the prefix TimeFormatter puts before a time that is not from today, made from
 * the locale's short date pattern (Joda style "S-", e.g. "M/d/yy" or "dd.MM.yy").
 */
public final class DatePatterns {

    private DatePatterns() {
    }

    /**
     * For an earlier day of this year: the short pattern without its year, e.g. "M/d/yy" gives
     * "M/d" and "dd.MM.yy" gives "dd.MM".
     */
    public static String olderDatePattern(String shortPattern) {
        String pattern = shortPattern.replaceAll("[^A-Za-z']*y+[^A-Za-z']*", " ").trim();
        if (pattern.isEmpty()) {
            return shortPattern;
        }
        // A separator left at either end by the removed year goes too.
        return pattern.replaceAll("^[^A-Za-z']+|[^A-Za-z']+$", "");
    }

    /**
     * For a time further back (another year): the short pattern with the year, always written
     * with four digits.
     */
    public static String recentDatePattern(String shortPattern) {
        if (!shortPattern.contains("y")) {
            return shortPattern + " yyyy";
        }
        return shortPattern.replaceAll("y+", "yyyy");
    }
}
