/*
 * Abstract data binding base for a zone status card. It holds a Highcharts chart view, an icon and
 * a count text for each of four zone states (issue, not installed, offline, online), and a
 * MaterialButtonToggleGroup. Three variables reach a concrete subclass through the abstract
 * setters, and ZoneStatusChartBindingImpl reads the status counts, the chart options and the view
 * model's step from them and writes the results into the kept views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.highsoft.highcharts.core.HIChartView;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.presentation.view.customview.MaterialButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.installer.ui.AgreementInstallViewModel;

public abstract class ZoneStatusChartBinding extends ViewDataBinding {

    public AgreementInstallViewModel mZoneViewModel;

    /**
     * Held as MutableLiveData so the subclass can observe it and rebind whenever the status
     * changes.
     */
    public androidx.lifecycle.MutableLiveData<ZoneStatus> mZoneStatus;

    /**
     * Options object that the subclass fills with a pie series and hands to the chart.
     */
    public HIOptions mChartOptions;

    public final HIChartView chart;

    public final ImageView issueIcon;

    public final ImageView notInstalledIcon;

    public final ImageView offlineIcon;

    public final ImageView onlineIcon;

    public final TextViewCustom issueText;

    public final TextViewCustom notInstalledText;

    public final TextViewCustom offlineText;

    public final TextViewCustom onlineText;

    public final MaterialButtonToggleGroup statusToggleGroup;

    /**
     * delimiter, follow, report, statusLog and zoneTitle are taken but kept in no field. The
     * subclass refers to the follow, report and statusLog buttons by resource id when it checks
     * the toggle group.
     */
    public ZoneStatusChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HIChartView chart, View delimiter, MaterialButtonCustom follow,
            ImageView issueIcon, ImageView notInstalledIcon, ImageView offlineIcon,
            ImageView onlineIcon, TextViewCustom issueText, TextViewCustom notInstalledText,
            TextViewCustom offlineText, TextViewCustom onlineText, MaterialButtonCustom report,
            MaterialButtonCustom statusLog, MaterialButtonToggleGroup statusToggleGroup,
            TextViewCustom zoneTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.issueIcon = issueIcon;
        this.notInstalledIcon = notInstalledIcon;
        this.offlineIcon = offlineIcon;
        this.onlineIcon = onlineIcon;
        this.issueText = issueText;
        this.notInstalledText = notInstalledText;
        this.offlineText = offlineText;
        this.onlineText = onlineText;
        this.statusToggleGroup = statusToggleGroup;
    }

    public abstract void setChartOptions(HIOptions chartOptions);

    public abstract void setZoneStatus(androidx.lifecycle.MutableLiveData<ZoneStatus> zoneStatus);

    public abstract void setZoneViewModel(AgreementInstallViewModel zoneViewModel);
}
