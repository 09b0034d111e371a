package scanner;

import android.util.DisplayMetrics;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import app.draw.shape.ShadowShape;
import app.draw.shape.ShapeRenderer;
import app.fill.Fill;
import border.Border;
import lexer.CssTokenizer;
import lexer.TokenScanner;
import lexer.TokenType;

/**
 * The shared value reader of CssParser (CssParser.parser): the names CssParser calls on top of
 * TokenScanner and CssTokenizer.
 */
public class CssScanner extends CssTokenizer {

    /** Tokens a length can be read from. */
    public static final Set<TokenType> LENGTH_TOKENS =
            Collections.unmodifiableSet(EnumSet.of(TokenType.NUMBER, TokenType.LENGTH, TokenType.PERCENTAGE));

    /** Tokens a colour can start with. */
    public static final Set<TokenType> COLOR_TOKENS = TokenScanner.COLOR_START;

    public CssScanner() {
    }

    public void setInput(String input) {
        reset(input);
    }

    public boolean peek(TokenType type) {
        return matches(type);
    }

    public boolean peekAny(Set<TokenType> types) {
        return matchesAny(types);
    }

    public void advance() {
        skip();
    }

    public Integer readInteger() {
        if (!matches(TokenType.NUMBER)) {
            error("Expected an integer but found " + current);
        }
        int value = (int) current.number;
        skip();
        return value;
    }

    public float readLength(DisplayMetrics metrics) {
        return parseLength(metrics);
    }

    public float readDimension(DisplayMetrics metrics) {
        return parseLength(metrics);
    }

    /**
     * True when the current identifier is not a border style name (a colour name, for one), so it
     * must not be read as the style.
     */
    public boolean peekReservedIdentifier() {
        return matches(TokenType.IDENTIFIER) && !isBorderStyleName();
    }

    /** The border style named by the current identifier, or null when there is none. */
    public Border.BorderStyle readBorderStyle() {
        if (!matches(TokenType.IDENTIFIER)) {
            return null;
        }
        return parseStyle();
    }

    public Fill readColor() {
        return parseColor();
    }

    /** A colour when one follows, else the fallback. */
    public Fill readFill(Fill fallback) {
        if (matchesAny(COLOR_TOKENS)) {
            return parseColor();
        }
        return fallback;
    }

    /**
     * Reads one shadow: [inset] x y [blur [spread]] [colour] [inset].
     */
    public ShapeRenderer readShape(DisplayMetrics metrics) {
        ShadowShape shadow = new ShadowShape();
        if (matches(TokenType.IDENTIFIER) && "inset".equals(current.value)) {
            shadow.inset = true;
            skip();
        }
        shadow.left = parseLength(metrics);
        shadow.top = parseLength(metrics);
        if (matchesAny(LENGTH_TOKENS)) {
            shadow.right = parseLength(metrics);
            if (matchesAny(LENGTH_TOKENS)) {
                shadow.bottom = parseLength(metrics);
            }
        }
        if (matchesAny(COLOR_TOKENS) && !(matches(TokenType.IDENTIFIER) && "inset".equals(current.value))) {
            Fill color = parseColor();
            if (color instanceof app.fill.ColorFill) {
                shadow.color = ((app.fill.ColorFill) color).color;
            }
        }
        if (matches(TokenType.IDENTIFIER) && "inset".equals(current.value)) {
            shadow.inset = true;
            skip();
        }
        return shadow;
    }
}
