/*
 * Builds the Single used to retrieve a code. It creates a source from a CallbackDispatcher2 bound
 * to this provider and chains a second stage from a SwitchedCallback via flatMap. The work of each
 * stage lives in those helpers.
 */
package app.sms;

import android.content.Context;

import app.dispatch.CallbackDispatcher2;
import app.home2.SwitchedCallback;

import io.reactivex.Single;

public class SmsRetrieverProvider {
    public final Context context;
    public com.google.android.gms.auth.api.phone.SmsRetrieverClient client;

    public SmsRetrieverProvider(Context context) {
        this.context = context;
    }

    public Single<String> retrieveCode() {
        CallbackDispatcher2 callbackDispatcher = new CallbackDispatcher2(this, 11);
        return ((Single) Single.create(callbackDispatcher)).flatMap(new SwitchedCallback(this, 10));
    }
}
