/*
 * Draws a pill-shaped on/off switch whose thumb and coloured fill are positioned from
 * layout-derived geometry and moved either instantly or by a Rebound spring. Construction fetches
 * a ResourceProvider from the global Koin context, loads the default palette, then lets XML
 * attributes override colours, border width and the animate flag. onLayout derives radii and thumb
 * limits from the view size, setProgress moves thumbX, and draw paints track, fill, thumb border
 * and thumb in that order. setToggleOn, setToggleOff and setEnabled set state first and then call
 * animateToggle, which either retargets the spring or calls setProgress directly. The spring
 * listener is attached only while the view is in a window.
 */
package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui2.ToggleClickListener;
import app.ui2.ToggleValueUpdater;

import com.solvedor.com.R;

import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import org.koin.core.context.KoinContextHandler;
import kotlin.jvm.internal.Reflection;

import resources.ResourceProvider;

public final class ToggleButton extends View {

    public static final int DEFAULT_STATE = 0;

    @NonNull
    public final ResourceProvider resourceProvider;

    public int colorSpotBorder;
    public int colorBackgroundOn;
    public int colorSpot;
    public int colorBackgroundOff;
    public int colorTrackBorder;

    public int borderWidth;

    /**
     * Centre x of the thumb in pixels; onLayout resets it to an end position and setProgress moves
     * it, and draw reads it for the fill edge and the thumb.
     */
    public float thumbX;

    public int thumbDiameter;

    public float cornerRadius;

    public float centerY;

    public float startCenterX;

    public float endCenterX;

    /**
     * Thumb centre limits, one borderWidth inside each end of the track's straight section, passed
     * to setProgress as the range for its value.
     */
    public float thumbLeftX;

    public float thumbRightX;

    /**
     * Reused by every drawRoundRect call in draw so that no rectangle is allocated per frame.
     */
    @NonNull
    public final RectF rect = new RectF();

    public Paint paint;

    public Spring spring;

    public boolean animate = true;

    /**
     * Records which palette is loaded so that setEnabled reloads colours only when the enabled
     * state actually changes.
     */
    public boolean isEnabledState = true;

    public boolean checked;

    @Nullable
    public OnToggleChangedListener onToggleChangedListener;

    @NonNull
    public final View.OnClickListener clickListener = new ToggleClickListener(this);

    @NonNull
    public SpringListener springListener = new ToggleValueUpdater(this);

    public ToggleButton(@NonNull Context context) {
        this(context, null);
    }

