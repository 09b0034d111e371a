/*
 * Holds the parameters of one box shadow (offsets, color and whether it is inset) and renders them
 * as text through toString. Its drawShadow and drawFill do nothing, so inside a ShapeGroup it adds
 * no pixels.
 */
package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;

public class ShadowShape implements ShapeRenderer {
	public float right;
	public float bottom;
	public float top;
	public float left;
	/**
	 * 0x80000000 is black at half opacity in ARGB.
	 */
	public int color = 0x80000000;
	public boolean inset;
	
	public ShadowShape() {
		PorterDuff.Mode mode = PorterDuff.Mode.SRC_OVER;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (inset)
			sb.append("inset ");
		// Alpha is not printed, so the default color appears as rgb(0,0,0).
		sb.append(String.format("%f ", left))
		.append(String.format("%f ", top))
		.append(String.format("%f ", right))
		.append(String.format("%f ", bottom))
		.append("rgb(")
		.append(Color.red(color)).append(',')
		.append(Color.green(color)).append(',')
		.append(Color.blue(color)).append(')');
		return sb.toString();
	}

	@Override
	public void drawShadow(Path path, Canvas canvas) {
		return;
	}

	@Override
	public void drawFill(Path path, Canvas canvas) {
		return;
	}


}
