package navigation;

/**
 * The image command under the name the incident banner binding posts: ContactActionNavigation's
 * image kind, which shows the url (the fire instructions image) full screen from the fragment
 * that observes the view model's navigator.
 */
public final class OpenUrlEvent extends ContactActionNavigation {

    public OpenUrlEvent(String url) {
        super(url);
    }
}
