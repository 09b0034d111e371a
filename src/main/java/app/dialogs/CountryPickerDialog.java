/*
 * Lets the user pick a country on a wheel in a BottomDialog. The base class sets up the window
 * first, then the constructor loads every country from the DAO and builds the content. When OK is
 * pressed, the handler reads the wheel position, looks up that country and hands it to the
 * listener. It then closes the dialog.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import antistatic.spinnerwheel.AbstractWheel;
import app.base.ButtonCountrySelector;
import app.dao.CountryDao;
import app.dispatch.CallbackDispatcher2;
import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;
import trustee.CountryAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerDialog extends BottomDialog {
    public final List<Country> countries;
    /**
     * Optional; when it is null, the OK button only closes the dialog.
     */
    public CountrySelectedListener listener;

    /**
     * Has no methods: the OK handler casts the listener to CallbackDispatcher2, so any other
     * implementation throws ClassCastException.
     */
    public interface CountrySelectedListener {
    }

    public CountryPickerDialog(Context context, CountryDao countryDao) {
        super(context);
        this.countries = countryDao.findAll();
        // The content lists the countries, so it is built once they are loaded.
        this.dialog.setContentView(createContentView());
    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(this.context, R.layout.alert_countries, null);
        this.wheel = (AbstractWheel) contentView.findViewById(R.id.alert_countries_flag);
        this.wheel.setVisibleItems(3);
        // The adapter gets its own copy of the list, in the same order, so wheel positions line up
        // with the indexes of countries.
        this.wheel.setViewAdapter(new CountryAdapter(this.context, new ArrayList<>(this.countries)));
        ((Button) contentView.findViewById(R.id.alert_countries_button_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog bottomDialog = CountryPickerDialog.this;
                // The wheel position is also the index into countries; for example, position 2
                // selects countries.get(2).
                bottomDialog.selectedIndex = bottomDialog.wheel.getCurrentItem();
                CountryPickerDialog picker = CountryPickerDialog.this;
                CountrySelectedListener countrySelectedListener = picker.listener;
                if (countrySelectedListener != null) {
                    Country country = picker.countries.get(picker.selectedIndex);
                    ButtonCountrySelector buttonCountrySelector = (ButtonCountrySelector) ((CallbackDispatcher2) countrySelectedListener).target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonCountrySelector, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
                    buttonCountrySelector.selectCountry(country);
                }
                CountryPickerDialog.this.dialog.dismiss();
            }
        });
        return contentView;
    }
}
