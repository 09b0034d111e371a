package app.socket2;

import com.solvedor.com.data.sources.web.service.sockets.model.ResponseData;

/**
 * Pairs a channel with its expected response class. The channel is the key for subscribe
 * deduplication.
 */
public class Subscription<T extends ResponseData> {

    public final String channel;
    public final Class<T> responseType;

    public Subscription(Class<T> responseType, String channel) {
        this.responseType = responseType;
        this.channel = channel;
    }

    /** The channel, which is the key responses are matched on. */
    public final String getKey() {
        return this.channel;
    }
}
