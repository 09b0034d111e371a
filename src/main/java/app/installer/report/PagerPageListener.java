/*
 * Page-change callback for the report pager. It resets the install screen when a drag starts and
 * remembers the page when scrolling stops.
 */
package app.installer.report;

import androidx.viewpager2.widget.ViewPager2;

import app.agreementdetails.AgreementDetailsCallbacks;

public final class PagerPageListener extends ViewPager2.OnPageChangeCallback {
    public final InstallationReportAdapter.PagerViewHolder pagerHolder;
    public final InstallationReportAdapter adapter;


    public PagerPageListener(InstallationReportAdapter adapter, InstallationReportAdapter.PagerViewHolder pagerHolder) {
        this.adapter = adapter;
        this.pagerHolder = pagerHolder;
    }

    public void onPageScrollStateChanged(int state) {
        switch(state) {
        // State 1 is SCROLL_STATE_DRAGGING: a swipe clears the selected device and returns the
        // step to ADDRESS.
        case 1:
            this.adapter.viewModel.actionListener.selectDevice(null);
            this.adapter.viewModel.actionState.postValue(AgreementDetailsCallbacks.AgreementDetailsStep.ADDRESS);
            break;
        case 0:
            // State 0 is SCROLL_STATE_IDLE: the settled page is saved so that a new pager row
            // reopens on it.
            this.adapter.initialPage = this.pagerHolder.pager.getCurrentItem();
            break;
        default:
            break;
        }

    }

}
