package com.solvedor.com.presentation.view.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The link-up progress ring: a circle split into phaseAmount equal parts, filled up to the current
 * phase. showPhase animates the fill from where it is to the end of that phase; when the fill
 * reaches it the listener is told. stopAnimation stops the fill where it is.
 */
public class LinkupAnimatedCircleProgress extends View {

    /** Told each time the fill animation reaches the phase it was sent to. */
    public interface Listener {
        default void onAnimationEnd() {
        }
    }

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public int phaseAmount = 1;
    public int phase;
    /** The filled part of the ring, 0 to 1. */
    public float progress;
    public long phaseDurationMillis = 1000L;
    public String command;
    public Listener animationEndListener;
    public ValueAnimator animator;

    public LinkupAnimatedCircleProgress(Context context) {
        this(context, null);
    }

    public LinkupAnimatedCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.BLUE);
    }

    public void setPhaseAmount(int amount) {
        this.phaseAmount = Math.max(1, amount);
        invalidate();
    }

    public void setAnimationEndListener(Listener listener) {
        this.animationEndListener = listener;
    }

    /** The command the device is working on, kept for the status text of the dialog. */
    public void setCommand(String command) {
        this.command = command;
    }

    /** Animates the fill to the end of the given phase (phases count from 1). */
    public void showPhase(int phase) {
        this.phase = Math.max(0, Math.min(phase, phaseAmount));
        float target = this.phase / (float) phaseAmount;
        stopAnimation();
        ValueAnimator fill = ValueAnimator.ofFloat(progress, target);
        fill.setDuration(phaseDurationMillis);
        fill.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        fill.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && animationEndListener != null) {
                    animationEndListener.onAnimationEnd();
                }
            }
        });
        this.animator = fill;
        fill.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        canvas.drawArc(bounds, -90, 360 * progress, false, progressPaint);
    }
}
