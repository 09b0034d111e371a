/*
 * Abstract data binding for a details layout that keeps fifteen of its views as final fields. It
 * declares three bindable variables: two no-argument Kotlin callbacks and an
 * AgreementInstallViewModel named state. The constructor receives the views from a subclass, and
 * each variable has its own abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.installer.ui.AgreementInstallViewModel;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class IncidentDetailsBinding extends ViewDataBinding
  {

    public static final int NO_STATE = 0;

   public final TextView titleText;

   public final TextViewCustom detailText;

   public final Group firstGroup;

   public final Group secondGroup;

   public final TextView dateText;

   public final TextView emailText;

   public final Group contentGroup;

   public final AppCompatButtonCustom primaryButton;

   public final TextView labelText;

   public final TextView valueText;

   public final AppCompatButtonCustom secondaryButton;

   public final TextView subtitleText;

   public final TextView timeText;

   public final TextView addressText;

   public final TextView phoneText;

   /**
    * Function0 callbacks take no arguments, and invoking one returns Unit.
    */
   public kotlin.jvm.functions.Function0<kotlin.Unit> onPrimaryClick;

   public kotlin.jvm.functions.Function0<kotlin.Unit> onSecondaryClick;

   /**
    * Starts null here, because the constructor never sets it.
    */
   public AgreementInstallViewModel state;

   public IncidentDetailsBinding (Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText, TextViewCustom emailVerified, AppCompatButtonCustom editEmail, TextView valueText2, TextViewCustom valueText, TextView labelText2, TextViewCustom dateText, TextViewCustom detailText2, TextViewCustom edit, Group titleText2, Group dateText2, AppCompatButtonCustom addressText, TextView descriptionText, TextViewCustom phoneVerified, TextView tlcTitle, TextViewCustom timeText2, TextView dateText3, TextViewCustom timeText, Barrier titleText3, TextView phoneText, TextViewCustom editAddress, TextView addressText2, TextViewCustom phoneText2, TextView timeText3, TextViewCustom nextButton2, Group editPhone)
    {
    // Fields are filled from arguments by position, and the names do not line up. primaryButton
    // comes from the parameter named addressText, secondaryButton from editEmail, titleText from
    // subtitleText, subtitleText from descriptionText and dateText from dateText3.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = subtitleText;
    this.detailText = edit;
    this.firstGroup = titleText2;
    this.secondGroup = dateText2;
    this.dateText = dateText3;
    this.emailText = tlcTitle;
    this.contentGroup = editPhone;
    this.primaryButton = addressText;
    this.labelText = valueText2;
    this.valueText = labelText2;
    this.secondaryButton = editEmail;
    this.subtitleText = descriptionText;
    this.timeText = phoneText;
    this.addressText = addressText2;
    this.phoneText = timeText3;
  }

  /**
   * Each abstract setter pairs with one of the three variables above; a concrete binding decides
   * how a new value reaches the views.
   */
  public abstract void setOnPrimaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> ClickCallback);

  public abstract void setState(AgreementInstallViewModel state);

  public abstract void setOnSecondaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> onSecondaryClick);
  }
