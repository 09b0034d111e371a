package linkup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.base.DialogClickListener;
import app.dialogs.ButtonClickListener;
import app.dialogs.PopupDialog;
import app.dialogs.Titled;
import app.home2.LocalizedKeyResolver;

import com.solvedor.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup Wi-Fi network picker. The popup lists the networks of the last scan; a row click marks it
 * (ButtonClickListener 6), the positive button confirms the marked row (ClickDispatcher 22, set by
 * WifiShowListener when the popup shows) and the negative button reports a cancelled scan
 * (DialogClickListener 8).
 */
public class SpinnerFragment {

    /** Told about the picked network, or that the picker was cancelled. */
    public interface SelectionListener {
        void onNetworkSelected(Titled network);

        void onScanCancelled();

        // The name the confirm button uses.
        default void onItemSelected(Titled item) {
            onNetworkSelected(item);
        }

        // The name the cancel button uses.
        default void onClicked() {
            onScanCancelled();
        }
    }

    /**
     * The popup's rows. View type 1 is a network that can be picked; view type 2 is any other row
     * (a note or header), which cannot become the selection.
     */
    public static class OptionsAdapter extends BaseAdapter {
        public final List<Titled> items = new ArrayList<>();

        public void setItems(List<? extends Titled> newItems) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Titled getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < 0 || position >= items.size()) {
                return 0;
            }
            return items.get(position) instanceof WifiNetworkItem ? 1 : 2;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi, parent, false);
            Titled item = items.get(position);
            TextView label = view.findViewById(R.id.ssids_label);
            if (label != null) {
                label.setText(item.getText());
            }
            View security = view.findViewById(R.id.security);
            if (security != null) {
                boolean isProtected = false;
                if (item instanceof WifiNetworkItem) {
                    String capabilities = ((WifiNetworkItem) item).scanResult.capabilities;
                    isProtected = capabilities != null
                            && (capabilities.contains("WEP") || capabilities.contains("PSK") || capabilities.contains("EAP"));
                }
                security.setVisibility(isProtected ? View.VISIBLE : View.INVISIBLE);
            }
            View divider = view.findViewById(R.id.divider);
            if (divider != null) {
                divider.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }
            return view;
        }
    }

    public final Context context;
    public final LocalizedKeyResolver translator;
    // Both names hold the same listener.
    public final SelectionListener selectionListener;
    public final SelectionListener listener;
    // Both names hold the same popup.
    public PopupDialog dialog;
    public PopupDialog popupDialog;
    // Both names hold the same adapter.
    public OptionsAdapter optionsAdapter;
    public OptionsAdapter adapter;
    // The marked row, -1 when none; a new list clears both names.
    public int selectedPosition = -1;
    public int selectedIndex = -1;
    public ListView listView;

    public SpinnerFragment(Context context, LocalizedKeyResolver translator, SelectionListener selectionListener) {
        this.context = context;
        this.translator = translator;
        this.selectionListener = selectionListener;
        this.listener = selectionListener;
        OptionsAdapter options = new OptionsAdapter();
        this.optionsAdapter = options;
        this.adapter = options;

        PopupDialog popup = new PopupDialog(context);
        popup.setTitle(translator.translate("linkup_choose_wifi_title"));
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(options);
        final DialogInterface.OnClickListener rowClick = new ButtonClickListener(this, 6);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rowClick.onClick(dialog, position);
            }
        });
        this.listView = list;
        popup.setView(list);
        // The confirm button's real listener is set on show, so it can keep the popup open while
        // nothing is marked.
        popup.setButton(DialogInterface.BUTTON_POSITIVE, translator.translate("button_ok"),
                (DialogInterface.OnClickListener) null);
        popup.setButton(DialogInterface.BUTTON_NEGATIVE, translator.translate("cancel"),
                new DialogClickListener(this, 8));
        this.dialog = popup;
        this.popupDialog = popup;
    }

    /** Replaces the listed networks and clears the marked row. */
    public void setItems(List networks) {
        selectedPosition = -1;
        selectedIndex = -1;
        if (listView != null) {
            listView.clearChoices();
        }
        optionsAdapter.setItems(networks);
    }

    /** Fills the popup with the networks of a scan (run once the popup shows). */
    public void showNetworks(List networks) {
        setItems(networks);
    }
}
