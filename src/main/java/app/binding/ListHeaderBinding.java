/*
 * Concrete binding for a list screen with a next button, bound to a CompositeViewModel.
 * executeBindings feeds the view model's items LiveData into the RecyclerView adapter, and a click
 * on the next button runs onItemClick, which advances the setup flow through the view model's step
 * controller. Changes to items arrive through onFieldChange, while setViewModel and invalidateAll
 * set dirty bits; each of them requests a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

import app.base.ViewExtensionsKt;
import app.linkup.setup.ControllerAction;
import app.linkup.setup.LinkupStepController;
import completion.CompletedTask;
import io.reactivex.disposables.Disposable;
import linkup2.CompositeViewModel;
import linkup2.ErrorForwarder;
import linkup2.NoOpCompletion;
import io.reactivex.android.schedulers.AndroidSchedulers;
import setupmodel.SetupDevice;
import setupmodel.SetupState;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Completable;
import ui.listener.ClickListener;

import java.util.List;

public class ListHeaderBinding extends ListWithButtonBinding implements ClickListener.ClickHandler {

  //region ========================================================================================
  //region =                                           Fields                                    =
  //region ========================================================================================
  public long dirtyFlags = -1;
  /**
   * Created once in the constructor with callback id 1 and attached to the next button on the full
   * binding pass; clicks reach onItemClick.
   */
  public final View.OnClickListener clickCallback;
  /** The bound view model; null until setViewModel. */
  public CompositeViewModel viewModel;
  //endregion

  //region ========================================================================================
  //region =                                         Constructors                                =
  //region ========================================================================================

  public ListHeaderBinding(androidx.databinding.DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
  }

  private ListHeaderBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
    // One local field slot, used for the items LiveData registered in executeBindings.
    super(component, view, 1,
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[1],
        (AppCompatButtonCustom) bindings[2]);

    layoutRoot.setTag(null);
    recyclerView.setTag(null);
    buttonNext.setTag(null);
    view.setTag(R.id.dataBinding, this);

    this.clickCallback = new ClickListener(this, 1);
    synchronized (this) {
      // 0x4 is the full-refresh bit; 0x2 marks a new view model and 0x1 a change of the items
      // value.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  //endregion

  //region ========================================================================================
  //region =                                         Overridden methods                           =
  //region ========================================================================================

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 35 is the only id accepted, matching the id setViewModel notifies.
    if (35 == variableId) {
      setViewModel((CompositeViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CompositeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    requestRebind();
  }

  @Override
  public final void onItemClick(int i, View view) {
    CompositeViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // cancel a still running step before starting the next one
      Disposable pending = viewModel.pendingSubscription;
      if (pending != null) {
        pending.dispose();
      }
      LinkupStepController controller = viewModel.stepController;
      boolean active = controller.setupState().isActive();
      Completable next;
      // When the setup state is active and the session has a device, that device's id is recorded
      // as the selected id before the next step opens; without a device the summary opens instead.
      // Both paths use CompletedTask.INSTANCE as the next step.
      if (active) {
        if (controller.session().device != null) {
          SetupState state = controller.setupState();
          SetupDevice device = controller.session().device;
          state.selectedId = device != null ? device.details.id : null;
          controller.navigator.openNextStep();
          next = CompletedTask.INSTANCE;
        } else {
          controller.navigator.openSummary();
          next = CompletedTask.INSTANCE;
        }
      } else if (controller.setupState().pendingValue != null) {
        controller.navigator.openSummary();
        next = CompletedTask.INSTANCE;
      } else {
        // Otherwise the cached value is cleared first, then the repository reload runs, and once
        // it completes on the main thread, ControllerAction with argument 0 follows.
        controller.setupState().cachedValue = null;
        next = controller.repository.load()
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(new ControllerAction(controller, 0));
      }
      // The subscription is stored so the next click can dispose it; errors go to errorEvents
      // through ErrorForwarder and completion does nothing.
      viewModel.pendingSubscription = SubscribersKt.subscribeBy(
          viewModel.track(next.observeOn(AndroidSchedulers.mainThread())),
          new ErrorForwarder(viewModel.errorEvents),
          NoOpCompletion.INSTANCE);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List viewModelItemsGet = null;
    CompositeViewModel viewModel = this.viewModel;
    LiveData viewModelItems = null;

    // 0x7 means any change: an items change, a new view model or a full refresh all re-read the
    // items.
    if ((dirtyFlags & 0x7L) != 0) {

      // read viewModel.items
      viewModelItems = (viewModel != null) ? viewModel.items : null;
      // Registering in slot 0 moves the observer from any previous LiveData to the current one, so
      // a replaced view model stops delivering its old item changes.
      updateLiveDataRegistration(0, viewModelItems);
      // A null view model or a null LiveData hands null to setAdapterData.
      viewModelItemsGet = (viewModelItems != null) ? (List) viewModelItems.getValue() : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewExtensionsKt.setAdapterData(this.recyclerView, viewModelItemsGet);
    }
    // The click listener does not depend on the view model, so it is attached only on a full
    // refresh.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewExtensionsKt.setDebouncedClickListener(this.buttonNext, clickCallback);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with the full-refresh bit.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  //endregion

  //region ========================================================================================
  //region =                                         Private methods                              =
  //region ========================================================================================

  private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData viewModelItems, int fieldId) {
    // Only fieldId 0 marks the items dirty (0x1); returning true lets the base class schedule the
    // rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  //endregion
}
