package androidx.fragment.app;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * R8 outline helpers of the app (they only sit in the fragment package).
 */
public final class StaticHelpers {

    private static final String TAG = "StaticHelpers";

    private StaticHelpers() {
    }

    /** Inflates layoutId with the inflater of parent's context. */
    public static View inflate(ViewGroup context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    /** Starts a request whose answer nobody waits for; a failure is only logged with its id. */
    public static <T> void runRequest(final int requestId, Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (!response.isSuccessful()) {
                    Log.w(TAG, "request " + requestId + " failed: HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable error) {
                Log.w(TAG, "request " + requestId + " failed", error);
            }
        });
    }
}
