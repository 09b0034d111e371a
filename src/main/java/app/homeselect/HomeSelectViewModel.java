package app.homeselect;

import app.home.HomeWebSource;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

/**
 * What ResponseMapper kind 14 needs to reload the home cards of a screen: the home web source,
 * resolved lazily from Koin. owner is the screen that asked.
 */
public final class HomeSelectViewModel {
    public final Object owner;
    public final Lazy<HomeWebSource> homeWebSource = KoinJavaComponent.inject(HomeWebSource.class);

    public HomeSelectViewModel(Object owner) {
        this.owner = owner;
    }
}
