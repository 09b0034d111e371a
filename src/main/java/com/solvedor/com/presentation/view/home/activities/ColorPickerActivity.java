package com.solvedor.com.presentation.view.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.dao.RecentColorHsvDao;
import app.device2.ColorPickerAdapter;
import app.listeners.ColorPickerListener;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.ColorHSV;

import device.settings.OrmRecentColorStore;
import device.settings.RecentColorStore;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

/**
 * Picks a color for a smart device (extra_device_serial_number). Hue and saturation come from two
 * bars over the selected color's value; the device's recent colors (table_recent_color_hsv) are
 * listed below and can be picked directly. Releasing a bar records the color as recent. The
 * confirm button returns the color as extra_color_dto with RESULT_OK (request code 2 of
 * SmartDeviceDetailsActivity).
 */
public class ColorPickerActivity extends BaseActivity implements ColorPickerAdapter.OnColorSelectedListener {

    // Read by the shared listeners before they use the activity; it carries no state.
    public static final int DEFAULT_VALUE = 0;

    public static final String EXTRA_DEVICE_SERIAL_NUMBER = "extra_device_serial_number";
    public static final String EXTRA_COLOR = "extra_color_dto";

    public static final int MAX_HUE = 359;
    public static final int MAX_SATURATION = 100;

    public RecentColorStore recentColorStore;
    public ColorPickerAdapter adapter;
    public ColorHSV selectedColor;

    public View previewView;
    public SeekBar hueBar;
    public SeekBar saturationBar;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picker);
        setupToolbar(R.id.toolbar_main_material_layout, getLocalizedString("colour"));
        showBackArrow();

        recentColorStore = new OrmRecentColorStore(getIntent().getStringExtra(EXTRA_DEVICE_SERIAL_NUMBER), KoinJavaComponent.get(RecentColorHsvDao.class));
        List<ColorHSV> recentColors = new ArrayList<>(recentColorStore.addRecent(null));
        selectedColor = recentColors.isEmpty()
                ? new ColorHSV(ColorHSV.DEFAULT_HSV_HUE, ColorHSV.DEFAULT_HSV_SATURATION, ColorHSV.DEFAULT_HSV_VALUE)
                : recentColors.get(0);

        previewView = findViewById(R.id.color_picker_preview);
        hueBar = findViewById(R.id.color_picker_hue);
        saturationBar = findViewById(R.id.color_picker_saturation);
        recyclerView = findViewById(R.id.color_picker_recent_colors);
        Button confirmButton = findViewById(R.id.color_picker_confirm);

        adapter = new ColorPickerAdapter(selectedColor, recentColors);
        adapter.maxRecent = recentColorStore.getMaxSize();
        adapter.listener = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        hueBar.setMax(MAX_HUE);
        saturationBar.setMax(MAX_SATURATION);
        showColor(selectedColor);

        SeekBar.OnSeekBarChangeListener barListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    selectedColor = new ColorHSV(hueBar.getProgress(),
                            saturationBar.getProgress() / (float) MAX_SATURATION, selectedColor.value);
                    previewView.setBackgroundColor(selectedColor.colorRGB);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                addRecentColor(selectedColor);
            }
        };
        hueBar.setOnSeekBarChangeListener(barListener);
        saturationBar.setOnSeekBarChangeListener(barListener);

        confirmButton.setText(getLocalizedString("SAVE_CAPS_BUTTON"));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                data.putExtra(EXTRA_COLOR, selectedColor);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * A recent color was tapped: it becomes the selection.
     */
    @Override
    public void onColorSelected(ColorHSV color) {
        selectedColor = color;
        showColor(color);
        adapter.selectedColor = color;
        adapter.notifyDataSetChanged();
    }

    public void showColor(ColorHSV color) {
        hueBar.setProgress(color.hue);
        saturationBar.setProgress(Math.round(color.saturation * MAX_SATURATION));
        previewView.setBackgroundColor(color.colorRGB);
    }

    /**
     * Selects the color and puts it at the front of the recent list, which is stored for the
     * device. The list is reloaded from the store once the insert animation has finished.
     */
    public void addRecentColor(ColorHSV color) {
        adapter.selectedColor = color;
        if (adapter.addRecentColor(color)) {
            recentColorStore.replaceAll(adapter.colors);
            recyclerView.scrollToPosition(0);
            RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
            if (animator != null) {
                animator.isRunning(new ColorPickerListener(this));
            } else {
                reloadColors();
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the listed colors with the ones stored for the device.
     */
    public void reloadColors() {
        List<ColorHSV> stored = recentColorStore.addRecent(null);
        adapter.colors.clear();
        adapter.colors.addAll(stored);
        adapter.notifyDataSetChanged();
    }
}
