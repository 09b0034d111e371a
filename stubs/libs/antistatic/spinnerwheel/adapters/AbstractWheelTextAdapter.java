// Stand-in for android-spinnerwheel (antistatic.spinnerwheel, not served by any registry):
// a wheel adapter that inflates itemResourceId for each row and puts getItemText into the
// TextView with id itemTextResourceId (the row itself when that id is 0).
package antistatic.spinnerwheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected final Context context;
    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    /** The text of row index; null leaves the row's text as inflated. */
    protected CharSequence getItemText(int index) {
        return null;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        TextView textView = itemTextResourceId == 0 && view instanceof TextView ? (TextView) view
                : (TextView) view.findViewById(itemTextResourceId);
        CharSequence text = getItemText(index);
        if (textView != null && text != null) {
            textView.setText(text);
        }
        return view;
    }
}
