/*
 * Declares the abstract binding for a swipe-to-refresh list screen. It keeps the RecyclerView and
 * SwipeRefreshLayout handed in by the concrete binding. The static inflate method is the entry
 * point, and DataBindingUtil supplies the generated binding for the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Inflates the installer dashboard's swipe list (layout fragment_installer_card_dashboard),
   * not attached to a parent.
   */
  @NonNull
  public static SwipeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The generic return of DataBindingUtil.inflate yields the binding class generated for that
    // layout, typed here as this abstract class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvedor.com.R.layout.fragment_installer_card_dashboard, null, false);
  }

  public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View list, View recyclerBottomSpace,
      SwipeRefreshLayout swipeRefresh) {
    // Only the RecyclerView and the SwipeRefreshLayout are kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