    public ToggleButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Resolve the resource provider from the global Koin context
        org.koin.core.Koin koinContext = KoinContextHandler.INSTANCE.getOrNull();
        // Resolving ResourceProvider needs a started Koin context, so inflating this view before
        // startKoin throws here.
        if (koinContext == null) {
            throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ");
        }
        resourceProvider = (ResourceProvider) koinContext.get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
        // Default state colors
        colorBackgroundOn = resourceProvider.getColor(R.color.dashboard_toggle_background_on);
        colorSpotBorder = resourceProvider.getColor(R.color.dashboard_toggle_spot_border);
        colorBackgroundOff = resourceProvider.getColor(R.color.dashboard_toggle_background_off);
        colorSpot = resourceProvider.getColor(R.color.dashboard_toggle_spot);
        colorTrackBorder = resourceProvider.getColor(R.color.dashboard_toggle_track_border);
        // Defaults are loaded before setup so that styled attributes can fall back to them when an
        // attribute is absent.
        borderWidth = x.d_2.r(resourceProvider.resources.getDimension(R.dimen.toggle_border_width));
        setup(attrs);
    }

    private void setEnabledColors(@Nullable TypedArray ta) {
        // With a TypedArray, colours come from positions 4, 3, 5, 2 and 7 of
        // R.styleable.ToggleButton, each falling back to the current field value; with null, the
        // resource defaults are reloaded and any XML colours are replaced.
        if (ta != null) {
            colorSpotBorder = ta.getColor(4, colorSpotBorder);
            colorBackgroundOn = ta.getColor(3, colorBackgroundOn);
            colorSpot = ta.getColor(5, colorSpot);
            colorBackgroundOff = ta.getColor(2, colorBackgroundOff);
            colorTrackBorder = ta.getColor(7, colorTrackBorder);
        } else {
            colorBackgroundOn = resourceProvider.getColor(R.color.dashboard_toggle_background_on);
            colorSpotBorder = resourceProvider.getColor(R.color.dashboard_toggle_spot_border);
            colorBackgroundOff = resourceProvider.getColor(R.color.dashboard_toggle_background_off);
            colorSpot = resourceProvider.getColor(R.color.dashboard_toggle_spot);
            colorTrackBorder = resourceProvider.getColor(R.color.dashboard_toggle_track_border);
        }
    }

    public final void setProgress(double value) {
        // The value and the thumb limits from onLayout set thumbX; with the limits 51 and 99 from
        // the onLayout example, a value of 0 belongs to the off end and 1 to the on end used by
        // animateToggle.
        float mappedX = (float) k5.b_2.I(value, 0D, 1D, thumbLeftX, thumbRightX);
        thumbX = mappedX;
        double inverse = 1 - value;
        int startA = Color.alpha(colorBackgroundOn);
        int startB = Color.blue(colorBackgroundOn);
        int startR = Color.red(colorBackgroundOn);
        int startG = Color.green(colorBackgroundOn);
        int endA = Color.alpha(colorSpotBorder);
        int endB = Color.blue(colorSpotBorder);
        int endR = Color.red(colorSpotBorder);
        int endG = Color.green(colorSpotBorder);
        int mappedA = (int) k5.b_2.I(inverse, 0D, 1D, startA, endA);
        int mappedB = (int) k5.b_2.I(inverse, 0D, 1D, startB, endB);
        int mappedR = (int) k5.b_2.I(inverse, 0D, 1D, startR, endR);
        int mappedG = (int) k5.b_2.I(inverse, 0D, 1D, startG, endG);
        clamp(mappedA, 0, 255);
        clamp(mappedB, 0, 255);
        clamp(mappedR, 0, 255);
        clamp(mappedG, 0, 255);
        // postInvalidate schedules a redraw from any thread, so draw picks up the new thumbX on
        // the next frame.
        postInvalidate();
    }

    /**
     * Bounds value to min..max; for example, clamp(300, 0, 255) returns 255 and clamp(-4, 0, 255)
     * returns 0.
     */
    public final int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public final void setDisabledColors() {
        colorSpotBorder = resourceProvider.getColor(R.color.toggle_spot_border_disable);
        colorBackgroundOn = resourceProvider.getColor(R.color.toggle_background_on_disable);
        colorSpot = resourceProvider.getColor(R.color.toggle_spot_disable);
        colorBackgroundOff = resourceProvider.getColor(R.color.toggle_background_off_disable);
        colorTrackBorder = resourceProvider.getColor(R.color.toggle_track_border_disable);
    }

    public final void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public final void setup(@Nullable AttributeSet attrs) {
        // One anti-aliased fill paint is shared by every shape in draw, which changes only its
        // colour between shapes.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL); // Set style of shape
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Create a spring system and register a new spring in it
        SpringSystem springSystem = SpringSystem.create();
        Spring spring = springSystem.createSpring();
        this.spring = spring;
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50D, 7D));
        setOnClickListener(clickListener);

        TypedArray ta = getContext()
                .obtainStyledAttributes(attrs, R.styleable.ToggleButton);

        // During construction isEnabledState still holds its initializer value true, so the
        // colours come from the styled attributes at that point.
        if (isEnabledState) {
            setEnabledColors(ta);
        } else {
            setDisabledColors();
        }

        // Position 6 is the border width in pixels, and position 0 is the animate flag, which
        // defaults to true.
        borderWidth = ta.getDimensionPixelSize(6, borderWidth);
        animate = ta.getBoolean(0, animate);

        // The TypedArray must be recycled after its last read and cannot be used afterwards.
        ta.recycle();
    }

    public final int getSpotOffset() {
        // After onLayout, thumbDiameter equals height minus 4 borderWidth, so this works out to
        // half the height: for a height of 90 it is (24 + 66) / 2 = 45.
        return (borderWidth * 4 + thumbDiameter) / 2;
    }

    public final void animateToggle(boolean animate) {
        // animateToggle reads checked, so its callers set checked before calling it.
        final double endValue = checked ? 1D : 0D;
        if (animate) {
            Spring spring = this.spring;
            // Restart the spring from its current position towards the new end value
            if (spring.getEndValue() != endValue || !spring.isAtRest()) {
                spring.setEndValue(endValue);
            }
        } else {
            // Without animation the thumb jumps straight to the end value through setProgress,
            // which also schedules a redraw.
            setProgress(endValue);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (isEnabledState != enabled) {
            isEnabledState = enabled;
            if (enabled) setEnabledColors(null);
            else setDisabledColors();
            // After the palette swap, the thumb snaps to the current state without animation so
            // that the new colours are redrawn at once.
            animateToggle(false);
        }
    }

    @Override
    public void draw(@NonNull final Canvas c) {
        // The track border fills the whole view bounds with corners of half the shorter side.
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(colorTrackBorder);
        c.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        if (!checked) {
            // When off, the fill runs from the thumb to past the right end; for example, with
            // thumbX 51, endCenterX 105 and spotRadius 33 it spans x from 18 to 138.
            float spotRadius = thumbDiameter * .5f;
            rect.set(thumbX - spotRadius,
                    centerY - spotRadius, endCenterX + spotRadius,
                    centerY + spotRadius);
            paint.setColor(colorBackgroundOff);
            c.drawRoundRect(rect, spotRadius, spotRadius, paint);
        }

        if (checked) {
            float spotRadius = thumbDiameter * .5f;
            // When on, the fill runs from past the left end to the thumb; for example, with
            // startCenterX 45, thumbX 99 and spotRadius 33 it spans x from 12 to 132.
            rect.set(startCenterX - spotRadius,
                    centerY - spotRadius, thumbX + spotRadius,
                    centerY + spotRadius);
            paint.setColor(colorBackgroundOn);
            c.drawRoundRect(rect, spotRadius, spotRadius, paint);
        }

        // The thumb border is a pill of height 2 cornerRadius, about 2.1 px wider than it is tall,
        // centred on thumbX and drawn beneath the thumb itself.
        rect.set(thumbX - 1 - cornerRadius, centerY - cornerRadius, thumbX + 1.1f + cornerRadius, centerY + cornerRadius);

        paint.setColor(colorSpotBorder);
        c.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        float spotRadius = thumbDiameter * .5f;
        rect.set(thumbX - spotRadius,
                centerY - spotRadius, thumbX + spotRadius,
                centerY + spotRadius);
        paint.setColor(colorSpot);
        c.drawRoundRect(rect, spotRadius, spotRadius, paint);

        super.draw(c);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minWidth;
        int minHeight;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        // Under wrap_content or an unbounded parent, the size is forced to exactly 50 dp by 30 dp,
        // and any AT_MOST limit is not compared with these values.
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, Resources.getSystem().getDisplayMetrics());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.EXACTLY);
        }

        if (heightSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.AT_MOST) {
            minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, Resources.getSystem().getDisplayMetrics());
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // Geometry is derived from the laid-out size; for example, 150 by 90 px with borderWidth 6
        // gives a radius of 45, an endCenterX of 105, thumb limits of 51 and 99, and a
        // thumbDiameter of 90 minus 24, which is 66.
        float radius = Math.min(width, height) * 0.5f;
        cornerRadius = radius;
        centerY = radius;
        startCenterX = cornerRadius;
        endCenterX = width - cornerRadius;
        thumbLeftX = cornerRadius + borderWidth;
        thumbRightX = endCenterX - borderWidth;
        thumbDiameter = (height - (borderWidth * 4));
        // Any relayout snaps the thumb to the end that matches checked, ending any intermediate
        // position.
        thumbX = checked ? thumbRightX : thumbLeftX;
    }

    public final void setOnToggleChanged(@Nullable OnToggleChangedListener onToggleChangedListener) {
        this.onToggleChangedListener = onToggleChangedListener;
    }

    public final void setToggleOff(boolean animate) {
        checked = false;
        animateToggle(animate);
    }

    public final void setToggleOn(boolean animate) {
        checked = true;
        animateToggle(animate);
    }

    /**
     * This always switches without animation, regardless of the animate field.
     */
    public final void setToggleValue(boolean value) {
        if (value) {
            setToggleOn(false);
        } else {
            setToggleOff(false);
        }
    }

    @NonNull
    public final SpringListener getSpringListener() {
        return springListener;
    }

    public final void setSpringListener(@NonNull SpringListener listener) {
        springListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SpringListener listener = this.springListener;
        // The field is declared non-null but is still checked, so a null listener fails on attach
        // with IllegalArgumentException.
        if (listener == null) {
            throw new IllegalArgumentException("newListener is required");
        }
        // The spring only reaches its listener while the view is attached; whatever listener is in
        // the field at attach time is added, and whatever is in it at detach time is removed.
        spring.addListener(listener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SpringListener listener = this.springListener;
        if (listener == null) {
            throw new IllegalArgumentException("listenerToRemove is required");
        }
        spring.removeListener(listener);
    }

    /**
     * Callback contract that receives the new checked state.
     */
    public interface OnToggleChangedListener {
        void onToggleChanged(boolean checked);
    }
}
