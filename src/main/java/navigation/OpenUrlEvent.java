package navigation;

import android.content.Intent;
import android.net.Uri;

import app.base.BaseFragment;
import app.navigation2.EventVisitable;

/**
 * Navigation command that opens a web address (for example the fire instructions image of an
 * incident) in the browser, from the fragment that observes the view model's navigator.
 */
public final class OpenUrlEvent implements EventVisitable<BaseFragment> {
    public final String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }

    @Override
    public void navigate(BaseFragment fragment) {
        if (fragment != null && fragment.getContext() != null) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
