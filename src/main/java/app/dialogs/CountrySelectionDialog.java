/*
 * Shows a list of selectable items in a dialog with a title, a cancel button and an OK button; the
 * static factory builds one for countries. The factory packs the selected item, the title and the
 * list into the fragment arguments, and onCreateView reads them back, finds a Consumer listener,
 * builds the adapter and wires the buttons. The listener comes from the host context in onAttach,
 * or otherwise from the target fragment in onCreateView. OK hands selectedItem to that listener,
 * and cancel dismisses the dialog.
 */
package app.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectionDialog<T extends CountryListAdapter.ReasonItem>
    extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

  public static final int NO_SELECTION_INDEX = 0;

  /**
   * Set in onAttach when the host context is a Consumer; otherwise onCreateView tries the target
   * fragment, so it can stay null.
   */
  public Consumer<T> listener;
  public List<T> items;
  public String title;
  public T selectedItem;
  public boolean slimDialog;
  public View contentView;

  /**
   * Installed as the adapter's selectionListener in onCreateView.
   */
  public final app.dispatch.CallbackDispatcher2 itemsCallback = new app.dispatch.CallbackDispatcher2(this, 19);

  /**
   * The keys written here are the ones onCreateView reads. "extra_slim_dialog" is never written,
   * so slimDialog falls back to true.
   */
  public static CountrySelectionDialog<Country> newInstance(Country selectedItem,
      String title, ArrayList<Country> items) {
    Bundle arguments = new Bundle();
    arguments.putSerializable("extra_selected_adapter_item", selectedItem);
    arguments.putSerializable("extra_adapter_items", items);
    arguments.putString("extra_list_selection_dialog_title", title);
    CountrySelectionDialog<Country> fragment = new CountrySelectionDialog<>();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Consumer) {
      this.listener = ((Consumer<T>) context);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Runs inside onCreateView, before the dialog shows its content, which is when a window
    // feature can still be requested.
    requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    Resources res = getContext().getResources();
    // One row is the item height plus a vertical margin above and below. Each dimension is
    // truncated to int on its own; for example, a 48px item with 8px margins gives 64.
    int height = (int) res
        .getDimension(R.dimen.dialog_select_countries_item_height)
        + ((int) res
        .getDimension(R.dimen.dialog_select_countries_item_vertical_margin) * 2);
    // This is the height of two rows, so 128 in the example above; it is passed to DialogRunnable.
    int maxHeight = height * 2;
    Bundle arguments = this.getArguments();
    // Without arguments the fields keep their previous values, which are null on a fresh instance,
    // and those nulls reach the adapter.
    if (arguments != null) {
      selectedItem = (T) arguments.getSerializable("extra_selected_adapter_item");
      title = arguments.getString("extra_list_selection_dialog_title", "");
      items = (List<T>) arguments.getSerializable("extra_adapter_items");
      slimDialog = arguments.getBoolean("extra_slim_dialog", true);
    }
    contentView = inflater.inflate(R.layout.dialog_fragment_country_list, container, false);
    // This runs after onAttach, so a host context that implements Consumer takes precedence over
    // the target fragment.
    if (listener == null) {
      androidx.fragment.app.Fragment targetFragment = getTargetFragment();
      if (targetFragment != null && targetFragment instanceof Consumer) {
        listener = ((Consumer<T>) targetFragment);
      }
    }
    // The adapter receives whatever listener was resolved at this point, and that may be null.
    CountryListAdapter<T> adapter = new CountryListAdapter<>(listener, selectedItem, items);
    adapter.selectionListener = this.itemsCallback;

    RecyclerView list = contentView.findViewById(R.id.dialog_fragment_country_list);
    list.setAdapter(adapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contentView.getContext());
    list.setLayoutManager(linearLayoutManager);
    if (!TextUtils.isEmpty(title)) {
      ((TextView) (contentView.findViewById(R.id.dialog_fragment_country_title))).setText(title);
    }
    contentView.findViewById(R.id.dialog_fragment_country_button_cancel).setOnClickListener(this);
    contentView.findViewById(R.id.dialog_fragment_country_button_cancel).setOnClickListener(this);
    contentView.findViewById(R.id.dialog_fragment_country_button_ok).setOnClickListener(this);

    // post defers DialogRunnable to the UI thread's queue so that it runs after this view has been
    // attached.
    contentView.post(new DialogRunnable(this, res, linearLayoutManager, adapter, maxHeight));

    return contentView;
  }

  @Override
  public void onClick(View view) {
    // OK does not dismiss the dialog, and cancel does not notify the listener. With no listener,
    // OK does nothing.
    switch (view.getId()){
      case R.id.dialog_fragment_country_button_cancel:
        dismiss();
        break;
      case R.id.dialog_fragment_country_button_ok:
        if(listener != null) {
          listener.accept(selectedItem);
        }
        break;
    }
  }
}
