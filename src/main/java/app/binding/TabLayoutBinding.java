/*
 * Declares an abstract binding that exposes one TabLayout, assigned once in the constructor from
 * the view the concrete binding located.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final TabLayout tabLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
