/*
 * A navigation event that holds a preselected country, a display name and the country list, and
 * shows a CountrySelectionDialog built from them on the activity's support fragment manager.
 */
package app.ui.navigation;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CountrySelectionDialog;
import app.navigation2.EventVisitable;

import com.solvedor.com.data.model.Country;

import java.util.ArrayList;

public final class CountryPickerAction implements EventVisitable<FragmentActivity> {

    public final Country country;
    public final String tag;
    public final String name;
    public final ArrayList<Country> countries;

    public CountryPickerAction(
            Country country,
            String tag,
            String name,
            ArrayList<Country> countries) {
        this.country = country;
        this.tag = tag;
        this.name = name;
        this.countries = countries;
    }

    @Override
    public void navigate(FragmentActivity target) {

        // tag is used only as the fragment tag for show; it is not passed into the dialog.
        CountrySelectionDialog.newInstance(country, name, countries).show(target.getSupportFragmentManager(), tag);
    }
}
