/*
 * Feeds a list of Country objects to a spinner wheel, inflating item_country for each entry and
 * writing its text into cell_country_tv_name.
 */
package trustee;

import android.content.Context;

import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class CountryAdapter extends antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter {

    public final ArrayList<Country> countries;
    /**
     * Built once in the constructor: caches images in memory and on disk, loads without delay and
     * clears the view before each load.
     */
    public final DisplayImageOptions options;

    public CountryAdapter(Context context, ArrayList<Country> countries) {
        super(context, R.layout.item_country, 0);
        // The list is stored by reference, so getItemsCount follows later changes to the caller's
        // list.
        this.countries = countries;

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.delayBeforeLoading(0);
        builder.resetViewBeforeLoading(true);
        options = builder.build();
        itemTextResourceId = R.id.cell_country_tv_name;
    }

    public int getItemsCount() {
        return countries.size();
    }

}
