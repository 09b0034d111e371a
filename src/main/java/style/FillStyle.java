package style;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import app.svg.SvgGroup;

/**
 * The view an SVG group is drawn in; shapes of the group post their redraws to it.
 */
public class FillStyle extends View {

    public SvgGroup group;

    public FillStyle(Context context) {
        super(context);
    }

    public void setGroup(SvgGroup group) {
        this.group = group;
        if (group != null) {
            group.style = this;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (group != null) {
            group.draw(canvas, false);
        }
    }
}
