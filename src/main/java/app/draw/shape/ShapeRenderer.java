package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Shadow and fill are separate calls. ShapeGroup forwards each one to all its members.
 */
public interface ShapeRenderer {
	public void drawShadow(Path path, Canvas canvas);
	
	public void drawFill(Path path, Canvas canvas);
}
