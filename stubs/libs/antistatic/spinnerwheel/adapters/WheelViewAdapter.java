// Stand-in for android-spinnerwheel (antistatic.spinnerwheel, not served by any registry):
// the adapter contract of the wheel, as the app's adapters use it.
package antistatic.spinnerwheel.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
