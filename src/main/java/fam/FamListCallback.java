package fam;

import java.util.ArrayList;
import java.util.Collection;

import api.response.ApiResponseHandler;
import com.solvedor.com.data.model.home.HomeFam;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.FamHomeListResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

/**
 * Answers the FAM homes list request (GET /api/v4/home/fam_homes_list) under request code 150:
 * the homes arrive as a FamHomeListResponse whose list is the server's list (null when it sent
 * none).
 */
public final class FamListCallback extends ApiResponseHandler.Callback {

    public FamListCallback() {
        super(150);
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        Collection<HomeFam> homes = ((ArrayResponseWrapper<HomeFam>) wrapper).getResponseResult();
        FamHomeListResponse response = new FamHomeListResponse();
        response.setHomeFamList(homes == null ? null : new ArrayList<>(homes));
        sendResponse(response);
    }
}
