/*
 * Holds the views of a dashboard layout as final fields, without data binding: there are no
 * binding passes or variables, only references. Most views are stored twice, once under a generic
 * name and once under a layout-style name, and both names point to the same object. The
 * constructor is the only place the fields are set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.IncidentLabelView;

public final class IncidentTabsBinding
  {

   public final ConstraintLayout rootLayout;

   public final View header;

   public final AppCompatTextView titleText;

   public final LinearLayout buttonRow;

   public final AppCompatImageView iconView;

   public final IncidentLabelView labelView;

   public final ConstraintLayout contentLayout;

   public final AppCompatButtonCustom actionButton;

   public final AppCompatImageView badgeView;

   public final AppCompatImageView photoView;

   public final FrameLayout containerFrame;

   public final ViewPager2 pager;

   public final TabLayout tabs;

   // The dashboard layout's views under their layout names (activity_dashboard, DashboardActivity).
   public final ConstraintLayout dashboardRoot;

   public final AppCompatImageView iconFollowMe;

   public final AppCompatImageView iconHelpOther;

   public final IncidentLabelView incidentLabel;

   public final AppCompatImageView ivMenu;

   public final FrameLayout dashboardHomeCard;

   public final ConstraintLayout fakeActionBarContainer;

   public final ViewPager2 viewPager;

   public final TabLayout viewPagerTabs;

   /**
    * Fields come from arguments by position, not by name. contentLayout and dashboardRoot are the
    * ConstraintLayout passed as dateText, containerFrame is titleText2, pager is descriptionText,
    * tabs is imageView and actionButton is primaryButton.
    */
   public IncidentTabsBinding (ConstraintLayout rootLayout, View header, AppCompatTextView titleText, LinearLayout buttonRow, View contentLayout, AppCompatButtonCustom primaryButton, FrameLayout secondaryButton, ConstraintLayout constraintLayout, AppCompatImageView iconView, AppCompatImageView badgeView, IncidentLabelView labelView, AppCompatImageView photoView, ConstraintLayout dateText, FrameLayout titleText2, ViewPager2 descriptionText, TabLayout imageView)
    {
        this.rootLayout = rootLayout;
        this.header = header;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.actionButton = primaryButton;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.labelView = labelView;
        this.photoView = photoView;
        this.contentLayout = dateText;
        this.containerFrame = titleText2;
        this.pager = descriptionText;
        this.tabs = imageView;
        // From here on, each field repeats an object already stored above, so changing a view
        // through either name affects the same view.
        this.dashboardRoot = dateText;
        this.iconFollowMe = iconView;
        this.iconHelpOther = badgeView;
        this.incidentLabel = labelView;
        this.ivMenu = photoView;
        // These two have no generic-name twin. dashboardHomeCard is the FrameLayout passed as
        // secondaryButton, and fakeActionBarContainer is the ConstraintLayout passed as
        // constraintLayout.
        this.dashboardHomeCard = secondaryButton;
        this.fakeActionBarContainer = constraintLayout;
        this.viewPager = descriptionText;
        this.viewPagerTabs = imageView;
    }
  }
