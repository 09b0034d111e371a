/*
 * For each body type Retrofit asks about, gets a Gson TypeAdapter through f9.a_2 and hands it,
 * with the one shared Gson, to a converter. Response bodies go to h_2 and request bodies to
 * GsonRequestBodyConverter. Neither method returns null, so once this factory is registered
 * Retrofit does not consult any later factory for body conversion.
 */
package app.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dl.h_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter factory} that uses <a href="https://github.com/google/gson">Gson</a>
 * for request and response bodies.
 */
public class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        // A null Gson fails at construction with a NullPointerException whose message is "gson ==
        // null".
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(new f9.a_2<>(type));
        return new h_2(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(new f9.a_2<>(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
