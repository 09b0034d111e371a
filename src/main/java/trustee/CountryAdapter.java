package trustee;

import android.content.Context;

import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class CountryAdapter extends y2.a_2 {

    public final ArrayList<Country> countries;
    public final DisplayImageOptions options;

    public CountryAdapter(Context context, ArrayList<Country> countries) {
        super(context, R.layout.item_country, 0);
        this.countries = countries;

        DisplayImageOptions.b_2 builder = new DisplayImageOptions.b_2();
        builder.h = true;
        builder.i = true;
        builder.l = 0;
        builder.g = true;
        options = builder.a();
        e = R.id.cell_country_tv_name;
    }

    /**
     * The list is kept by reference, so the count follows later changes made to it.
     */
    public int c() {
        return countries.size();
    }

}
