package homeview;

/** The home screen as its presenter drives it. */
public interface HomeView {

    void showProgress(boolean show);
}
