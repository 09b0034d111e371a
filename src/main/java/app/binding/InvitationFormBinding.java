/*
 * Declares the abstract binding type for an invitation form backed by a ZoneIssueViewModel. It
 * keeps the action button, the info text, the text input layout with its EditText, a RecyclerView
 * and a constraint Group, all handed in through the constructor by a concrete subclass. The
 * bindable viewModel field is set through the abstract setViewModel, which the subclass
 * implements.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.installer.ui.ZoneIssueViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class InvitationFormBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatButtonCustom actionButton;

  @NonNull
  public final TextViewCustom infoText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Group group;

  /**
   * Marked bindable so that the implementing class can raise property-change notifications for
   * this variable.
   */
  @Bindable
  public ZoneIssueViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public InvitationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButtonCustom actionButton, TextViewCustom infoText, TextInputLayout inputLayout,
      EditText inputText, RecyclerView recyclerView, Group group, TextViewCustom header) {
    // The local field count passed here is the number of observable registrations the concrete
    // binding will make.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.infoText = infoText;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.recyclerView = recyclerView;
    this.group = group;
  }

  /**
   * Accepts null, as the annotation declares.
   */
  public abstract void setViewModel(@Nullable ZoneIssueViewModel viewModel);
}
