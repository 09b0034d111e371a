package network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvedor.com.data.mappers.jsonconverter.AuthUserJsonDeserializer;
import com.solvedor.com.data.mappers.jsonconverter.DateConverter;
import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import com.solvedor.com.data.mappers.jsonconverter.FollowMeDeserializer;
import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.followme.FollowMe;

import org.joda.time.DateTime;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import data.json.ExcludeAnnotatedFieldsStrategy;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the app's main Retrofit (the server API) and the api/* services from it: OkHttp with the
 * HeadersInterceptor, scalars then Gson converters (Joda dates, the FollowMe and AuthUser
 * deserializers, fields marked @ExcludedField skipped), and RxJava 2 call adapters.
 *
 * The base URL is a setting: the system property "sfty.api.base_url", or setBaseUrl(...) before
 * the first service is created; otherwise DEFAULT_BASE_URL. All API paths start with "/api/", so
 * only the scheme, host and port of the base URL count.
 */
public final class ApiServiceFactory {

    public static final String BASE_URL_PROPERTY = "sfty.api.base_url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static volatile String baseUrlOverride;

    public final Context context;
    public final HeadersInterceptor headersInterceptor;
    public final Gson gson;
    private Retrofit retrofit;

    public ApiServiceFactory(Context context, HeadersInterceptor headersInterceptor, DateConverter dateConverter,
                             DateTimeConverter dateTimeConverter, FollowMeDeserializer followMeDeserializer,
                             AuthUserJsonDeserializer authUserJsonDeserializer) {
        this.context = context;
        this.headersInterceptor = headersInterceptor;
        ExcludeAnnotatedFieldsStrategy exclusion = new ExcludeAnnotatedFieldsStrategy();
        this.gson = new GsonBuilder()
                .addSerializationExclusionStrategy(exclusion)
                .addDeserializationExclusionStrategy(exclusion)
                .registerTypeAdapter(Date.class, dateConverter)
                .registerTypeAdapter(DateTime.class, dateTimeConverter)
                .registerTypeAdapter(FollowMe.class, followMeDeserializer)
                .registerTypeAdapter(AuthUser.class, authUserJsonDeserializer)
                .create();
    }

    /** Points every Retrofit built afterwards at another server (tests, the start command). */
    public static void setBaseUrl(String baseUrl) {
        baseUrlOverride = baseUrl;
    }

    public static String getBaseUrl() {
        String url = baseUrlOverride;
        if (url == null) {
            url = System.getProperty(BASE_URL_PROPERTY);
        }
        if (url == null || url.isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(headersInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }
}
