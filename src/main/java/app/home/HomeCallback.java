/*
 * Handles a successful home response under the request code its caller chooses. It unwraps the
 * Home, asks the resolved HomeRepository to refresh when a home came back, and then sends a
 * HomeResponse holding that home.
 */
package app.home;

import api.response.ApiResponseHandler;
import app.home2.HomeRepository;
import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.response.HomeResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import app.viewmodel.ViewModelResolver;

public final class HomeCallback extends ApiResponseHandler.Callback {

    /**
     * HomeWebSource passes 19 when accepting a home contact and 153 for its enable-home calls.
     */
    public HomeCallback(int requestCode) {
        super(requestCode);
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        ObjectResponseWrapper objectWrapper = (ObjectResponseWrapper) wrapper;
        Intrinsics.checkNotNullParameter(objectWrapper, "response");
        Home home = (Home) objectWrapper.getResult();
        // A null result skips the refresh, but a response is still sent, with a null home.
        if (home != null) {
            ((HomeRepository) ViewModelResolver.resolve(HomeRepository.class, null, null, 6)).refresh();
        }
        HomeResponse response = new HomeResponse();
        response.setHome(home);
        sendResponse(response);
    }
}
