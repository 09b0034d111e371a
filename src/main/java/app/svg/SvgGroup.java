/*
 * Draws a single wrapped ShapeNode under the group's transform matrix, then restores the canvas so
 * the transform affects nothing drawn afterwards. setBounds copies the new width and height into
 * that child's viewport when the child is a ViewportNode.
 */
package app.svg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import style.FillStyle;

public class SvgGroup implements ShapeNode {
  public Map<String, ShapeNode> children;
  public ShapeNode child;
  public RectF bounds;
  public FillStyle style;
  public Matrix transform = new Matrix();

  /**
   * The map is created on first use with capacity 6; putting an existing id replaces the earlier
   * child.
   */
  public void putChild(String id, ShapeNode child) {
    if (children == null)
      children = new HashMap<>(6);
    children.put(id, child);
  }

  @Override
  public void draw(Canvas canvas, boolean asMask) {
    drawSelf(canvas);
  }

  @Override
  public void drawSelf(Canvas canvas) {
    if (child != null) {
      // When child is null nothing is drawn; otherwise restoring to the saved count undoes the
      // concat.
      int saveCount = canvas.save();
      if (transform != null) {
        canvas.concat(transform);
      }

      child.drawSelf(canvas);
      canvas.restoreToCount(saveCount);
    }
  }

  @Override
  public void setParent(ShapeNode parent) {
  }

  @Override
  public ShapeNode getParent() {
    return null;
  }

  public void setBounds(RectF bounds) {
    // Equal bounds return early, so the viewport is only resized on a change.
    if(AppUtils.objectsEqual(bounds, this.bounds))
      return;

    this.bounds = bounds;
    if(child instanceof ViewportNode) {
      ViewportNode vp = (ViewportNode) child;
      vp.viewportWidth = bounds.width();
      vp.viewportHeight = bounds.height();
    }
  }
}
