package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Shadow and fill are separate calls. ShapeGroup forwards each one to all its members.
 */
public interface ShapeRenderer {
	public void drawShadow(Path path, Canvas canvas);
	
	public void drawFill(Path path, Canvas canvas);

	/**
	 * Called by a shape before its fill is painted: the outer shadow goes under the fill.
	 */
	default void drawBeforeFill(Path path, Canvas canvas) {
		drawShadow(path, canvas);
	}

	/**
	 * Called by a shape after its fill is painted: what lies over the fill (inset shadows).
	 */
	default void drawAfterFill(Path path, Canvas canvas) {
		drawFill(path, canvas);
	}
}
