/*
 * Drawable that paints a bitmap as a filled oval. The constructor crops the source to a centred
 * square and turns it into a shader, and draw fills the current bounds with that shader.
 * onBoundsChange copies in the bounds given by the host, and alpha, colour filter, dither and
 * bitmap filtering all act on the one paint.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {

    public final Paint paint;

    public final RectF bounds;
    public final int width;
    public final int height;

    /**
     * For a 200x100 source the width is the longer side, so the crop starts at x = 100 - 50 = 50
     * and is 100x100; a taller source is cropped the same way along y.
     */
    public CircleDrawable( Bitmap source ) {
          // Centered square crop of the source
          Bitmap mask = source.getWidth() >= source.getHeight() ?
                  Bitmap.createBitmap(source, source.getWidth()/2 - source.getHeight()/2,
                          0, source.getHeight(), source.getHeight()) :
                  Bitmap.createBitmap(source, 0, source.getHeight()/2 - source.getWidth()/2,
                          source.getWidth(), source.getWidth());

          bounds = new RectF();
          paint = new Paint();
          paint.setAntiAlias(true);
          paint.setDither(true);
        // The shader has no matrix, so the bitmap keeps its pixel size; where the bounds reach
        // past the square, CLAMP repeats the edge pixels.
        paint.setShader( new BitmapShader( mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP ) );
          width = mask.getWidth();
          height = mask.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(bounds, paint);
    }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() { return height; }

    @Override
    public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            this.bounds.set(bounds);
    }

    @Override
    public void setDither(boolean dither) {
        paint.setDither(dither);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }
}
