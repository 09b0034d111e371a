/*
 * Callback for requests whose success carries no data: once the response passes the checks, it
 * posts an empty BaseResponse success event tagged with its request code.
 */
package api.response;

import com.solvedor.com.data.model.response.BaseResponse;
import com.solvedor.com.data.model.response.wrapers.BaseResponseWrapper;

public class BaseResponseHandler extends ApiResponseHandler.Callback<BaseResponse, BaseResponseWrapper> {

    public BaseResponseHandler(int requestCode) {
        super(requestCode);
    }

    @Override
    public void onSuccess(BaseResponseWrapper wrapper) {
        sendEmptySuccess();
    }
}
