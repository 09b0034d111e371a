package mappers;

import io.reactivex.functions.Function;

/**
 * Mappings of a loaded response; DEFAULT hands the response on as it is.
 */
public final class ResponseMapper implements Function<Object, Object> {
    public static final ResponseMapper DEFAULT = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public Object apply(Object response) {
        return response;
    }
}
