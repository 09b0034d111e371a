package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.solvedor.com.R;

/**
 * A class to generate an image to use as contact photo.
 */
public class LetterTileProvider {

    /**
     * Paint for the letters
     */
    public final TextPaint textPaint = new TextPaint();

    /**
     * Text Bounds
     */
    public final Rect textBounds = new Rect();

    /**
     * Reference to the canvas class where we will be drawing.
     */
    public final Canvas canvas = new Canvas();

    /**
     * Array of tile colors.
     */
    public final TypedArray colors;

    /**
     * Font size for the letter
     */
    public final int fontSize;

    /**
     * Char array for the letter buffer
     */
    public final char[] letterBuffer = new char[2];

    /**
     * Pin Font Size
     */
    public final int pinFontSize;

    /**
     * Default User Mask
     */
    public final Bitmap userMask;

    /**
     * Default map pin user mask
     */
    public final Bitmap pinDefault;

    /**
     * Cache color
     */
    public int cachedColor = -1;

    /**
     * Loads colors, font sizes and mask bitmaps once. Text is white and center-aligned, so the x
     * passed to drawText is the tile's center.
     */
    public LetterTileProvider(Context context) {

        Resources resources = context.getResources();

        textPaint.setTypeface(Typeface.create("sans-serif-light",
                Typeface.NORMAL));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        colors = resources.obtainTypedArray(R.array.letter_tile_colors);

        fontSize = resources.getDimensionPixelSize(R.dimen.tile_letter_font_size);
        pinFontSize = resources.getDimensionPixelSize(R.dimen.pin_letter_font_size);

        userMask = BitmapFactory.decodeResource(resources, R.drawable.user_mask);
        pinDefault = BitmapFactory.decodeResource(resources, R.drawable.pin_default);

    }


    // The name AppUtils calls: the same tile as drawTile.
    public Bitmap getLetterTile(String letterText, String key, int photoWidth, int photoHeight) {
        return drawTile(letterText, key, photoWidth, photoHeight);
    }

    /**
     * Fills a tile of the given size with a color chosen from key, then draws initials from
     * letterText or the user mask. Every call draws through one shared canvas, so calls must not
     * overlap.
     */
    public Bitmap drawTile(String letterText, String key, int photoWidth, int photoHeight) {

        // Draw into an ARGB_8888 bitmap
        Bitmap bitmap = Bitmap.createBitmap(photoWidth, photoHeight, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);


        int color = cachedColor;
        // -1 means no cached color.
        if (color == -1) {
            // Pick a color based on the hash of the key
            int colorIndex = 0;
            if (key != null) {
                // Modulo 8 maps each key to one of 8 colors, so the same key always gets the same
                // color. A null key uses the first color.
                colorIndex = Math.abs(key.hashCode()) % 8;
            }
            try {
                color = colors.getColor(colorIndex,
                        Color.BLACK);
            } finally {
                colors.recycle();
            }
        }
        canvas.drawColor(color);

        // Draw letter/digit only if the first character is an english letter or digit
        int xc = photoWidth / 2;
        int yc = photoHeight / 2;
        boolean isEnglishLetterOrDigit;
        // Empty or blank text draws the user mask instead of letters.
        if (!TextUtils.isEmpty(letterText) && !TextUtils.isEmpty(letterText.trim())) {


            // Collapses runs of spaces so split gives words and no empty strings. Example: "Ann
            // Lee" becomes "Ann Lee" and splits into Ann and Lee.
            while (letterText.contains("  ")) {
                letterText = letterText.replace("  ", " ");
            }


            String[] split = letterText.trim().split(" ");
            char firstLetter = split[0].charAt(0);
            // Only an ASCII letter, a digit or '?' as the first character produces text; anything
            // else draws the mask.
            isEnglishLetterOrDigit = ('A' <= firstLetter && firstLetter <= 'Z')
                    || ('a' <= firstLetter && firstLetter <= 'z')
                    || ('0' <= firstLetter && firstLetter <= '9')
                    || (firstLetter == '?');


            if (isEnglishLetterOrDigit) {

                letterBuffer[0] = Character.toUpperCase(firstLetter);

                if (split.length > 1) {
                    char firstLetterLastName = split[1].charAt(0);
                    letterBuffer[1] = Character.toUpperCase(firstLetterLastName);
                }
                textPaint.setTextSize(fontSize);

                // Bounds come from the first letter only and are used to center the text
                // vertically.
                textPaint.getTextBounds(letterBuffer, 0, 1, textBounds);

                // Draw the letter in the canvas
                canvas.drawText(letterBuffer, 0, 2, xc, yc + (textBounds.bottom - textBounds.top) / 2, textPaint);
            } else {

                // The mask is centered on the tile.
                canvas.drawBitmap(userMask, xc - (userMask.getScaledWidth(canvas) / 2), yc - (userMask.getScaledHeight(canvas) / 2), null);
            }
        } else {

            canvas.drawBitmap(userMask, xc - (userMask.getScaledWidth(canvas) / 2), yc - (userMask.getScaledHeight(canvas) / 2), null);
        }

        return bitmap;
    }
}
