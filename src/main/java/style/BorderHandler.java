/*
 * Maps each CSS border property name to a setter that reads the value from a CssParser and writes
 * it into the border sides and corner radii of a StyleNode's style. Shorthands such as border,
 * border-width, border-color, border-style and border-radius fill all four sides or corners from
 * one value, while the per-side properties write one side or corner. The table is built lazily in
 * getProperties under a lock on the class and kept in a static field, so every instance returns
 * the same map. Setters that read value lists use the static CssParser.scanner, calling
 * reset(null) on it first.
 */
package style;

import android.graphics.Color;

import border.Border;
import app.css.CssParser;
import lexer.TokenScanner;
import lexer.TokenType;
import app.fill.ColorFill;
import app.fill.Fill;
import css.value.Padding;
import view.CornerRadius;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BorderHandler extends PropertyBase {

    /**
     * Shared instance handed out by getInstance, created with no applier.
     */
    public static BorderHandler instance;
    /**
     * Property name to setter table, filled once by getProperties and shared by all instances.
     */
    public static Map<String, ValueSetter> handlers;

    public BorderHandler(Applier applier) {
        super(applier);
    }

    /**
     * Synchronized, so two threads calling it at once don't each create an instance.
     */
    public static synchronized BorderHandler getInstance() {
        if (instance == null) {
            instance = new BorderHandler(null);
        }
        return instance;
    }

    /**
     * Builds the table on the first call and returns it afterwards; the class lock makes the null
     * check and the filling one step, so a caller of this method never gets a half-filled map.
     */
    @Override
    public Map<String, ValueSetter> getProperties() {
        synchronized (BorderHandler.class) {
            if (handlers == null) {
                handlers = new HashMap<>();
                // Shorthand border: one parseSpacing result supplies width, style and color, and
                // the same three values go to all four sides. Each direct field write is followed
                // by invalidate, since a plain assignment does not go through the side setters the
                // per-side properties use.
                handlers.put("border", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        Border spacing = parser.parseSpacing(style.metrics);
                        style.style.top.width = spacing.width;
                        style.style.invalidate();
                        style.style.right.width = spacing.width;
                        style.style.invalidate();
                        style.style.bottom.width = spacing.width;
                        style.style.invalidate();
                        style.style.left.width = spacing.width;
                        style.style.invalidate();

                        style.style.top.style = spacing.style;
                        style.style.invalidate();
                        style.style.right.style = spacing.style;
                        style.style.invalidate();
                        style.style.bottom.style = spacing.style;
                        style.style.invalidate();
                        style.style.left.style = spacing.style;
                        style.style.invalidate();

                        style.style.top.color = spacing.color;
                        style.style.invalidate();
                        style.style.right.color = spacing.color;
                        style.style.invalidate();
                        style.style.bottom.color = spacing.color;
                        style.style.invalidate();
                        style.style.left.color = spacing.color;
                        style.style.invalidate();

                    }
                });
                // Per-side shorthand: parses one value the same way as border but writes only the
                // top side, through its setters. The right, bottom and left variants below differ
                // only in the side.
                handlers.put("border-top", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        Border spacing = parser.parseSpacing(style.metrics);
                        style.style.setTopWidth(spacing.width);
                        style.style.setTopStyle(spacing.style);
                        style.style.setTopColor(spacing.color);
                    }
                });
                handlers.put("border-right", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        Border spacing = parser.parseSpacing(style.metrics);
                        style.style.setRightWidth(spacing.width);
                        style.style.setRightStyle(spacing.style);
                        style.style.setRightColor(spacing.color);
                    }
                });
                handlers.put("border-bottom", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        Border spacing = parser.parseSpacing(style.metrics);
                        style.style.setBottomWidth(spacing.width);
                        style.style.setBottomStyle(spacing.style);
                        style.style.setBottomColor(spacing.color);
                    }
                });
                handlers.put("border-left", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        Border spacing = parser.parseSpacing(style.metrics);
                        style.style.setLeftWidth(spacing.width);
                        style.style.setLeftStyle(spacing.style);
                        style.style.setLeftColor(spacing.color);
                    }
                });
                // Shorthand border-radius: reads one box of lengths, then optionally a second box
                // after a slash, and sets all four corners. The first box fills the first
                // CornerRadius argument of each corner, and the second box fills the second
                // argument.
                handlers.put("border-radius", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        TokenScanner scanner = CssParser.scanner;
                        // The scanner is static and shared by every list-reading setter, so it is
                        // reset before parsing.
                        scanner.reset(null);
                        // Corners default to zero, so if the first parseBox throws, all four
                        // corners end up as CornerRadius(0, 0).
                        float topLeftV = 0.0F;
                        float topRightV = 0.0F;
                        float bottomRightV = 0.0F;
                        float bottomLeftV = 0.0F;
                        float topLeftH = 0.0F;
                        float topRightH = 0.0F;
                        float bottomRightH = 0.0F;
                        float bottomLeftH = 0.0F;
                        try {
                            Padding spacing = scanner.parseBox(style.metrics);
                            // The box's left, top, right and bottom fields feed the top-left,
                            // top-right, bottom-right and bottom-left corners, in that order.
                            topLeftV = spacing.left;
                            topRightV = spacing.top;
                            bottomRightV = spacing.right;
                            bottomLeftV = spacing.bottom;
                            // Without a second list after '/', each corner uses the same value twice
                            topLeftH = topLeftV;
                            topRightH = topRightV;
                            bottomRightH = bottomRightV;
                            bottomLeftH = bottomLeftV;
                            // With a slash, the values after it replace only the copied second
                            // arguments; if that second parseBox throws, the corners keep the
                            // copies made above.
                            if (scanner.matches(TokenType.SLASH)) {
                                // Consumes the slash so the second parseBox starts at the next
                                // value.
                                scanner.skip();
                                spacing = scanner.parseBox(style.metrics);
                                topLeftH = spacing.left;
                                topRightH = spacing.top;
                                bottomRightH = spacing.right;
                                bottomLeftH = spacing.bottom;
                            }
                        } catch (Exception e) {
                            // Errors are reported, not rethrown; the corners are still written
                            // below with whatever values were reached.
                            scanner.report(e.getMessage());
                        }
                        // Index 0 to 3 follows the top-left, top-right, bottom-right, bottom-left
                        // order used when reading them back.
                        List<CornerRadius> corners = Arrays.asList(
                                new CornerRadius(topLeftV, topLeftH),
                                new CornerRadius(topRightV, topRightH),
                                new CornerRadius(bottomRightV, bottomRightH),
                                new CornerRadius(bottomLeftV, bottomLeftH));
                        style.style.topLeftRadius = corners.get(0);
                        style.style.invalidate();
                        style.style.topRightRadius = corners.get(1);
                        style.style.invalidate();
                        style.style.bottomRightRadius = corners.get(2);
                        style.style.invalidate();
                        style.style.bottomLeftRadius = corners.get(3);
                        style.style.invalidate();
                    }
                });
                // Single-corner radius: parseFloatPair supplies the whole CornerRadius for that
                // corner, replacing the previous one, and invalidate follows the direct write. The
                // other three corner properties work the same way.
                handlers.put("border-top-left-radius", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.topLeftRadius = parser.parseFloatPair(style.metrics);
                        style.style.invalidate();
                    }
                });
                handlers.put("border-top-right-radius", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.topRightRadius = parser.parseFloatPair(style.metrics);
                        style.style.invalidate();
                    }
                });
                handlers.put("border-bottom-right-radius", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.bottomRightRadius = parser.parseFloatPair(style.metrics);
                        style.style.invalidate();
                    }
                });
                handlers.put("border-bottom-left-radius", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.bottomLeftRadius = parser.parseFloatPair(style.metrics);
                        style.style.invalidate();
                    }
                });

                // Shorthand border-width uses the same field order as border-radius: left goes to
                // top, top to right, right to bottom and bottom to left. Unlike the radius, color
                // and style shorthands, this setter has no try block, so if parseBox throws, the
                // exception leaves the setter before any width is written.
                handlers.put("border-width", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        TokenScanner scanner = CssParser.scanner;
                        scanner.reset(null);
                        Padding spacing = scanner.parseBox(style.metrics);
                        style.style.setTopWidth(spacing.left);
                        style.style.setRightWidth(spacing.top);
                        style.style.setBottomWidth(spacing.right);
                        style.style.setLeftWidth(spacing.bottom);
                    }
                });
                // Single-side width: one dimension resolved against the node's metrics goes to
                // that side only; the other three width properties differ only in the side.
                handlers.put("border-top-width", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.setTopWidth(parser.parseDimension(style.metrics));
                    }
                });
                handlers.put("border-right-width", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.setRightWidth(parser.parseDimension(style.metrics));
                    }
                });
                handlers.put("border-bottom-width", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.setBottomWidth(parser.parseDimension(style.metrics));
                    }
                });
                handlers.put("border-left-width", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.setLeftWidth(parser.parseDimension(style.metrics));
                    }
                });

                // Shorthand border-color: reads up to four colors, each only when the next token
                // can start a color, and fills the sides left out by repetition. With no color at
                // the start, top falls back to black.
                handlers.put("border-color", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        TokenScanner scanner = CssParser.scanner;
                        Fill c1 = null, c2 = null, c3 = null, c4 = null;
                        scanner.reset(null);
                        try {
                            if (scanner.matchesAny(TokenScanner.COLOR_START)) {
                                c1 = scanner.parseColor();
                            } else {
                                c1 = new ColorFill(Color.BLACK);
                            }
                            // Colors left out repeat the given ones: right and bottom take top, left takes right
                            c2 = c1;
                            c3 = c1;
                            c4 = c1;
                            if (scanner.matchesAny(TokenScanner.COLOR_START)) {
                                c2 = scanner.parseColor();
                            }
                            // Left copies right whether or not a second color was read, and before
                            // the third and fourth checks; a fourth color overwrites it. Example:
                            // red blue gives top red, right blue, bottom red and left blue, while
                            // red blue green gives bottom green and keeps left blue.
                            c4 = c2;
                            if (scanner.matchesAny(TokenScanner.COLOR_START)) {
                                c3 = scanner.parseColor();
                            }
                            if (scanner.matchesAny(TokenScanner.COLOR_START)) {
                                c4 = scanner.parseColor();
                            }
                        } catch (Exception e) {
                            // After a parse error, the colors reached so far are applied and any
                            // not yet assigned stay null, so a failure on the first color passes
                            // null to all four setters.
                            scanner.report(e.getMessage());
                        }
                        final List<Fill> colors = Arrays.asList(c1, c2, c3, c4);
                        style.style.setTopColor(colors.get(0));
                        style.style.setRightColor(colors.get(1));
                        style.style.setBottomColor(colors.get(2));
                        style.style.setLeftColor(colors.get(3));
                    }
                });
                // Single-side color from parseEffect, written to one side; the right, bottom and
                // left variants differ only in the side.
                handlers.put("border-top-color", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.setTopColor(parser.parseEffect());
                    }
                });
                handlers.put("border-right-color", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.setRightColor(parser.parseEffect());
                    }
                });
                handlers.put("border-bottom-color", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.setBottomColor(parser.parseEffect());
                    }
                });
                handlers.put("border-left-color", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.setLeftColor(parser.parseEffect());
                    }
                });

                // Shorthand border-style: same repetition scheme as border-color, reading a style
                // only while the next token is an identifier. Every side starts as NONE, so an
                // empty value, or one not starting with an identifier, sets all four sides to
                // NONE.
                handlers.put("border-style", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        TokenScanner scanner = CssParser.scanner;
                        scanner.reset(null);
                        Border.BorderStyle c1 = Border.BorderStyle.NONE, c2 = Border.BorderStyle.NONE, c3 = Border.BorderStyle.NONE, c4 = Border.BorderStyle.NONE;
                        try {
                            if (scanner.matches(TokenType.IDENTIFIER)) {
                                c1 = scanner.parseStyle();
                            }
                            // Styles left out repeat the given ones: right and bottom take top, left takes right
                            c2 = c1;
                            c3 = c1;
                            c4 = c1;
                            if (scanner.matches(TokenType.IDENTIFIER)) {
                                c2 = scanner.parseStyle();
                            }
                            // Example: solid dashed gives top solid, right dashed, bottom solid
                            // and left dashed.
                            c4 = c2;
                            if (scanner.matches(TokenType.IDENTIFIER)) {
                                c3 = scanner.parseStyle();
                            }
                            if (scanner.matches(TokenType.IDENTIFIER)) {
                                c4 = scanner.parseStyle();
                            }
                        } catch (Exception e) {
                            // After an error, the sides not reached keep NONE or the copy already
                            // made, and all four are still written.
                            scanner.report(e.getMessage());
                        }
                        final List<Border.BorderStyle> styles = Arrays.asList(c1, c2, c3, c4);
                        style.style.setTopStyle(styles.get(0));
                        style.style.setRightStyle(styles.get(1));
                        style.style.setBottomStyle(styles.get(2));
                        style.style.setLeftStyle(styles.get(3));
                    }
                });
                // Single-side style: the parseTransform result is written straight into that
                // side's style field, followed by invalidate; the other three sides repeat this.
                handlers.put("border-top-style", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.top.style = parser.parseTransform();
                        style.style.invalidate();
                    }
                });
                handlers.put("border-right-style", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.right.style = parser.parseTransform();
                        style.style.invalidate();
                    }
                });
                handlers.put("border-bottom-style", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.bottom.style = parser.parseTransform();
                        style.style.invalidate();
                    }
                });
                handlers.put("border-left-style", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode style) {
                        style.style.left.style = parser.parseTransform();
                        style.style.invalidate();
                    }
                });

            }
            // Every call returns the same static map, not a copy.
            return handlers;
        }
    }
}
