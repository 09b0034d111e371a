/*
 * Abstract data binding for a warning card that keeps four views and four bindable variables: a
 * selection callback, a label, the InstallerWarning shown and a MutableLiveData loading flag. Each
 * variable is changed through its own abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.installers.InstallerWarning;

public abstract class InstallerWarningBinding2 extends ViewDataBinding
  {

    public static final int NO_STATE = 0;

   public final TextView titleText;

   public final ImageView iconView;

   public final CardView cardView;

   public final TextView subtitleText;

   /**
    * Receives the InstallerWarning that was chosen and returns Unit.
    */
   public kotlin.jvm.functions.Function1<InstallerWarning, kotlin.Unit> onWarningSelected;

   public String label;

   public InstallerWarning warning;

   public androidx.lifecycle.MutableLiveData<Boolean> loadingState;

   /**
    * Fields are set by position: titleText from the parameter named subtitleText, subtitleText
    * from tvTitle, and cardView from the CardView passed as layout.
    */
   public InstallerWarningBinding2 (Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText, ImageView iconView, ConstraintLayout cardView, CardView layout, TextView tvTitle)
    {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = subtitleText;
    this.iconView = iconView;
    this.cardView = layout;
    this.subtitleText = tvTitle;
  }


  public abstract void setLabel(String label);

  public abstract void setWarning(InstallerWarning warning);

  public abstract void setOnWarningSelected(kotlin.jvm.functions.Function1<InstallerWarning, kotlin.Unit> onWarningSelected);

  public abstract void setLoadingState(androidx.lifecycle.MutableLiveData<Boolean> LoadingState);
  }
