/*
 * Serializes a request value to JSON with the Gson TypeAdapter, writing UTF-8 into an in-memory
 * okio Buffer. It returns a request body built from the buffer's contents, tagged with MEDIA_TYPE.
 */
package app.net.gson;

import app.error.IoFailureException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.Companion.b("application/json; charset=UTF-8");
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) {
        try {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(new bl.g_2(buffer), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter also closes and flushes the OutputStreamWriter. Without it,
            // characters still held in the writer would be missing from the buffer.
            jsonWriter.close();
            return new ok.d0_2(buffer.n(), MEDIA_TYPE);
        } catch (IOException e) {
            // convert declares no checked exception, so an IOException from writing is rethrown
            // wrapped in IoFailureException.
            throw new IoFailureException(e);
        }
    }
}
