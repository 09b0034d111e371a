package app.sms;

import android.content.Context;

import app.dispatch.CallbackDispatcher2;
import app.home2.SwitchedCallback;

import io.reactivex.Single;

public class SmsRetrieverProvider {
    public final Context context;
    public t4.a_2 client;

    public SmsRetrieverProvider(Context context) {
        this.context = context;
    }

    /**
     * Builds a new chain on each call. Nothing from an earlier call is reused here.
     */
    public Single<String> retrieveCode() {
        CallbackDispatcher2 callbackDispatcher = new CallbackDispatcher2(this, 11);
        return new bj.a_2<>(callbackDispatcher).m(new SwitchedCallback(this, 10));
    }
}
