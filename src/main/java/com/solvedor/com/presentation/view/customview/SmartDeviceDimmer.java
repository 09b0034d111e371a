/*
 * A circular dimmer drawn as a 254-degree arc that starts at 143 degrees. The value, 0..254, is
 * also the sweep in degrees of the filled part. onMeasure sizes the arc from the view width and
 * places the knob. A press near the ring, and each later move, converts the touch angle into a
 * value through valueFromTouch and setDimmerValue, which updates a percentage label and icon on
 * the attached activity. Pressing animates a knob circle in through pressProgress. Release or
 * cancel shrinks it, swaps the activity's scheduled runnables and reports the final value.
 */
package com.solvedor.com.presentation.view.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui2.AnimatorUpdateHandler;
import app.ui2.AnimatorUpdateHandler2;

import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;

import app.listeners.SmartDeviceDimmerListener;

import res.Styleables;

public class SmartDeviceDimmer extends View {
    public int knobX;
    public int knobY;
    /**
     * Distance from the centre to the arc's stroke line, set in onMeasure. It is zero before the
     * first measure, which puts the knob at the centre.
     */
    public float radius;
    public int dimmerValueColor;
    public float backgroundAlpha;
    public Paint valuePaint;
    public Paint trackPaint;
    public Paint knobPaint;
    public RectF arcBounds;
    /**
     * Range 0..254, where 0 is an empty arc and 254 a full one. Without attributes it stays 0.
     */
    public int dimmerValue;
    public SmartDeviceDimmer.DimmerChangeListener dimmerChangeListener;
    /**
     * Knob size as a fraction from 0 to 1. The knob's drawn radius is strokeWidth * pressProgress,
     * and the animator listeners update this value.
     */
    public float pressProgress;
    public ValueAnimator animator;
    public int strokeWidth;
    public static final int DEFAULT_VALUE = 0;

    public SmartDeviceDimmer(Context context) {
        this(context, null);
    }

