/*
 * Concrete binding for the button-and-title layout that renders the MessageData's lastMessage into
 * the title, falling back to the string wld_no_messages_yet when there is none. setModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and touches titleText only when the model bit or the
 * full-refresh bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import utils.AppHelpers;
import cards.MessageData;

public class EmptyStateBinding extends ButtonTextBinding {

  //region ========================================================================================
  //region =                                           Fields                                    =
  //region ========================================================================================

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps layout view ids to their slot in the array mapBindings returns: title goes to slot 2
    // and actionButton to slot 3.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.actionButton, 3);
  }

  /**
   * Bit 0x1 marks a new model and 0x2 a full refresh; the constructor overwrites the initial -1
   * before any binding runs.
   */
  public long dirtyFlags = -1;
  //endregion

  //region ========================================================================================
  //region =                                          Constructors                               =
  //region ========================================================================================
  public EmptyStateBinding(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private EmptyStateBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // Slot 3 becomes actionButton and slot 1, a view not listed in sViewsWithIds, becomes
    // titleText; the title-id view in slot 2 goes only to the third constructor parameter.
    super(component, root, 0,
        (AppCompatButtonCustom) bindings[3],
        (TextViewCustom) bindings[1],
        (TextViewCustom) bindings[2]
    );

    titleText.setTag(null);

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);

    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  //endregion

  //region ========================================================================================
  //region =                                        Overridden methods                           =
  //region ========================================================================================

  @Override
  public void setModel(@Nullable MessageData model) {
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean modelLastMessageComBannerCardsMessageDataNull = false;
    java.lang.String modelLastMessageComBannerCardsMessageDataNullWldNoMessagesYetModelLastMessage = null;
    MessageData model = this.model;
    java.lang.String modelLastMessage = null;

    // Mask 0x3 covers a model change (0x1) and the full refresh (0x2) set by the constructor or
    // invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {


      if (model != null) {
        // read model.lastMessage
        modelLastMessage = model.lastMessage;
      }


      // read (model.lastMessage) == (null)
      modelLastMessageComBannerCardsMessageDataNull = (modelLastMessage) == (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (modelLastMessageComBannerCardsMessageDataNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }


      // read (model.lastMessage) == (null) ? "wld_no_messages_yet" : model.lastMessage
      modelLastMessageComBannerCardsMessageDataNullWldNoMessagesYetModelLastMessage = modelLastMessageComBannerCardsMessageDataNull
          ? "wld_no_messages_yet" : modelLastMessage;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model or a null lastMessage yields wld_no_messages_yet, while a lastMessage of "Hi"
      // yields "Hi"; AppHelpers.setLocalizedText receives whichever was chosen.
      AppHelpers.setLocalizedText(this.titleText,
          modelLastMessageComBannerCardsMessageDataNullWldNoMessagesYetModelLastMessage);
    }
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

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, so any pending model bit is replaced by the full-refresh bit, which
    // still re-reads the model.
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 6, the id setModel also passes to notifyPropertyChanged, is accepted; any
    // other id returns false so the caller knows nothing was set.
    if (6 == variableId) {
      setModel((MessageData) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding registers no observable fields (localFieldCount 0), so no field change can
    // require a rebind.
    return false;
  }
  //endregion
}
