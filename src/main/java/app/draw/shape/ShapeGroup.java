/*
 * A ShapeRenderer made of other renderers: each draw call goes to every child in list order with
 * the same path and canvas. An empty group draws nothing.
 */
package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.ArrayList;

public class ShapeGroup extends ArrayList<ShapeRenderer> implements ShapeRenderer {

	private static final long serialVersionUID = -8931242820673829504L;
	
	@Override
	public void drawFill(Path outline, Canvas canvas) {
		 for (ShapeRenderer fillDrawable : this) {
			 fillDrawable.drawFill(outline, canvas);
		 }
	}

	@Override
	public void drawShadow(Path path, Canvas canvas) {
		for (ShapeRenderer shadowDrawable : this)
			shadowDrawable.drawShadow(path, canvas);
	}
	
}
