/*
 * Draws a horizontal battery icon whose outline and level bar take a color chosen from the charge
 * level. Every size scales from the view's width and height on a 67 by 27 grid, so a 67 by 27
 * pixel view gets a body spanning x 1..63 and y 1..25 and a nub spanning x 65..67 and y 9..18. The
 * level and the off flag are read only in onDraw, and setting them does not request a redraw.
 */
package com.solvedor.com.presentation.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solvedor.com.R;
import com.solvedor.com.data.model.auth.BatteryConfig;

import java.util.List;

public class BatteryView extends View {

    public float percent = 0.1f;
    public boolean off;
    public Paint paint;
    public List<BatteryConfig> batteryConfigs;

    public BatteryView(Context context) {
        super(context);

        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    public void setBatteryConfigs(List<BatteryConfig> batteryConfigs) {
        this.batteryConfigs = batteryConfigs;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The field itself is clamped into 0..1, so an out-of-range value is overwritten.
        if (percent < 0) {
            percent = 0;
        }

        if (percent > 1) {
            percent = 1;
        }

        float w = getWidth();
        float h = getHeight();

        float barW = w * 3f / 67f;

        float w1 = w - barW;
        float h1 = h * 4f / 27f;
        float r = 0.66f * h1;

        float p = 2f * h / 27f;
        float gap = 1.5f * p;
        float h2 = h - p;
        float fW = w1 - gap;

        float l = p / 2f;
        float t = l;
        float r1 = w1 - l;
        float b = h2;

        float nubT = h / 3f;
        float nubB = h - nubT;
        float nubL = w / 67f;
        float nubR = w;
        float rightGap = w - w1 - nubL;

        paint.setColor(getContext().getResources().getColor(R.color.battery_fill));
        paint.setStyle(Paint.Style.FILL);

        // This first pass fills the whole body in battery_fill as the background behind the
        // outline and the level bar.
        RectF bar0 = new RectF(l, t, r1, b);
        canvas.drawRoundRect(bar0, h1, h1, paint);

        int color = 0;
        Resources res = getContext().getResources();

        if (off) {
            color = getContext().getResources().getColor(R.color.battery_fill);
        }
        else {
            // the first config whose threshold covers the current level wins
            boolean matched = false;
            try {
                if(batteryConfigs != null && !batteryConfigs.isEmpty()) {
                    for (BatteryConfig config : batteryConfigs) {
                        // Config percents use a 0..100 scale. With configs 20 then 50 and a level
                        // of 0.15, the first (0.2) matches, so list order decides which color
                        // wins.
                        if (percent <= config.getPercent() / 100F) {
                            color = Color.parseColor(config.getColor());
                            matched = true;
                            break;
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // This is reached when there are no configs, when no threshold is at or above the
            // level, or when Color.parseColor rejects a string. Below 0.1 the color is red,
            // otherwise green.
            if (!matched) {
                color = res.getColor(percent < 0.1 ? R.color.battery_red : R.color.battery_green);
            }
        }

        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(p);
        bar0 = new RectF(l, t, r1, b);
        canvas.drawRoundRect(bar0, h1, h1, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // At 67 by 27 with percent 0.5, the bar spans x 2..30.5 (fW is 61) and y 2..23.
        RectF bar1 = new RectF(h1 / 2f, h1 / 2f, fW * percent, h - h1);
        canvas.drawRect(bar1, paint);

        paint.setStrokeWidth(0);
        RectF nub0 = new RectF(w1 + nubL, nubT, nubR, nubB);
        canvas.drawRoundRect(nub0, r, r, paint);

        // This square rect covers the inner part of the rounded nub, so only its outer end keeps
        // rounded corners; at width 67 it spans x 65..66.
        RectF nub1 = new RectF(w1 + nubL, nubT, nubR - rightGap / 2f, nubB);
        canvas.drawRect(nub1, paint);
    }

    public void setOff(boolean off) {
        this.off = off;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }
}
