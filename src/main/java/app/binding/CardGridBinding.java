/*
 * Abstract data-binding base for a card layout. It keeps the primary card, its icon and its title,
 * subtitle, value and footer texts as final fields, and leaves an IncidentViewModel slot that a
 * concrete subclass sets through setViewModel and binds into those views. The constructor hands
 * the root and the local field count to ViewDataBinding and stores only the primary views it is
 * given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.home4.IncidentViewModel;

public abstract class CardGridBinding extends ViewDataBinding {

  //-------------------------------------------------------------------------------- FIELDS

  public static final int NO_ID;

  // views
  public final TextViewCustom primaryTitleText;
  public final ImageView primaryIconImage;
  public final TextViewCustom primarySubtitleText;
  public final CardView primaryCard;
  public final TextViewCustom primaryValueText;
  public final TextViewCustom primaryFooterText;

  // variables
  public IncidentViewModel viewModel;

  static {
    // NO_ID is a blank final, so this static block is the only place it is assigned; it is fixed
    // at 0 once the class is initialised.
    NO_ID = 0;
  }

  //-------------------------------------------------------------------------------- CONSTRUCTORS

  public CardGridBinding(
      final Object bindingComponent,
      final View root,
      final int localFieldCount,
      final View primaryBackgroundView,
      final Guideline unusedUseUpCountGuide,
      final TextViewCustom primaryTitleText,
      final CardView unusedBackupCard,
      final TextViewCustom unusedBackupTitleText,
      final ImageView primaryIconImage,
      final TextViewCustom primarySubtitleText,
      final TextViewCustom unusedBackupSubtitleText,
      final TextViewCustom primaryValueText,
      final CardView primaryCard,
      final TextViewCustom primaryFooterText,
      final TextViewCustom unusedBackupFooterText,
      final CardView unusedBackupCard1,
      final Space unusedCenterGuide
  ) {
    // The base constructor runs first, and localFieldCount tells ViewDataBinding how many
    // observable fields the subclass will register, so the base sizes its listener slots from it.
    super(bindingComponent, root, localFieldCount);
    this.primaryTitleText = primaryTitleText;
    this.primaryIconImage = primaryIconImage;
    this.primarySubtitleText = primarySubtitleText;
    this.primaryCard = primaryCard;
    this.primaryValueText = primaryValueText;
    this.primaryFooterText = primaryFooterText;
  }

  //-------------------------------------------------------------------------------- SETTERS / GETTERS methods

  public abstract void setViewModel(@Nullable final IncidentViewModel viewModel);
}
