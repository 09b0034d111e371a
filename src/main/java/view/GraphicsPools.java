package view;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayDeque;

/**
 * Shared pools of Path and Paint objects for the in-tree SVG/CSS drawing code, so that drawing
 * a shape does not allocate. Objects come back reset.
 */
public final class GraphicsPools {

    public static final PathPool pathPool = new PathPool();

    public static final PaintPool paintPool = new PaintPool();

    private GraphicsPools() {
    }

    /** A pool of empty paths. */
    public static final class PathPool {
        private final ArrayDeque<Path> free = new ArrayDeque<>();

        public synchronized Path obtain() {
            Path path = free.poll();
            return path != null ? path : new Path();
        }

        public Path acquire() {
            return obtain();
        }

        /** A pooled path holding a copy of source. */
        public Path copy(Path source) {
            Path path = obtain();
            path.set(source);
            return path;
        }

        public synchronized void release(Path path) {
            if (path != null) {
                path.reset();
                free.push(path);
            }
        }
    }

    /** A pool of anti-aliased paints. */
    public static final class PaintPool {
        private final ArrayDeque<Paint> free = new ArrayDeque<>();

        public synchronized Paint obtain() {
            Paint paint = free.poll();
            return paint != null ? paint : new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        public Paint acquire() {
            return obtain();
        }

        public synchronized void release(Paint paint) {
            if (paint != null) {
                paint.reset();
                paint.setAntiAlias(true);
                free.push(paint);
            }
        }
    }
}