    public SmartDeviceDimmer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.dimmerValueColor = -1;
        this.backgroundAlpha = 0.5f;
        this.pressProgress = 0f;
        this.strokeWidth = 16;
        this.trackPaint = new Paint(1);
        // Starts as white at alpha (int)(0.5 * 255) = 127. applyColors repeats this formula
        // whenever the colour or alpha changes.
        this.trackPaint.setColor(Color.argb(((int)(this.backgroundAlpha * 255f)), Color.red(this.dimmerValueColor), Color.green(this.dimmerValueColor), Color.blue(this.dimmerValueColor)));
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint.setStrokeWidth(((float)this.strokeWidth));
        this.valuePaint = new Paint(1);
        this.valuePaint.setColor(this.dimmerValueColor);
        this.valuePaint.setStyle(Paint.Style.STROKE);
        this.valuePaint.setStrokeCap(Paint.Cap.ROUND);
        this.valuePaint.setStrokeWidth(((float)this.strokeWidth));
        this.knobPaint = new Paint(1);
        this.knobPaint.setColor(-1);
        this.knobPaint.setStyle(Paint.Style.FILL);
        this.arcBounds = new RectF();
        if(attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, Styleables.smartDeviceDimmer, 0, 0);
            this.dimmerValueColor = array.getColor(2, -1);
            // The default of 254 shows a full arc when the layout gives no value.
            this.dimmerValue = array.getInt(1, 254);
            this.backgroundAlpha = array.getFloat(0, 0.5f);
            array.recycle();
            // Needed because the paints were set up with the default colour and alpha before the
            // attributes were read.
            applyColors();
        }
    }

    public final void updateKnobPosition() {
        // Canvas angles run clockwise from three o'clock because y grows downward. Value 0 puts
        // the knob at 143 degrees, lower left, and value 254 puts it at 397, that is 37 degrees,
        // lower right.
        int angle = this.dimmerValue + 143;
        this.knobX = ((int)(((double)this.radius) * Math.cos(Math.toRadians(((double)angle))) + this.arcBounds.centerX()));
        this.knobY = ((int)(((double)this.radius) * Math.sin(Math.toRadians(((double)angle))) + this.arcBounds.centerY()));
    }

    public final int valueFromTouch(MotionEvent motionEvent) {
        float dx = motionEvent.getX() - this.arcBounds.centerX();
        // Adding π/2 radians and then subtracting 90 degrees cancels out, leaving the angle from
        // +x minus the 143-degree start. A touch right of centre gives 0 − 143 = −143, which
        // becomes 217 below. A touch straight below gives 90 − 143 = −53, which becomes 307 and
        // falls in the gap.
        int angle = (int) Math.round(Math.toDegrees(Math.atan2(motionEvent.getY() - this.arcBounds.centerY(), dx) + 1.5707963267948966)) - 90 - 143;
        if (angle < 0) {
            angle += 360;
        }
        // Angles from 255 to 268 snap to 254 and angles from 346 to 359 snap to 0. Angles from 269
        // to 345, under the opening of the arc, keep the current value.
        if (angle <= 254) {
            return angle;
        }
        // past the arc end snap to the nearest end; in the gap between, keep the current value
        if (angle < 269) {
            return 254;
        }
        if (angle > 345) {
            return 0;
        }
        return this.dimmerValue;
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int saveCount = canvas.save();
        // The track always spans the full 254 degrees. The value arc is drawn over it with a sweep
        // equal to dimmerValue.
        canvas.drawArc(this.arcBounds, 143f, 254f, false, this.trackPaint);
        canvas.drawArc(this.arcBounds, 143f, ((float)this.dimmerValue), false, this.valuePaint);
        // The knob is drawn only while pressProgress is above zero, that is, while pressed or
        // still shrinking.
        if(this.pressProgress > 0f) {
            canvas.drawCircle(((float)this.knobX), ((float)this.knobY), ((float)this.strokeWidth) * this.pressProgress, this.knobPaint);
        }

        canvas.restoreToCount(saveCount);
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        // Only the width is used, so the arc is a square fitted to it. Insetting by strokeWidth
        // keeps the stroke inside the view.
        this.arcBounds.set(((float)this.strokeWidth), ((float)this.strokeWidth), ((float)(size - this.strokeWidth)), ((float)(size - this.strokeWidth)));
        // With width 200 and stroke 16, the bounds run from 16 to 184 and the radius is 100 − 16 =
        // 84, so the stroke's centre line lies on the bounds.
        this.radius = ((float)(size / 2 - this.strokeWidth));
        this.updateKnobPosition();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean inRing = false;
        if(!this.isEnabled()) {
            return false;
        }

        // Asked for on every event while enabled, so a scrolling parent cannot take over a drag.
        // It is released only on up or cancel after a press.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        // Codes 0, 1, 2 and 3 are MotionEvent ACTION_DOWN, ACTION_UP, ACTION_MOVE and
        // ACTION_CANCEL.
        switch(motionEvent.getAction()) {
            case 0: {
                float dx = motionEvent.getX() - this.arcBounds.centerX();
                float dy = motionEvent.getY() - this.arcBounds.centerY();
                float distanceFromArc = ((float)Math.sqrt(((double)(dx * dx + dy * dy)))) - this.radius;
                // only a press near the arc starts dragging
                if(Math.abs(distanceFromArc) <= this.radius * 0.4f) {
                    inRing = true;
                }

                if(!inRing) {
                    // A press outside the ring is still consumed, but isPressed stays false, so
                    // the moves that follow change nothing.
                    return true;
                }

                this.setPressed(true);
                DimmerChangeListener listener = this.dimmerChangeListener;
                if(listener != null) {
                    SmartDeviceDetailsActivity activity = ((SmartDeviceDimmerListener)listener).activity;
                    // On press, a pending dismiss is cancelled and the refresh is scheduled after
                    // 150 ms. finishTouch does the reverse.
                    activity.handler.removeCallbacks(activity.dismissRunnable);
                    activity = ((SmartDeviceDimmerListener)listener).activity;
                    activity.handler.postDelayed(activity.refreshRunnable, 150);
                }

                // Setting the value on down makes a tap jump straight to the touched position.
                this.setDimmerValue(this.valueFromTouch(motionEvent));
                break;
            }
            case 1: {
                if(this.isPressed()) {
                    this.finishTouch();
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            case 2: {
                if(this.isPressed()) {
                    this.setDimmerValue(this.valueFromTouch(motionEvent));
                }
                break;
            }
            case 3: {
                if(this.isPressed()) {
                    this.finishTouch();
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            default: {
                return true;
            }
        }

        return true;
    }

    public final void finishTouch() {
        this.setPressed(false);
        this.invalidate();
        DimmerChangeListener listener = this.dimmerChangeListener;
        if(listener != null) {
            SmartDeviceDetailsActivity activity = ((SmartDeviceDimmerListener)listener).activity;
            activity.handler.removeCallbacks(activity.refreshRunnable);
            activity = ((SmartDeviceDimmerListener)listener).activity;
            activity.handler.post(activity.dismissRunnable);
            ((SmartDeviceDimmerListener)listener).activity.binding.valueReporter.report(4, this.getDimmerValue());
        }
    }

    public int getDimmerValue() {
        return this.dimmerValue;
    }

    public void setBackgroundAlpha(float alpha) {
        this.backgroundAlpha = alpha;
        applyColors();
        this.invalidate();
    }

    public void setDimmerChangeListener(DimmerChangeListener listener) {
        this.dimmerChangeListener = listener;
    }

    public void setDimmerValue(int value) {
        // An unchanged value is skipped, so the label update and redraw happen only on a real
        // change.
        if(this.dimmerValue != value) {
            this.dimmerValue = value;
            DimmerChangeListener listener = this.dimmerChangeListener;
            if(listener != null) {
                // Value 127 gives 0.5, shown as "50 %", with alpha 0.75. Value 0 gives "0 %" with
                // alpha 0.5, so the label never fades fully.
                float fraction = value * 1.0f / 254f;
                String percentText = Math.round(100f * fraction) + " %";
                ((SmartDeviceDimmerListener)listener).activity.binding.percentLabel.setText(percentText);
                float alpha = fraction * 0.5f + 0.5f;
                ((SmartDeviceDimmerListener)listener).activity.binding.percentLabel.setAlpha(alpha);
                ((SmartDeviceDimmerListener)listener).activity.binding.dimmerIcon.setAlpha(alpha);
            }

            this.updateKnobPosition();
            this.invalidate();
        }
    }

    public void setDimmerValueColor(int color) {
        this.dimmerValueColor = color;
        applyColors();
        this.invalidate();
    }

    /** Both paints take the value colour; the track shows it at the background alpha. */
    private void applyColors() {
        this.trackPaint.setColor(Color.argb(((int)(this.backgroundAlpha * 255f)), Color.red(this.dimmerValueColor), Color.green(this.dimmerValueColor), Color.blue(this.dimmerValueColor)));
        this.valuePaint.setColor(this.dimmerValueColor);
    }

    @Override public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if(pressed) {
            if(this.animator != null && this.animator.isRunning()) {
                this.animator.cancel();
            }

            // Each animation starts from the current pressProgress, so an interrupted one
            // continues without a jump. Growing takes 250 ms scaled by the distance left, for
            // example 150 ms from 0.4.
            this.animator = ValueAnimator.ofFloat(new float[]{this.pressProgress, 1f});
            float fullDuration = 250f;
            this.animator.setDuration(((long)((1f - this.pressProgress) * fullDuration)));
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
            this.animator.start();
        }
        else {
            if(this.animator != null && this.animator.isRunning()) {
                this.animator.cancel();
            }

            this.animator = ValueAnimator.ofFloat(new float[]{this.pressProgress, 0f});
            // Shrinking takes 500 ms scaled by the current size, for example 500 ms from 1 and 200
            // ms from 0.4.
            this.animator.setDuration(((long)(500f * this.pressProgress)));
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.addUpdateListener(new AnimatorUpdateHandler2(this, 0));
            this.animator.start();
        }
    }

    /**
     * Has no methods. Every use casts the listener to SmartDeviceDimmerListener, so whatever is
     * set here must be that class.
     */
    public interface DimmerChangeListener {}
}
