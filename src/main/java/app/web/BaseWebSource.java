package app.web;

import app.auth.BaseRepository;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

/**
 * The response checks of a repository (ResponseMapper kind 5): BaseRepository decides what is a
 * success and which exception a failed response becomes.
 */
public final class BaseWebSource {
    public final BaseRepository repository;

    public BaseWebSource(BaseRepository repository) {
        this.repository = repository;
    }

    public boolean isSuccessful(ResponseWrapper response) {
        return repository.isSuccess(response);
    }

    public RuntimeException toException(ResponseWrapper response) {
        return repository.toException(response);
    }
}
