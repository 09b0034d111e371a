package app.compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's own activity base, under BaseActivity: an AppCompatActivity that names its compat
 * delegate and its support action bar the way BaseActivity uses them. The current activity that
 * CurrentActivityProvider hands out is one of these.
 */
public abstract class ActiveActivity extends AppCompatActivity {

    public AppCompatDelegate getCompatDelegate() {
        return getDelegate();
    }

    /** The action bar set through the compat delegate, or null before setupToolbar. */
    public ActionBar getCompatActionBar() {
        return getSupportActionBar();
    }
}
