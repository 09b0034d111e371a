package pages;

import java.util.List;

import io.reactivex.Observable;

/** Presents a list of pages that repository loads; each refresh loads them again. */
public final class PagesPresenter {

    public interface Repository {
        Observable<List<Object>> load();
    }

    public final Repository repository;

    public PagesPresenter(Repository repository) {
        this.repository = repository;
    }
}
