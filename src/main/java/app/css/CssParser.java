/*
 * Parses CSS-style values (integers, dimensions, shapes, corner radius pairs, time lists, border
 * styles, fills and border shorthands) through one static CssScanner. Most methods first reset the
 * scanner input, then read tokens with peek, advance and the read methods. On an exception they
 * log a warning with the message and return what was built so far or a default. Because the
 * scanner is static, every instance and the border and animation handlers share its input and
 * position.
 */
package app.css;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;

import androidx.fragment.app.LinkupFlowOwner;

import border.Border;

import util.AppUtils;

import app.fill.Fill;

import scanner.CssScanner;
import lexer.CssTokenizer;
import lexer.TokenScanner;
import lexer.TokenType;

import app.draw.shape.ShapeGroup;
import app.draw.shape.ShapeRenderer;

import view.CornerRadius;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

@SuppressLint("DefaultLocale")
public class CssParser {
    /**
     * The one scanner behind every parse method; it also serves as the tokenizer.
     */
    public static final CssScanner parser = new CssScanner();
    /** The same shared scanner, under the names the border and animation handlers use. */
    public static final TokenScanner scanner = parser;
    public static final CssTokenizer tokenizer = parser;
    /**
     * Maps each escape as written in source text, a backslash plus a letter, to its control
     * character; filled once in the static block.
     */
    public static final Map<String, String> escapes;

    static {
        Pattern.compile("\\\\.", 32);
        escapes = new HashMap<>();
        escapes.put("\\t", "\t");
        escapes.put("\\r", "\r");
        escapes.put("\\n", "\n");
        escapes.put("\\f", "\f");
    }

    /**
     * Returns null when reading fails, after warning with the exception message.
     */
    public Integer parseInteger() {
        Integer num = null;
        parser.setInput(null);
        try {
            num = parser.readInteger();
        } catch (Exception e) {
            parser.warn(e.getMessage());
        }
        return num;
    }

    /**
     * A failed read gives 0 rather than an exception.
     */
    public float parseDimension(DisplayMetrics displayMetrics) {
        parser.setInput(null);
        try {
            return parser.readDimension(displayMetrics);
        } catch (Exception e) {
            parser.warn(e.getMessage());
            return 0.0f;
        }
    }

    /**
     * Reads one shape, or a comma-separated run wrapped in a ShapeGroup; for example "a, b, c"
     * gives a group of three in order. On failure it returns the first shape read, or null, and
     * drops any partial group.
     */
    public ShapeRenderer parseList(DisplayMetrics displayMetrics) {
        ShapeRenderer shape = null;
        parser.setInput(null);
        try {
            shape = parser.readShape(displayMetrics);
            // A lone shape is returned as it is, without a group.
            if (!parser.peek(TokenType.COMMA)) {
                return shape;
            }
            ShapeGroup shapeGroup = new ShapeGroup();
            shapeGroup.add(shape);
            while (parser.peek(TokenType.COMMA)) {
                // Skip the comma before reading the next shape.
                parser.advance();
                shapeGroup.add(parser.readShape(displayMetrics));
            }
            return shapeGroup;
        } catch (Exception e) {
            parser.warn(e.getMessage());
            return shape;
        }
    }

    /**
     * Reads up to two lengths into a CornerRadius: none gives (0, 0), one length 4 gives (4, 4),
     * and 4 then 8 gives (4, 8).
     */
    public CornerRadius parseFloatPair(DisplayMetrics displayMetrics) {
        parser.setInput(null);
        float first = 0.0f;
        float second;
        try {
            Set<TokenType> set = CssScanner.LENGTH_TOKENS;
            if (parser.peekAny(set)) {
                first = parser.readLength(displayMetrics);
            }
            // A single value applies to both components
            second = parser.peekAny(set) ? parser.readLength(displayMetrics) : first;
        } catch (Exception e) {
            parser.warn(e.getMessage());
            // If the first read failed, both values stay 0; if only the second failed, it copies
            // the first.
            second = first;
        }
        return new CornerRadius(first, second);
    }

    /**
     * Collects comma-separated TIME tokens as floats. If the first token is not a time, the list
     * is empty. A comma with no time after it warns and keeps the times read before it.
     */
    public List<Float> parseTimes() {
        ArrayList times = LinkupFlowOwner.createList(parser, null);
        try {
            if (parser.peek(TokenType.TIME)) {
                times.add(Float.valueOf(parser.timeValue()));
                // The value comes from the current token before advancing past it.
                parser.advance();
                while (parser.peek(TokenType.COMMA)) {
                    parser.advance();
                    if (!parser.peek(TokenType.TIME)) {
                        parser.error("Expected an time after a comma in the times list");
                        throw null;
                    }
                    times.add(Float.valueOf(parser.timeValue()));
                    parser.advance();
                }
            }
        } catch (Exception e) {
            parser.warn(e.getMessage());
        }
        return times;
    }

    /**
     * Unlike most methods here, errors from readBorderStyle reach the caller.
     */
    public Border.BorderStyle parseTransform() {
        parser.setInput(null);
        return parser.readBorderStyle();
    }

    /**
     * Leaves the scanner input as it is and passes null to readFill.
     */
    public Fill parseEffect() {
        return parser.readFill(null);
    }

    /**
     * Reads the optional border parts in a fixed order: width, then style, then colour. "2px solid
     * red" fills all three, while "red" sets only color. Parts not matched keep Border's defaults,
     * and an error keeps the parts already set.
     */
    public Border parseSpacing(DisplayMetrics displayMetrics) {
        parser.setInput(null);
        Border result = new Border();
        try {
            if (parser.peekAny(CssScanner.LENGTH_TOKENS)) {
                result.width = parser.readLength(displayMetrics);
            }
            // An identifier for which peekReservedIdentifier is true is not read as a style.
            if (parser.peek(TokenType.IDENTIFIER) && !parser.peekReservedIdentifier()) {
                result.style = parser.readBorderStyle();
            }
            if (parser.peekAny(CssScanner.COLOR_TOKENS)) {
                result.color = parser.readColor();
            }
        } catch (Exception e) {
            parser.warn(e.getMessage());
        }
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof CssParser)) {
            return false;
        }
        return AppUtils.objectsEqual(null, null) && AppUtils.objectsEqual(null, null) && AppUtils.objectsEqual(null, null);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 6851;
    }

    @Override // java.lang.Object
    public String toString() {
        throw null;
    }
}
