/*
 * Describes a box border as a width, a style and a fill colour. isVisible needs a positive width,
 * a drawn style and a colour. isColorValid demands a valid colour only when the width is non-zero.
 */
package border;

import app.fill.Fill;

public class Border {

  public static enum BorderStyle {
    NONE,
    HIDDEN,
    DOTTED,
    DASHED,
    SOLID,
    DOUBLE,
    GROOVE,
    RIDGE,
    INSET,
    OUTSET,
  }

  public float width;
  public BorderStyle style;
  public Fill color;

  public boolean isVisible() {
    return width > 0
        && style != BorderStyle.NONE
        && style != BorderStyle.HIDDEN
        && color != null;
  }

  public boolean isColorValid() {
    return width == 0 || (color != null && color.isValid());
  }
}
