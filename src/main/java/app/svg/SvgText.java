/*
 * Draws a text string as a shape path. createPath fills a pooled Path with the text outline using
 * a pooled Paint, which goes back to its pool right away. drawSelf shifts the canvas to position
 * before the base Shape draws.
 */
package app.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import view.GraphicsPools;

public class SvgText extends Shape {

  public String text = "";
  public PointF position;

  @Override
  public void drawSelf(Canvas canvas) {

    // save and restore bracket the translation so it does not carry into later drawing.
    canvas.save();

    float ascent = 0f;
    canvas.translate(position.x, position.y + ascent);

    super.drawSelf(canvas);

    canvas.restore();
  }

  @Override
  public Path createPath() {
    Path path = GraphicsPools.pathPool.acquire();

    Paint paint = GraphicsPools.paintPool.acquire();
    paint.setAntiAlias(false);
    paint.setTextSize(0);
    paint.setTypeface(null);
    paint.getTextPath(text, 0, text.length(), position.x, position.y, path);
    GraphicsPools.paintPool.release(paint);

    return path;
  }
}
