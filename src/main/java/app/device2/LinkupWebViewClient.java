/*
 * Drives the chart WebView held by one DeviceViewHolder. The progress bar stays until a page
 * finishes, and then the WebView is made visible. Every navigation is loaded again here and
 * reported as handled, so the fragment's headers can be attached per request.
 */
package app.device2;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads every url inside the chart WebView, with the fragment's headers for urls
 * on the same origin as the current page.
 */
public final class LinkupWebViewClient extends WebViewClient {

    public final DevicesAdapter.DeviceViewHolder holder;
    public final DevicesAdapter fragment;

    public LinkupWebViewClient(DevicesAdapter.DeviceViewHolder holder, DevicesAdapter fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        holder.chartProgressBar.setVisibility(View.GONE);
        holder.chartWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        if (isSameOrigin(view.getUrl(), url)) {
            holder.chartWebView.loadUrl(url, this.fragment.headers);
        } else {
            holder.chartWebView.loadUrl(url);
        }
        return true;
    }

    /**
     * Same origin means the same host and scheme, ignoring case, and the same port. A null current
     * url, as before the first page loads, counts as different. Uri.getPort gives -1 when no port
     * is written, so a host with :443 and the same host with no port are treated as different.
     */
    private static boolean isSameOrigin(String currentUrl, String targetUrl) {
        if (currentUrl == null || targetUrl == null) {
            return false;
        }
        Uri current = Uri.parse(currentUrl);
        Uri target = Uri.parse(targetUrl);
        return current.getHost() != null
                && current.getHost().equalsIgnoreCase(target.getHost())
                && current.getScheme() != null
                && current.getScheme().equalsIgnoreCase(target.getScheme())
                && current.getPort() == target.getPort();
    }

}
