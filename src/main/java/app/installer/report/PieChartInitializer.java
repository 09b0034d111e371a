package app.installer.report;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new options object on every invoke, so each ZoneStatusViewHolder's lazy value gets its
 * own instance and none is shared.
 */
public final class PieChartInitializer extends Lambda implements Function0 {
    public static final PieChartInitializer INSTANCE = new PieChartInitializer();

    @Override
    public Object invoke() {
        t9.f_2 options = new t9.f_2();
        t9.e chart = new t9.e();
        Boolean disabled = Boolean.FALSE;
        chart.c(disabled);
        options.f(chart);
        t9.c_2 credits = new t9.c_2();
        credits.c(disabled);
        options.e(credits);
        t9.m_2 plotOptions = new t9.m_2();
        plotOptions.f(null);
        t9.a_2 pie = new t9.a_2();
        Integer zero = 0;
        pie.d(zero);
        plotOptions.e(pie);
        plotOptions.d(zero);
        options.i(plotOptions);
        t9.b_2 series = new t9.b_2();
        series.g("pie");
        series.f(null);
        Integer four = 4;
        series.d(CollectionsKt.arrayListOf(new Number[]{four, four, four, four}));
        t9.g_2 dataLabels = new t9.g_2();
        dataLabels.c(disabled);
        series.e(dataLabels);
        options.d(series);
        t9.n_2 tooltip = new t9.n_2();
        tooltip.d("");
        // Shows the slice "name" that addZoneEntry fills, then its share to one decimal; 1 of 3
        // equal slices shows 33.3%.
        tooltip.e("{point.name}<br><b>{point.percentage:.1f}%</b>");
        options.j(tooltip);
        options.g(new t9.i());
        return options;
    }

    public PieChartInitializer() {
        super(0);
    }
}
