/*
 * Abstract socket client: request maps a Subscription<T> to an Observable of SocketResponse<T>,
 * and subclasses supply both request and disconnect.
 */
package app.socket;

import com.solvedor.com.data.sources.web.service.sockets.model.ResponseData;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;

import app.socket2.Subscription;

import io.reactivex.Observable;

public abstract class SocketClient {

    public abstract <T extends ResponseData> Observable<SocketResponse<T>> request(
            Subscription<T> subscription);

    public abstract void disconnect();
}
