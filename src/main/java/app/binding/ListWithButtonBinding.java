/*
 * Abstract binding for a list screen made of a root ConstraintLayout, a RecyclerView and a next
 * button, plus a CompositeViewModel field. It only stores the views handed to its constructor.
 * Finding those views and binding the model are left to the concrete subclass, which must
 * implement setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

import linkup2.CompositeViewModel;

public abstract class ListWithButtonBinding extends ViewDataBinding {
  public static final int UNSET = 0;

  public final ConstraintLayout layoutRoot;

  public final RecyclerView recyclerView;

  public final AppCompatButtonCustom buttonNext;

  public CompositeViewModel mViewModel;

  public ListWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, RecyclerView recyclerView,
      AppCompatButtonCustom buttonNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.buttonNext = buttonNext;
  }

  public abstract void setViewModel(CompositeViewModel viewModel);
}
