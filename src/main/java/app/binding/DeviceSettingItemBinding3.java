/*
 * Binds one setting row: a title, a subtitle, an enabled checkbox and a container whose taps go to
 * the setting. Bit 0x1 marks a change to the observed title field, 0x2 a change to the observed
 * subtitle field, 0x4 new data from setVariable, and 0x8 construction or invalidateAll.
 * executeBindings updates each view only for the bits it depends on, with mask 0xd for the title,
 * 0xe for the subtitle and 0xc for the enabled state and the click wiring.
 */
package app.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

import ui.listener.ClickListener;

public class DeviceSettingItemBinding3 extends TwoLabelBaseBinding implements ClickListener.ClickHandler {
  public long dirtyFlags = -1;

  public final AppCompatTextView textTitle;

  public final View.OnClickListener clickListener;

  public DeviceSettingItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private DeviceSettingItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives slot 0 to the title field and slot 1 to the subtitle field,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2, (AppCompatTextView) bindings[2], (AppCompatCheckBox) bindings[3], (LinearLayout) bindings[0]);
    this.textSubtitle.setTag(null);
    ((AppCompatCheckBox) this.checkEnabled).setTag(null);
    this.container.setTag(null);
    this.textTitle = (AppCompatTextView) bindings[1];
    this.textTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickListener = new ClickListener(this, 1);
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebuild();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // data is the object stored by setVariable. A tap does nothing while it is null.
    final DeviceSetting theSetting = (DeviceSetting) data;
    if ((theSetting) != null) {
      theSetting.onClick();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final DeviceSetting data = (DeviceSetting) this.data;
    java.lang.String titleGet;
    boolean enabled;
    java.lang.String subtitleGet;

    if ((dirtyFlags & 0xfL) != 0) {
      // Example: a new title value sets only 0x1. Because 0x1 & 0xd is nonzero, the title is
      // re-read. Because 0x1 & 0xe and 0x1 & 0xc are both zero, the subtitle, checkbox and
      // container are left as they are.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<java.lang.String> title;
        if (data != null) {
          title = data.title;
        } else {
          title = null;
        }
        updateRegistration(0, title);
        if (title != null) {
          titleGet = title.get();
        } else {
          titleGet = null;
        }
      } else {
        titleGet = null;
      }
      // enabled is read as a plain field, not an observed one, so a change to it shows only after
      // setVariable or invalidateAll sets 0x4 or 0x8. With no data it reads as false.
      if ((dirtyFlags & 0xcL) != 0 && data != null) {
        enabled = data.enabled;
      } else {
        enabled = false;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<java.lang.String> subtitle;
        if (data != null) {
          subtitle = data.subtitle;
        } else {
          subtitle = null;
        }
        updateRegistration(1, subtitle);
        if (subtitle != null) {
          subtitleGet = subtitle.get();
        } else {
          subtitleGet = null;
        }
      } else {
        subtitleGet = null;
      }
    } else {
      enabled = false;
      titleGet = null;
      subtitleGet = null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.textSubtitle, subtitleGet);
      View subtitleView = this.textSubtitle;
      // an empty subtitle keeps its space in the layout
      if (subtitleGet != null && subtitleGet.length() > 0) {
        subtitleView.setVisibility(View.VISIBLE);
      } else {
        subtitleView.setVisibility(View.INVISIBLE);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkEnabled, enabled);
      this.container.setFocusable(enabled);
      View containerView = this.container;
      containerView.setOnClickListener(clickListener);
      // setClickable has to come after setOnClickListener, because setting a listener makes a view
      // clickable. If the two were swapped, a disabled row would stay clickable.
      containerView.setClickable(enabled);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, titleGet);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebuild();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataTitle((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDataSubtitle((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  /**
   * Each change handler sets only its own bit for fieldId 0 and returns true, so the runtime
   * schedules a rebind. Other field ids are ignored.
   */
  private boolean onChangeDataTitle(ObservableField<java.lang.String> dataTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataSubtitle(ObservableField<java.lang.String> dataSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // This uses the same variable id, 30, as the power icon binding. Other ids return false
    // without touching the state.
    if (30 == variableId) {
      this.data = (DeviceSetting) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(30);
      requestRebuild();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /** Schedules executeBindings, as the generated bindings' requestRebind does. */
  protected final void requestRebuild() {
    requestRebind();
  }
}
