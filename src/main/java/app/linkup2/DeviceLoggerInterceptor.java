/*
 * OkHttp interceptor that records every device request in LinkupLogger. A failed call is logged as
 * an error and rethrown, and a successful one is logged with its response text. The response from
 * the chain is returned unchanged. A failure while logging it goes to Crashlytics instead of
 * failing the request.
 */
package app.linkup2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.linkup.log.LinkupLogger;
import com.google.gson.JsonObject;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DeviceLoggerInterceptor implements Interceptor {

	public final LinkupLogger logger;

	public DeviceLoggerInterceptor(LinkupLogger logger) {
		this.logger = logger;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		// Stays as the logged command if reading the url fails before the command is built.
		String command = "Error du parse url";
		Response response = null;
		try {
			HttpUrl url = request.url();
			String query = url.query();

			// Hide passwords before the url is logged
			if (query != null) {
				query = query.replaceAll("&password=(.*?)&", "&password=\"********\"&");
				query = query.replaceAll("&pwd=(.*?)&", "&pwd=\"********\"&");
			} else {
				query = "";
			}

			// For path /esp and query cmd=config&password=abc&token=t, the command becomes
			// esp?cmd=config&password="********"&token=t.
			command = url.encodedPath().replace("/", "") + "?" + query;

			response = chain.proceed(request);
		} catch (Throwable e) {
			logger.addError(command, e.getMessage());
			throw e;
		}

		try {
			ResponseBody body = response.body();
			if (body != null) {
				logger.addParsedCommand(command, readResponseBody(body));
			}
		} catch (Exception e) {
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("DeviseLoggerInterceptor Error adding msg");
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
		}

		return response;
	}

	public final String readResponseBody(ResponseBody body) {
		try {
			okio.BufferedSource source = body.source();
			// Pulls the whole body into the source's buffer so it can be copied as text.
			source.request(Long.MAX_VALUE);

			okio.Buffer buffer = source.getBuffer();

			MediaType contentType = body.contentType();
			Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;

			// Read a copy so the body stays available to the caller
			return buffer.clone().readString(charset);
		} catch (Throwable e) {
			String jsonError = "Error du reading response body for log: " + e.getMessage();
			JsonObject jsonObject = new JsonObject();
			jsonObject.addProperty("error", jsonError);
			jsonObject.toString();
			throw null;
		}
	}
}
