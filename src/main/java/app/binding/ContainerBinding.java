/*
 * Binds a layout whose root ConstraintLayout carries no variables or observed fields, so binding
 * comes down to one dirty bit. The constructor and invalidateAll set bit 0x1 and schedule a
 * rebind. executeBindings only clears that bit, and after that hasPendingBindings reports false.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;

public class ContainerBinding extends PlaceholderBaseBinding {
  /**
   * Any nonzero value means a rebind is pending. The constructor replaces the initial -1 with 0x1
   * before it requests the first rebind.
   */
  public long dirtyFlags = -1;

  public ContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebuild();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebuild();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  /** Schedules executeBindings, as the generated bindings' requestRebind does. */
  protected final void requestRebuild() {
    requestRebind();
  }
}
