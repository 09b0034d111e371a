package app.installer.ui;

import com.solvedor.com.data.model.installers.DeviceSearchResult;
import app.livedata.OneShotLiveData;

/**
 * Forwards each search result unchanged to postValue on the OneShotLiveData passed in.
 */
public final class SearchResultPostRef extends bk.h_2 implements ak.l_2 {
    public SearchResultPostRef(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object o) {
        DeviceSearchResult p1 = (DeviceSearchResult) o;
        ((OneShotLiveData) this.r).postValue(p1);
        return qj.n_2.a;
    }
}
