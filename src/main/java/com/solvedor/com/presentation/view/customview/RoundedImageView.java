/*
 * An ImageView that shows bitmaps as a CircleDrawable. It wraps the bitmap in a CircleDrawable
 * when one arrives through setImageBitmap, through setImageDrawable inside a BitmapDrawable, or
 * when it is loaded from a Uri. Null values and other drawable types are shown unchanged.
 */
package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;

import app.ui2.CircleDrawable;

public class RoundedImageView extends ImageView {
    /**
     * Kept for the content resolver that setImageURI uses.
     */
    public Context context;

    public RoundedImageView(Context context) {
        super(context);
        new Paint();
        this.context = context;
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Paint();
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm == null) {
            super.setImageBitmap(bm);
        } else {
            super.setImageDrawable(new CircleDrawable(bm));
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Only a BitmapDrawable that actually holds a bitmap is wrapped; anything else is handed
        // to the superclass unchanged.
        if (drawable != null && drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null)
            super.setImageDrawable(new CircleDrawable(((BitmapDrawable) drawable).getBitmap()));
        else
            super.setImageDrawable(drawable);
    }

    @Override
    public void setImageURI(Uri uri) {
        // The superclass shows the Uri first. The bitmap is then reloaded through MediaStore and
        // replaces it as a circle. If loading fails, the stack trace is printed and the plain
        // image stays.
        super.setImageURI(uri);
        if (uri == null) return;
        try {
            setImageBitmap(MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
