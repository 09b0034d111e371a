/*
 * Plain view holder for a refreshable list layout, not a ViewDataBinding. The constructor receives
 * every view but keeps only the root LinearLayout and the SwipeRefreshLayout as fields, so the
 * other views are reachable only by looking them up from the root.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

public final class RefreshListBinding {
  public final LinearLayout rootLayout;
  public final SwipeRefreshLayout refreshLayout;

  public RefreshListBinding(
      LinearLayout rootLayout,
      AppCompatTextView devicesText,
      AppCompatImageView plusIcon,
      ConstraintLayout headerLayout,
      AppCompatTextView addTicketText,
      AppCompatTextView statusValueText,
      RecyclerView recycler,
      SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerList,
      TextViewCustom addTicketAddBtn,
      TextViewCustom emptyStateTextView
  ) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
  }

}
