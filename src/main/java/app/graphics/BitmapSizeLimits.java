/*
 * Queries the GL maximum texture size once at class load, raises it to at least 2048, and exposes
 * it as a square size.
 */
package app.graphics;

import android.opengl.GLES10;

import android.util.Size;

public final class BitmapSizeLimits {

	public static Size limits;

	static {
		int[] maxSize = new int[1];
		GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
		// Never less than 2048 on each side.
		maxSize[0] = Math.max(maxSize[0], 2048);
		limits = new Size(maxSize[0], maxSize[0]);
	}
}
