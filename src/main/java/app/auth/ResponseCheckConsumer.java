package app.auth;

import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import io.reactivex.functions.Consumer;

/**
 * The error fallback of BaseRepository: throws the repository's exception for an unsuccessful
 * response and lets a successful one pass.
 */
public final class ResponseCheckConsumer implements Consumer<Object> {
    public final BaseRepository repository;

    public ResponseCheckConsumer(BaseRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object value) throws Exception {
        ResponseWrapper wrapper = (ResponseWrapper) value;
        if (!repository.isSuccess(wrapper)) {
            Throwable error = repository.toException(wrapper);
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            throw new RuntimeException(error);
        }
    }
}
