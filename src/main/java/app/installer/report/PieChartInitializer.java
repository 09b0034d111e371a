/*
 * Builds the Highcharts options for the zone status pie chart. Each call to invoke returns a new
 * HIOptions, so the shared INSTANCE can seed a separate lazy value in every ZoneStatusViewHolder.
 * The options turn off exporting, credits and panning, remove borders, keep a margin of 4 on every
 * side and show each slice's name and percentage in the tooltip.
 */
package app.installer.report;

import com.highsoft.highcharts.common.hichartsclasses.HIChart;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPanning;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PieChartInitializer extends Lambda implements Function0 {
    public static final PieChartInitializer INSTANCE = new PieChartInitializer();

    @Override
    public Object invoke() {
        HIOptions options = new HIOptions();
        HIExporting chart = new HIExporting();
        // One FALSE value disables exporting, credits and panning alike.
        Boolean disabled = Boolean.FALSE;
        chart.setEnabled(disabled);
        options.setExporting(chart);
        HICredits credits = new HICredits();
        credits.setEnabled(disabled);
        options.setCredits(credits);
        HIPlotOptions plotOptions = new HIPlotOptions();
        // Null leaves the plot colors unset instead of supplying a palette.
        plotOptions.setColors(null);
        HISeries pie = new HISeries();
        Integer zero = 0;
        pie.setBorderWidth(zero);
        plotOptions.setSeries(pie);
        plotOptions.setBorderWidth(zero);
        options.setPlotOptions(plotOptions);
        HIChart series = new HIChart();
        series.setType("pie");
        series.setPlotBackgroundColor(null);
        Integer four = 4;
        // Four equal values give the same margin on the top, right, bottom and left.
        series.setMargin(CollectionsKt.arrayListOf(new Number[]{four, four, four, four}));
        HIPanning dataLabels = new HIPanning();
        dataLabels.setEnabled(disabled);
        series.setPanning(dataLabels);
        options.setChart(series);
        HITooltip tooltip = new HITooltip();
        // An empty header removes the tooltip's title line. The point format shows the slice name,
        // then its percentage to one decimal place, so 33.333 becomes 33.3%.
        tooltip.setHeaderFormat("");
        tooltip.setPointFormat("{point.name}<br><b>{point.percentage:.1f}%</b>");
        options.setTooltip(tooltip);
        options.setTitle(new HITitle());
        return options;
    }

    public PieChartInitializer() {
        super(0);
    }
}
