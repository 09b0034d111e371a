package mappers;

import com.solvedor.com.data.model.response.ArrayResponseWrapper;

import java.util.ArrayList;
import java.util.Collection;

import app.auth.BaseRepository;
import io.reactivex.functions.Function;

/**
 * Maps a search response through its repository. Kind 2 (InstallerRepositoryImpl
 * .findInstallerByCode): an unsuccessful array response becomes the repository's exception, and a
 * successful one gives its agreements as a new mutable list, so they can be sorted afterwards.
 */
public final class SearchResultMapper implements Function {
    public final BaseRepository repository;
    public final int kind;

    public SearchResultMapper(BaseRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 2:
            default:
                ArrayResponseWrapper response = (ArrayResponseWrapper) obj;
                if (!this.repository.isSuccess(response)) {
                    throw (Exception) this.repository.toException(response);
                }
                Collection result = response.getResponseResult();
                return result == null ? new ArrayList() : new ArrayList(result);
        }
    }
}
