/*
 * Draws a ring painted with a sweep of hues around its centre and a pointer dot on the ring, and
 * turns touches into a hue. The touch angle around the centre is kept in angle, the pointer's
 * pixel position in pointerX and pointerY, and the pure hue in color. setColor and moveTo both map
 * between them by hue = 360 minus angle, so the three stay in step. Only ACTION_UP reports the
 * colour to the listener; down and move just move the pointer.
 */
package com.solvedor.com.presentation.view.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui2.AnimatorUpdateHandler;

/**
 * A hue wheel with a round pointer. Touching or dragging moves the pointer to the touched angle
 * and reports the hue there (full saturation and value) to the listener; the pointer grows while
 * pressed (animationValue runs from 0 to 1, driven by AnimatorUpdateHandler kind 0).
 */
public class ColorPickerCircle extends View {

    /** Receives the colour under the pointer. */
    public interface Listener {
        default void onColorSelected(int color) {
        }
    }

    /**
     * Seven stops ending on the colour they start with, so the sweep has no seam at 0 degrees; the
     * order runs from red towards magenta because angles grow clockwise on screen while the hue is
     * taken as 360 minus the angle.
     */
    public static final int[] HUES = new int[] {
            Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED
    };

    public final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointerBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Pointer angle in degrees, 0 at the right, growing clockwise. */
    public double angle;
    /** Press animation progress, 0 (released) to 1 (pressed). */
    public float animationValue;
    public float pointerX;
    public float pointerY;
    public int color = Color.RED;
    @Nullable
    public Listener listener;
    @Nullable
    public ValueAnimator pressAnimator;

    public ColorPickerCircle(@NonNull Context context) {
        this(context, null);
    }

    public ColorPickerCircle(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerCircle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        wheelPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerBorderPaint.setStyle(Paint.Style.STROKE);
        pointerBorderPaint.setColor(Color.WHITE);
        pointerBorderPaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /** Sets the pointer to the hue of the colour without notifying the listener. */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        this.color = Color.HSVToColor(new float[] {hsv[0], 1f, 1f});
        // Hue and angle mirror each other: a hue of 120 (green) puts the pointer at 240 degrees,
        // where the sweep reaches its green stop.
        angle = 360.0 - hsv[0];
        updatePointer(Math.cos(Math.toRadians(angle)), Math.sin(Math.toRadians(angle)));
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public float getRadius() {
        // The ring's centre line stays one wheel thickness inside the smaller half-side, so even
        // the pressed pointer, one thickness in radius, reaches no further than the view's edge.
        return Math.min(getWidth(), getHeight()) / 2f - wheelThickness();
    }

    public float wheelThickness() {
        return Math.min(getWidth(), getHeight()) / 8f;
    }

    /** Places the pointer on the wheel at the direction (cos, sin) from the centre. */
    public void updatePointer(double cos, double sin) {
        float radius = getRadius();
        pointerX = getWidth() / 2f + (float) (cos * radius);
        pointerY = getHeight() / 2f + (float) (sin * radius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is centred and the stroke sized from the new dimensions, and the pointer is
        // placed again because its pixels depend on both; a setColor made before the first layout
        // is placed correctly here.
        wheelPaint.setShader(new SweepGradient(w / 2f, h / 2f, HUES, null));
        wheelPaint.setStrokeWidth(wheelThickness());
        updatePointer(Math.cos(Math.toRadians(angle)), Math.sin(Math.toRadians(angle)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getRadius(), wheelPaint);
        // The pointer's radius goes from 0.6 to 1.0 of the wheel thickness as animationValue goes
        // from 0 to 1.
        float pointerRadius = wheelThickness() * (0.6f + 0.4f * animationValue);
        pointerPaint.setColor(color);
        canvas.drawCircle(pointerX, pointerY, pointerRadius, pointerPaint);
        canvas.drawCircle(pointerX, pointerY, pointerRadius, pointerBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animatePress(1f);
                moveTo(event.getX(), event.getY(), false);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX(), event.getY(), false);
                return true;
            case MotionEvent.ACTION_UP:
                moveTo(event.getX(), event.getY(), true);
                animatePress(0f);
                performClick();
                return true;
            // A cancelled gesture shrinks the pointer but keeps the last moved position and tells
            // the listener nothing.
            case MotionEvent.ACTION_CANCEL:
                animatePress(0f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void moveTo(float x, float y, boolean notify) {
        // With screen y pointing down, atan2 gives angles growing clockwise; negatives are shifted
        // into 0 to 360. A touch straight below the centre gives 90 degrees and hue 270.
        double degrees = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        if (degrees < 0) {
            degrees += 360.0;
        }
        angle = degrees;
        // The modulo maps an angle of 0 to hue 0 rather than 360.
        color = Color.HSVToColor(new float[] {(float) ((360.0 - degrees) % 360.0), 1f, 1f});
        updatePointer(Math.cos(Math.toRadians(angle)), Math.sin(Math.toRadians(angle)));
        invalidate();
        if (notify && listener != null) {
            listener.onColorSelected(color);
        }
    }

    public void animatePress(float target) {
        if (pressAnimator != null) {
            pressAnimator.cancel();
        }
        // Starting from the current value lets a release during the grow animation shrink smoothly
        // from where it is; the previous animator is cancelled first so two never run at once.
        pressAnimator = ValueAnimator.ofFloat(animationValue, target);
        pressAnimator.setDuration(150L);
        pressAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        pressAnimator.start();
    }
}
