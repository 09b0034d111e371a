/*
 * Abstract data binding for a location list screen that keeps seven of its views as final fields,
 * plus a LocationSettingsViewModel variable set through the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import linkup2.LocationSettingsViewModel;

public abstract class ScreenContentBinding extends ViewDataBinding
  {

    public static final int NO_STATE = 0;

   public final ConstraintLayout rootLayout;

   public final TextView titleText;

   public final TextViewCustom descriptionText;

   public final FrameLayout contentFrame;

   public final RecyclerView recyclerView;

   public final TextViewCustom emptyText;

   public final AppCompatButtonCustom retryButton;

   /**
    * Starts null and is replaced through setViewModel.
    */
   public LocationSettingsViewModel viewModel;

   /**
    * Fields come from arguments by position: contentFrame is the FrameLayout passed as
    * recyclerView, and recyclerView is the RecyclerView passed as locationsList.
    */
   public ScreenContentBinding (Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatButtonCustom primaryButton, CardView secondaryButtonIcon, TextView secondaryButton, LinearLayout primaryButtonIcon, TextView titleText, TextViewCustom descriptionText, AppCompatButtonCustom addButton, CardView imageView, TextView cardView, LinearLayout secondaryButtonLayout, FrameLayout recyclerView, TextViewCustom emptyText, CardView emptyCard, LinearLayout emptyIcon, FrameLayout floatingButton, AppCompatButtonCustom retryButton, RecyclerView locationsList, ScrollView loadingindicator, TextViewCustom errorText)
    {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.contentFrame = recyclerView;
    this.emptyText = emptyText;
    this.retryButton = retryButton;
    this.recyclerView = locationsList;
  }

  public abstract void setViewModel(LocationSettingsViewModel viewModel);
  }
