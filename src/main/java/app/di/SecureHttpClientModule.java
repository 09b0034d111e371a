/*
 * Builds the Retrofit used to talk to a device over HTTPS. It has a fixed base URL, RxJava 2 call
 * adapters, scalar and Gson converters, and an OkHttp client with 30 second timeouts, a logging
 * interceptor and a trust store made from two bundled certificates. Any failure while loading the
 * certificates throws IllegalStateException, so a partly configured client is never returned. The
 * definition returns the Retrofit, not the OkHttpClient, which lets a lookup of Retrofit such as
 * SenseApiModule's create API interfaces from it.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.solvedor.com.R;

import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.linkup.log.LinkupLogger;
import app.linkup2.DefaultValues;
import app.linkup2.DeviceLoggerInterceptor;
import app.linkup2.LocalHostnameVerifier;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SecureHttpClientModule extends Lambda implements Function2 {
    public static final SecureHttpClientModule INSTANCE = new SecureHttpClientModule();

    public SecureHttpClientModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Fails if Koin was started without an Android context; the context is only needed here to
        // open the raw certificate resources.
        final Context context = ModuleExtKt.androidContext(scope);
        // The logger goes into DeviceLoggerInterceptor, so every request made through this client
        // passes through it.
        LinkupLogger linkupLogger = (LinkupLogger) scope.get(Reflection.getOrCreateKotlinClass(LinkupLogger.class), null, null);
        int DEFAULT_VALUE = DefaultValues.DEFAULT_VALUE;
        // createWithScheduler subscribes each call on the io scheduler. Retrofit asks the
        // converter factories in the order they were added, so ScalarsConverterFactory handles
        // String and primitive bodies before Gson, which would otherwise accept any type.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(app.linkup2.DeviceAddress.getBaseUrl()).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(new Gson()));
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // The connect, read and write limits are each 30 seconds.
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(new DeviceLoggerInterceptor(linkupLogger));
        // Starts from the modern TLS cipher suites but allows only the TLS 1.2 protocol version.
        ConnectionSpec tls = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build();
        Resources resources = context.getResources();
        // Trust only the two certificates bundled as raw resources
        try (InputStream certInputStreamV2 = resources.openRawResource(R.raw.cert_v2);
             InputStream certInputStreamV3 = resources.openRawResource(R.raw.cert_v3)) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate rootCaCertificate2 = certificateFactory.generateCertificate(certInputStreamV2);
            Certificate rootCaCertificate3 = certificateFactory.generateCertificate(certInputStreamV3);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and null password creates an empty key store; without
            // this call, setCertificateEntry throws KeyStoreException because the store is not
            // initialised.
            keyStore.load(null, null);
            // The two aliases only need to differ, because reusing one alias would overwrite the
            // first certificate.
            keyStore.setCertificateEntry("certV2", rootCaCertificate2);
            keyStore.setCertificateEntry("certV3", rootCaCertificate3);
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            // The factory is initialised from this key store alone, so the platform's default
            // trust store takes no part in the check.
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            sslContext.init(null, trustManagers, null);
            // OkHttp needs the X509TrustManager together with the socket factory, and the default
            // factory returns it as the first element.
            okHttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
        } catch (GeneralSecurityException | IOException e) {
            // Wrapping the error in an unchecked exception keeps invoke's signature, and by this
            // point try-with-resources has already closed both certificate streams.
            throw new IllegalStateException(e);
        }
        // OkHttp uses the first spec that the socket supports and moves to the next one on a
        // handshake failure, so the TLS 1.2 spec is tried before COMPATIBLE_TLS.
        List<ConnectionSpec> asList = Arrays.asList(tls, ConnectionSpec.COMPATIBLE_TLS);
        okHttpClientBuilder.connectionSpecs(asList);
        // Host names are checked by LocalHostnameVerifier instead of OkHttp's default verifier.
        okHttpClientBuilder.hostnameVerifier(LocalHostnameVerifier.INSTANCE);
        // Every call of invoke builds a fresh client, key store and Retrofit, and the certificates
        // are read again each time.
        return builder.client(okHttpClientBuilder.build()).build();
    }
}
