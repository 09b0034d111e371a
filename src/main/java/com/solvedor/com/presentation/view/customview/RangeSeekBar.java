/*
 * A seek bar with two thumbs that selects a range. The platform thumb and progress form the lower
 * bound. A second drawable, maxThumb, placed from secondaryProgress, forms the upper bound.
 * onTouchEvent decides per gesture which thumb moves: touches nearer maxThumb go through beginDrag
 * and updateProgressFromEvent, which map x to secondaryProgress, and other touches go to the
 * superclass. The flags isDraggingMin and isDragging record the active thumb and hand control over
 * when the thumbs cross. setSecondaryProgress repositions maxThumb through setThumbBounds, which
 * also recentres the optional overlayView between the thumbs.
 */
package com.solvedor.com.presentation.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.solvedor.com.R;

import app.listeners.RangeSeekBarReleaseListener;

public class RangeSeekBar extends AppCompatSeekBar {

    /**
     * Holds both the plain seek-bar listener and the range listener; setSecondaryProgress reads
     * only its range side.
     */
    public ListenerForwarder rangeChangeListener;
    public Drawable maxThumb;
    /**
     * Horizontal overhang of maxThumb past the track. setMaxThumb resets it to half the thumb's
     * intrinsic width, and onDraw shifts the canvas left by it.
     */
    public int thumbOffset;
    /**
     * Optional view that is centred between the thumbs and shares this bar's pressed state.
     */
    public View overlayView;
    /**
     * x of an ACTION_DOWN that was deferred because a parent delays pressed state; a later move
     * must travel more than touchSlop from here to start dragging the max thumb.
     */
    public float touchStartX;
    public int touchSlop;
    /**
     * True while the superclass owns the gesture and moves the lower thumb; isDragging is true
     * while the upper thumb follows the finger.
     */
    public boolean isDraggingMin;
    public boolean isDragging;
    public OnStopChangingListener stopChangingListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);

        // The upper thumb starts as a mutated copy of the styled thumb, so its state and bounds
        // change independently of the lower thumb.
        Drawable.ConstantState constantState = getThumb() == null ? null : getThumb().getConstantState();
        if (constantState != null) {
            setMaxThumb(constantState.newDrawable().mutate());
        }

        // Width is still 0 here and Integer.MIN_VALUE keeps the current top and bottom, so the
        // real placement happens later in onSizeChanged.
        if (maxThumb != null)
            setThumbBounds(getWidth(), maxThumb, getMaxScale(), Integer.MIN_VALUE);

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // touchSlop is only used to decide when a deferred touch becomes a drag of the max thumb.
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Walks up every ViewGroup ancestor. Inside a container that delays pressed state (a scrolling
     * parent, for example), ACTION_DOWN does not start a drag at once.
     */
    public boolean isParentDelayingPressedState() {
        ViewParent parent = getParent();
        while (parent != null && parent instanceof ViewGroup) {
            if (((ViewGroup) parent).shouldDelayChildPressedState())
                return true;
            parent = parent.getParent();
        }
        return false;
    }

    /**
     * Ties go to the lower thumb because of the strict comparison: with both thumbs centred at
     * 100, any x gives equal distances and the result is false.
     */
    public boolean isCloserToMaxThumb(final float x) {
        int minThumbCenterX = getThumb().getBounds().centerX();
        int maxThumbCenterX = maxThumb.getBounds().centerX();
        float minDist = Math.abs(x - minThumbCenterX);
        float maxDist = Math.abs(x - maxThumbCenterX);

        return minDist > maxDist;
    }

    public boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The previous forwarder becomes the seek-bar side of the new one, so earlier seek-bar
     * callbacks still arrive through the chain, while the new listener becomes the range side.
     */
    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        super.setOnSeekBarChangeListener(rangeChangeListener = new ListenerForwarder(rangeChangeListener, listener));
    }

    @Override
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener l) {
        // The previous forwarder becomes the range side, so an earlier range listener is still
        // reached through it. The superclass, however, receives l directly rather than the
        // forwarder.
        rangeChangeListener = new ListenerForwarder(l, rangeChangeListener);
        super.setOnSeekBarChangeListener(l);
    }

    /**
     * Centres the overlay between the lower thumb's left edge and the upper thumb's right edge,
     * clamped inside the padding. Example: getX() is 0, the bar is 300 wide with 16 padding on
     * each side, the overlay is 40 wide, the thumb edges are 50 and 150, and getThumbOffset() is
     * 10. The centre is 100, the clamp range is 36..264, and 100+16-10=106 falls inside it, so the
     * overlay's x becomes 86.
     */
    public void updateOverlayPosition() {
        if (overlayView != null) {
            int halfViewWidth = overlayView.getWidth() / 2;
            float minX = getX() + getPaddingLeft();
            int maxX = (int) (getX() + getWidth() - halfViewWidth - getPaddingRight());

            int minLeft = getThumb().getBounds().left;
            int maxRight = maxThumb.getBounds().right;

            int center = (int) (minLeft + maxRight) / 2;
            // The thumbs' bounds are in the bar's own coordinates, the overlay's x in the parent's.
            center += (int) getX();
            float newX = Math.max((int) (minX + halfViewWidth),
                    Math.min((float) maxX, (float) (center + getPaddingLeft() - getThumbOffset())));
            overlayView.setX(newX - halfViewWidth);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void drawableHotspotChanged(float x, float y) {
        // Keeps the upper thumb's ripple hotspot following the touch, as the lower thumb's does.
        super.drawableHotspotChanged(x, y);

        if (maxThumb != null)
            maxThumb.setHotspot(x, y);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // Copies the view's pressed and focused state onto the upper thumb, and redraws only when
        // that state actually changed the drawable.
        Drawable d = maxThumb;
        if (d != null && d.isStateful()) {
            int[] state = getDrawableState();
            if (d.setState(state))
                invalidateDrawable(d);
        }
    }

    /**
     * Converts a 0..1 scale into the thumb's left edge relative to the padded origin that onDraw
     * translates to. Example: w=300, padding 16 on each side, thumb width 32, thumbOffset 16 gives
     * available 268-32+32=268; scale 0.25 gives left 67, mirrored to 201 in RTL. An offset of
     * Integer.MIN_VALUE keeps the old vertical bounds; any other value becomes the new top.
     */
    public void setThumbBounds(int w, Drawable thumb, float scale, int offset) {
        // Bound for the right thumb
        int available = w - getPaddingLeft() - getPaddingRight();
        int thumbWidth = thumb.getIntrinsicWidth();
        int thumbHeight = thumb.getIntrinsicHeight();
        available = available - thumbWidth + thumbOffset * 2;
        int thumbPos = (int) (scale * available + 0.5f);
        int top, bottom;
        if (offset == Integer.MIN_VALUE) {
            Rect oldBounds = thumb.getBounds();
            top = oldBounds.top;
            bottom = oldBounds.bottom;
        } else {
            top = offset;
            bottom = offset + thumbHeight;
        }

        if (isRtl())
            thumbPos = available - thumbPos;

        final int left = thumbPos;
        final int right = left + thumbWidth;
        thumb.setBounds(left, top, right, bottom);
        updateOverlayPosition();
    }

    /**
     * The old thumb area is invalidated before the thumb moves, so no stale image remains. Parents
     * are then told not to intercept the rest of the gesture, so a scrolling container cannot
     * steal the drag.
     */
    public void beginDrag(MotionEvent event) {
        setPressed(true);
        Drawable thumb = maxThumb;
        if (thumb != null)
            invalidate(thumb.getBounds()); // invalidate before moving the thumb

        isDragging = true;

        updateProgressFromEvent(event);

        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Maps the touch x onto 0..getMax(), clamping touches in the padding and mirroring in RTL.
     * Example: width 300, padding 16, available 268, max 100: x=150 gives (150-16)/268=0.5, so
     * progress 50. In RTL, (268-150+16)/268 gives the same 50.
     */
    public void updateProgressFromEvent(MotionEvent event) {
        final int x = Math.round(event.getX());
        final int y = Math.round(event.getY());
        int width = getWidth();
        int available = width - getPaddingLeft() - getPaddingRight();
        float progress = 0;
        if (isRtl()) {
            if (x > width - getPaddingRight())
                progress = 0f;
            else if (x < getPaddingLeft())
                progress = 1f;
            else
                progress = (float) (available - x + getPaddingLeft()) / (float) available;
        } else {
            if (x < getPaddingLeft())
                progress = 0f;
            else if (x > width - getPaddingRight())
                progress = 1f;
            else
                progress = (float) (x - getPaddingLeft()) / (float) available;
        }

        int max = getMax();

        progress *= max;
        progress += 0.0f;

        // Moves the background ripple hotspot to the finger.
        Drawable background = getBackground();
        if (background != null)
            background.setHotspot(x, y);

        setMaxProgressInternal(Math.round(progress));
    }

    /**
     * Clamps to 0..getMax() and returns early when the value is unchanged, so the range listener
     * and the thumb relayout run only on real changes.
     */
    public synchronized void setMaxProgressInternal(int progress) {
        if (progress < 0)
            progress = 0;
        else if (progress > getMax())
            progress = getMax();

        if (progress == getSecondaryProgress())
            return;

        setSecondaryProgress(progress);
    }

    /**
     * Returns 0 when max is not positive, avoiding a division by zero; secondary 25 of max 100
     * gives 0.25.
     */
    public float getMaxScale() {
        float scale = 0;
        int max = getMax();
        if (max > 0)
            scale = getSecondaryProgress() / (float) max;
        return scale;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        if (maxThumb != null)
            maxThumb.jumpToCurrentState();
    }

    /**
     * Centres the upper thumb vertically within the padded height. Example: h=48 with padding 8
     * top and bottom gives 32; a 24-tall thumb gets top (32-24)/2=4, relative to paddingTop.
     */
    public void updateThumbLayout(int w, int h) {
        int top = h - getPaddingTop() - getPaddingBottom();

        int thumbHeight = 0;

        Drawable d = maxThumb;

        if (d != null)
            thumbHeight = d.getIntrinsicHeight();

        if (d != null) {
            setThumbBounds(w, d, getMaxScale(), (top - thumbHeight) / 2);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The upper thumb is drawn after the superclass, so it sits above the track and the lower
        // thumb. save and restoreToCount keep the translation from leaking into later drawing.
        super.onDraw(canvas);

        if (maxThumb != null) {
            int count = canvas.save();

            // Translate the padding. For the x, we need to allow the thumb to
            // draw in its extra space
            canvas.translate(getPaddingLeft() - thumbOffset, getPaddingTop());
            maxThumb.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Thumb placement depends on both width and height, so it is recomputed whenever the size
        // changes.
        updateThumbLayout(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no events, so they pass on to other handlers.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A touch nearer the upper thumb starts dragging it at once. Inside a parent
                    // that delays pressed state, only the x is recorded and the ACTION_MOVE branch
                    // waits for the slop. Any other touch goes to the superclass for the lower
                    // thumb.
                    if (isCloserToMaxThumb(event.getX())) {
                        if (isParentDelayingPressedState()) {
                            touchStartX = event.getX();
                        } else {
                            beginDrag(event);
                        }
                    } else {
                        if (!isParentDelayingPressedState())
                            isDraggingMin = true;

                        super.onTouchEvent(event);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (MotionEvent.ACTION_MOVE == event.getAction()) {
                    // Progress values and thumb positions are captured before any superclass call
                    // can change them; the handovers below restore from this snapshot.
                    final int progress = getSecondaryProgress();
                    final int prevProgress = getProgress();
                    final int rightThumbPos = maxThumb.getBounds().centerX();
                    final int rightThumbLeft = maxThumb.getBounds().left;
                    final int leftThumbPos = getThumb().getBounds().centerX();
                    final int leftThumbLeft = getThumb().getBounds().left;

                    if (isDraggingMin) {
                        int padding = getPaddingLeft();
                        // Handover from lower to upper thumb once the finger passes the upper
                        // thumb's centre while the thumbs overlap or have crossed. The lower
                        // gesture is ended with a synthesized ACTION_UP at the upper thumb's left
                        // edge. The lower value is then set to the captured upper value, and the
                        // upper thumb follows the finger.
                        if (event.getX() > rightThumbPos && rightThumbPos <= leftThumbPos) {
                            isDraggingMin = false;

                            beginDrag(event);

                            event.setAction(MotionEvent.ACTION_UP);
                            event.setLocation(rightThumbLeft + padding, event.getY());
                            super.onTouchEvent(event);
                            setProgress(progress);
                            setPressed(true);
                        } else {
                            isDraggingMin = true;
                            super.onTouchEvent(event);
                        }
                        updateOverlayPosition();
                    } else if (isDragging) {
                        // The mirror case: when the upper thumb is dragged left past the lower
                        // thumb's centre while they overlap, control passes to the superclass. The
                        // event is moved to the lower thumb's left edge to place the upper thumb
                        // there, and the upper value is then reset to the captured lower value.
                        if (event.getX() < leftThumbPos && rightThumbPos <= leftThumbPos) {
                            isDragging = false;
                            setPressed(false);
                            isDraggingMin = true;

                            super.onTouchEvent(event);

                            event.setLocation(leftThumbLeft + getPaddingLeft(), event.getY());
                            updateProgressFromEvent(event);
                            setSecondaryProgress(prevProgress);
                        } else {
                            updateProgressFromEvent(event);
                        }
                    } else {
                        // Reached after a deferred ACTION_DOWN, when neither flag is set. The
                        // upper drag starts only once the finger is more than touchSlop from
                        // touchStartX; otherwise the gesture goes to the lower thumb.
                        if (isCloserToMaxThumb(event.getX())) {
                            if (Math.abs(event.getX() - touchStartX) > touchSlop)
                                beginDrag(event);
                        } else {
                            isDraggingMin = true;
                            super.onTouchEvent(event);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    // Either ends an upper drag at the release point, or turns a tap nearer the
                    // upper thumb into a jump of the upper thumb to that point. Both cases notify
                    // the release listener.
                    if (!isDraggingMin && (isDragging || isCloserToMaxThumb(event.getX()))) {
                        if (isDragging) {
                            updateProgressFromEvent(event);
                            isDragging = false;
                            setPressed(false);
                        } else {
                            isDragging = true;
                            updateProgressFromEvent(event);
                            isDragging = false;
                        }
                        if (null != stopChangingListener)
                            stopChangingListener.onRelease(this);
                        invalidate();
                    } else {
                        // The flag is raised only for the duration of the superclass call and
                        // cleared afterwards, so the next gesture starts with both flags false.
                        isDraggingMin = true;
                        super.onTouchEvent(event);
                        isDraggingMin = false;

                        if (null != stopChangingListener)
                            stopChangingListener.onRelease(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 3 is the value of MotionEvent.ACTION_CANCEL.
                if (3 == event.getAction()) {
                    if (isDraggingMin) {
                        super.onTouchEvent(event);
                        isDraggingMin = false;

                        if (null != stopChangingListener)
                            stopChangingListener.onRelease(this);
                    } else if (isDragging) {
                        isDragging = false;
                        setPressed(false);

                        if (null != stopChangingListener)
                            stopChangingListener.onRelease(this);
                    } else {
                        // No thumb was active (a deferred touch that never became a drag), so
                        // there is only a redraw and no release callback.
                        invalidate();
                    }
                }
                break;
        }

        // Runs after every action. Returning true means an enabled bar receives the whole gesture.
        updateOverlayPosition();
        return true;
    }

    /**
     * needUpdate is true only when an existing, different drawable is being replaced. The old one
     * loses its callback, so it no longer invalidates this view.
     */
    public void setMaxThumb(Drawable maxThumb) {
        boolean needUpdate;
        if (null != this.maxThumb && maxThumb != this.maxThumb) {
            this.maxThumb.setCallback(null);
            needUpdate = true;
        } else {
            needUpdate = false;
        }

        if (maxThumb != null) {
            maxThumb.setCallback(this);

            if (canResolveLayoutDirection()) {
                maxThumb.setLayoutDirection(getLayoutDirection());
            }

            // This resets any offset set earlier through setMaxThumbOffset.
            thumbOffset = maxThumb.getIntrinsicWidth() / 2;

            // This comparison must run before the field is reassigned below, because this.maxThumb
            // still refers to the old drawable here.
            if (needUpdate && (maxThumb.getIntrinsicWidth() != this.maxThumb.getIntrinsicWidth()
                    || maxThumb.getIntrinsicHeight() != this.maxThumb.getIntrinsicHeight())) {
                requestLayout();
            }
        }

        this.maxThumb = maxThumb;

        invalidate();

        if (needUpdate) {
            // A replaced thumb is placed from the current width, height and scale, and given the
            // view's current drawable state.
            updateThumbLayout(getWidth(), getHeight());
            if (maxThumb != null && maxThumb.isStateful()) {
                int[] state = getDrawableState();
                maxThumb.setState(state);
            }
        }
    }

    /**
     * Holds a single listener; each call replaces it, and null turns release callbacks off.
     */
    public void setOnStopChangingListener(OnStopChangingListener listener) {
        this.stopChangingListener = listener;
    }

    @Override
    public void setPressed(boolean pressed) {
        // The overlay mirrors the bar's pressed state.
        super.setPressed(pressed);

        if (overlayView != null)
            overlayView.setPressed(pressed);
    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {
        super.setSecondaryProgress(secondaryProgress);

        if (null != rangeChangeListener) {
            OnRangeBarChangeListener listener = rangeChangeListener.rangeListener;
            if (null != listener)
                listener.onRangeChanged(this, secondaryProgress, true);
        }

        Drawable d = maxThumb;
        if (d != null) {
            // Same formula as getMaxScale, applied to the new value.
            float scale = getMax() > 0 ? secondaryProgress / (float) getMax() : 0f;
            setThumbBounds(getWidth(), d, scale, Integer.MIN_VALUE);
            invalidate();
        }
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);

        // A null thumb hides both thumbs.
        if (thumb == null) {
            setMaxThumb(null);
            return;
        }
        // The upper thumb takes its own copy of the new thumb when the drawable can provide one;
        // otherwise it falls back to mutating the thumb itself.
        Drawable.ConstantState constantState = thumb.getConstantState();
        if (constantState != null) {
            setMaxThumb(constantState.newDrawable().mutate());
        } else {
            setMaxThumb(thumb.mutate());
        }
    }

    @Override
    public void setThumbOffset(int thumbOffset) {
        // One offset applies to both thumbs.
        super.setThumbOffset(thumbOffset);

        setMaxThumbOffset(thumbOffset);
    }

    public void setMaxThumbOffset(int thumbOffset) {
        this.thumbOffset = thumbOffset;
        invalidate();
    }

    /**
     * Receives the upper value whenever it changes.
     */
    public abstract interface OnRangeBarChangeListener {

        void onRangeChanged(SeekBar seekBar, int progress, boolean fromUser);
    }

    /**
     * The bar calls only onRelease, which by default forwards to onStopChanging.
     */
    public interface OnStopChangingListener {
        /** The user has let go of a thumb; the values are final until the next touch. */
        void onStopChanging(SeekBar seekBar);

        /** Same as onStopChanging: the bar calls it when a thumb is released. */
        default void onRelease(SeekBar seekBar) {
            onStopChanging(seekBar);
        }
    }

    /**
     * Pairs one listener of each kind; each callback goes only to its own side and skips null,
     * which lets the setters above chain forwarders.
     */
    public class ListenerForwarder implements OnSeekBarChangeListener, RangeSeekBar.OnRangeBarChangeListener {

        public final RangeSeekBar.OnRangeBarChangeListener rangeListener;
        public final OnSeekBarChangeListener seekBarListener;

        public ListenerForwarder(OnSeekBarChangeListener l, RangeSeekBar.OnRangeBarChangeListener i) {
            this.seekBarListener = l;
            this.rangeListener = i;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (null != seekBarListener)
                seekBarListener.onProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (seekBarListener != null)
                seekBarListener.onStartTrackingTouch(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (null != seekBarListener)
                seekBarListener.onStopTrackingTouch(seekBar);
        }

        @Override
        public void onRangeChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (null != rangeListener)
                rangeListener.onRangeChanged(seekBar, progress, fromUser);
        }
    }
}
