package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import app.nav.args.TextValueArgs;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's R8 outline helper that sits in this package (no fragment class): small bodies that
 * many call sites shared (inflating a list cell, string building, String.format, parcel writes,
 * sending a web-service request whose answer arrives as a sticky event).
 */
public final class l_2 {

    private l_2() {
    }

    /** Inflates a list cell: LayoutInflater.from(parent.getContext()).inflate(layout, root, attach). */
    public static View c(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static String e(String prefix, int value) {
        return prefix + value;
    }

    public static String f(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String g(String prefix, long value) {
        return prefix + value;
    }

    public static String g(String prefix, Object value) {
        return prefix + value;
    }

    /** Appends value and suffix to the builder and returns the text. */
    public static String i(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Kotlin's String.format(format, *args) with the first count arguments. */
    public static String j(Object[] args, int count, String format, String expression) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    /** Starts the list that a CSS value parser fills (the tokenizer is checked first). */
    public static <T> ArrayList<T> m(Object tokenizer, Object unused) {
        if (tokenizer == null) {
            throw new NullPointerException("tokenizer");
        }
        return new ArrayList<>();
    }

    /**
     * Sends a web-service request. The answer reaches the screens (BaseActivity/BaseFragment
     * onWebServiceEvent) as a sticky SettingsArgs whose bundle holds extra_response_type =
     * requestCode and extra_response = the response; a failure is posted as a network error.
     */
    public static void n(final int requestCode, Single<?> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Bundle extras = new Bundle();
                    extras.putInt("extra_response_type", requestCode);
                    extras.putSerializable("extra_response", asBaseResponse(response));
                    EventBus.getDefault().postSticky(webServiceEvent(extras));
                }, error -> EventBus.getDefault().post(new TextValueArgs(error.getMessage())));
    }

    /**
     * The answer as the screens' handleWebServiceResult reads it: a BaseResponse as it is, and a
     * response wrapper (ObjectResponseWrapper ...) as a BaseResponse with its code and message.
     */
    private static Serializable asBaseResponse(Object response) {
        if (response instanceof com.solvedor.com.data.model.response.BaseResponse) return (Serializable) response;
        com.solvedor.com.data.model.response.BaseResponse out = new com.solvedor.com.data.model.response.BaseResponse();
        if (response instanceof com.solvedor.com.data.model.response.wrapers.ResponseWrapper) {
            com.solvedor.com.data.model.response.wrapers.ResponseWrapper<?> wrapper =
                    (com.solvedor.com.data.model.response.wrapers.ResponseWrapper<?>) response;
            out.code = wrapper.getCode();
            out.message = wrapper.getMessage();
        }
        return out;
    }

    /**
     * The app.nav.args.SettingsArgs event for a response bundle. It is built by name so that this
     * shared helper class does not pull the repository base class (SettingsArgs' superclass) and
     * its dependencies into everything that only formats strings or writes parcels.
     */
    private static Object webServiceEvent(Bundle extras) {
        try {
            return Class.forName("app.nav.args.SettingsArgs").getConstructor(Bundle.class).newInstance(extras);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SettingsArgs cannot be built", e);
        }
    }

    /** Writes a present marker (1) followed by the long value. */
    public static void o(Parcel out, int marker, long value) {
        out.writeInt(marker);
        out.writeLong(value);
    }
}
