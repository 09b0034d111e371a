package lexer;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.ArrayList;

import app.fill.ColorFill;
import app.fill.Fill;
import border.Border;
import css.value.Padding;
import scanner.CssReader;

/**
 * Reads the tokens of one CSS property value (set with reset) and turns them into colours,
 * border styles and lengths. One scanner is shared by all handlers (CssParser.scanner), so each
 * handler resets it before reading.
 */
public class TokenScanner {

    public static final String TAG = "CssParser";

    /** Tokens a colour can start with: #hex, a colour name, rgb()/rgba(). */
    public static final Set<TokenType> COLOR_START =
            Collections.unmodifiableSet(EnumSet.of(TokenType.HASH, TokenType.IDENTIFIER, TokenType.FUNCTION));

    public CssReader reader = new CssReader(null);
    public CssReader.Token current = new CssReader.Token(TokenType.EOF, "", 0f, "");

    /** Starts reading the given value (null reads as empty). */
    public void reset(String input) {
        reader = new CssReader(input);
        current = reader.next();
    }

    public boolean matches(TokenType type) {
        return current != null && current.type == type;
    }

    public boolean matchesAny(Set<TokenType> types) {
        return current != null && types.contains(current.type);
    }

    /** Moves to the next token. */
    public void skip() {
        current = reader.next();
    }

    /** Logs a problem found while reading a value; reading errors never stop the styling. */
    public void report(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    /** Throws the reading error with this message. */
    public void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public void expect(TokenType type) {
        if (!matches(type)) {
            error("Expected " + type + " but found " + current);
        }
    }

    /**
     * Reads a colour (#rgb, #rrggbb, #aarrggbb, a colour name, transparent, rgb(), rgba()) and
     * moves past it.
     */
    public Fill parseColor() {
        if (matches(TokenType.HASH)) {
            String hex = (String) current.value;
            if (hex.length() == 3 || hex.length() == 4) {
                StringBuilder sb = new StringBuilder();
                for (char c : hex.toCharArray()) {
                    sb.append(c).append(c);
                }
                hex = sb.toString();
            }
            skip();
            return new ColorFill(Color.parseColor("#" + hex));
        }
        if (matches(TokenType.IDENTIFIER)) {
            String name = ((String) current.value).toLowerCase(Locale.US);
            skip();
            if (name.equals("transparent")) {
                return new ColorFill(Color.TRANSPARENT);
            }
            return new ColorFill(Color.parseColor(name));
        }
        if (matches(TokenType.FUNCTION)) {
            String name = ((String) current.value).toLowerCase(Locale.US);
            skip();
            List<Float> args = new ArrayList<>();
            while (!matches(TokenType.RPAREN)) {
                if (matches(TokenType.EOF)) {
                    error("Unterminated " + name + "()");
                }
                if (matches(TokenType.COMMA) || matches(TokenType.SLASH)) {
                    skip();
                    continue;
                }
                if (matches(TokenType.PERCENTAGE)) {
                    args.add(current.number * (args.size() < 3 ? 2.55f : 0.01f));
                } else if (matches(TokenType.NUMBER)) {
                    args.add(current.number);
                } else {
                    error("Unexpected " + current + " in " + name + "()");
                }
                skip();
            }
            skip();
            if ((name.equals("rgb") || name.equals("rgba")) && args.size() >= 3) {
                int alpha = args.size() > 3 ? Math.round(args.get(3) * 255f) : 255;
                return new ColorFill(Color.argb(clamp(alpha), clamp(Math.round(args.get(0))),
                        clamp(Math.round(args.get(1))), clamp(Math.round(args.get(2)))));
            }
            error("Unsupported colour function " + name + "()");
        }
        error("Expected a colour but found " + current);
        return null;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /** Reads a border style name (solid, dashed, ...) and moves past it. */
    public Border.BorderStyle parseStyle() {
        expect(TokenType.IDENTIFIER);
        String name = ((String) current.value).toUpperCase(Locale.US);
        for (Border.BorderStyle style : Border.BorderStyle.values()) {
            if (style.name().equals(name)) {
                skip();
                return style;
            }
        }
        error("Unknown border style " + current.value);
        return null;
    }

    /** True when the current token is one of the border style names. */
    public boolean isBorderStyleName() {
        if (!matches(TokenType.IDENTIFIER)) {
            return false;
        }
        String name = ((String) current.value).toUpperCase(Locale.US);
        for (Border.BorderStyle style : Border.BorderStyle.values()) {
            if (style.name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a length and moves past it, in pixels. A number without a unit is taken as dp; em is
     * 16 px; with no metrics the number is returned as written.
     */
    public float parseLength(DisplayMetrics metrics) {
        if (!matches(TokenType.NUMBER) && !matches(TokenType.LENGTH) && !matches(TokenType.PERCENTAGE)) {
            error("Expected a length but found " + current);
        }
        float value = current.number;
        String unit = current.unit;
        skip();
        if (metrics == null) {
            return value;
        }
        switch (unit) {
            case "px":
            case "%":
                return value;
            case "":
            case "dp":
            case "dip":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
            case "sp":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics);
            case "pt":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, metrics);
            case "in":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, value, metrics);
            case "mm":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, metrics);
            case "cm":
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value * 10f, metrics);
            case "em":
                return value * 16f;
            default:
                error("Unknown length unit " + unit);
                return 0f;
        }
    }

    /**
     * Reads one to four lengths the CSS box way (one for all sides; two, three or four in turn)
     * into left, top, right, bottom, in that order of the written values.
     */
    public Padding parseBox(DisplayMetrics metrics) {
        List<Float> values = new ArrayList<>(4);
        values.add(parseLength(metrics));
        while (values.size() < 4 && (matches(TokenType.NUMBER) || matches(TokenType.LENGTH) || matches(TokenType.PERCENTAGE))) {
            values.add(parseLength(metrics));
        }
        float a = values.get(0);
        float b = values.size() > 1 ? values.get(1) : a;
        float c = values.size() > 2 ? values.get(2) : a;
        float d = values.size() > 3 ? values.get(3) : b;
        return new Padding(a, b, c, d);
    }
}
