package com.solvedor.com.presentation.view.home.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.agreement.DispatchingClickListener;
import app.base.BaseActivity;
import app.home2.LocalizedKeyResolver;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.AgeCategory;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Picks the age category of a home contact and, for a child, the birthday. Started for result
 * (request code 1) with extra_full_name, extra_age_category and extra_birthday; the clicks are
 * handled by DispatchingClickListener kind 11, which returns extra_age_category and
 * extra_birthday with RESULT_OK from the confirm button. The date picker reports through
 * ContactBirthDateListener, which sets selectedBirthDate and calls updateAge.
 */
public class ContactAgeCategoriesActivity extends BaseActivity {

    // Read by the shared listeners before they use the activity; it carries no state.
    public static final int DEFAULT_VALUE = 0;

    /**
     * ADULT unless the caller passed another category.
     */
    public AgeCategory ageCategory = AgeCategory.ADULT;

    /**
     * The chosen birthday, null until one is picked or passed in.
     */
    public DateTime selectedBirthDate;

    /**
     * Created by the birthday click on first use and kept for later picks.
     */
    public DatePickerDialog.OnDateSetListener dateListener;

    public CompoundButton adultView;
    public CompoundButton childView;
    public EditText birthdayView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_age_categories);
        setupToolbar(R.id.toolbar_main_material_layout, getIntent().getStringExtra("extra_full_name"));
        showBackArrow();

        Serializable category = getIntent().getSerializableExtra("extra_age_category");
        if (category instanceof AgeCategory) {
            ageCategory = (AgeCategory) category;
        }
        Serializable birthday = getIntent().getSerializableExtra("extra_birthday");
        if (birthday instanceof DateTime) {
            selectedBirthDate = (DateTime) birthday;
        }

        adultView = findViewById(R.id.rb_adult);
        childView = findViewById(R.id.rb_child);
        birthdayView = findViewById(R.id.et_birthday);
        TextView adultLabel = findViewById(R.id.tv_adult);
        TextView childLabel = findViewById(R.id.tv_child);
        View confirmButton = findViewById(R.id.btn_confirm);

        adultLabel.setText(getLocalizedString(AgeCategory.ADULT.getLocalizedKey()));
        childLabel.setText(getLocalizedString(AgeCategory.CHILD.getLocalizedKey()));
        birthdayView.setHint(getLocalizedString("ca_birthday"));
        ((TextView) confirmButton).setText(getLocalizedString("SAVE_CAPS_BUTTON"));

        View.OnClickListener clickListener = new DispatchingClickListener(this, 11);
        adultView.setOnClickListener(clickListener);
        childView.setOnClickListener(clickListener);
        adultLabel.setOnClickListener(clickListener);
        childLabel.setOnClickListener(clickListener);
        birthdayView.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);

        if (ageCategory == AgeCategory.CHILD) {
            childView.setChecked(true);
            showChild();
        } else {
            adultView.setChecked(true);
            showAdult();
        }
        updateAge();
    }

    /**
     * The birthday the result carries; the same value as selectedBirthDate.
     */
    public DateTime getBirthday() {
        return selectedBirthDate;
    }

    public LocalizedKeyResolver stringProvider() {
        return getStringProvider();
    }

    /**
     * Shows a warning text, as showException does for an error message.
     */
    public void showException(String message) {
        hideProgress();
        clearState();
        showSnackbar(message);
    }

    /**
     * Selects CHILD: only the child button stays checked and the birthday field is shown.
     */
    public void showChild() {
        ageCategory = AgeCategory.CHILD;
        adultView.setChecked(false);
        birthdayView.setVisibility(View.VISIBLE);
    }

    /**
     * Selects ADULT: only the adult button stays checked and the birthday field is hidden.
     */
    public void showAdult() {
        ageCategory = AgeCategory.ADULT;
        childView.setChecked(false);
        birthdayView.setVisibility(View.GONE);
    }

    /**
     * Shows the selected birthday in the birthday field, or clears it when there is none.
     */
    public void updateAge() {
        birthdayView.setText(selectedBirthDate == null ? null : DateTimeFormat.mediumDate().print(selectedBirthDate));
    }
}
