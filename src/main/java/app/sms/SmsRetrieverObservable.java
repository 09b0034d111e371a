/*
 * Turns one Play Services SMS_RETRIEVED broadcast into an RxJava Single<String>. Each subscription
 * creates its own SmsReceiver, hands it to the observer as the Disposable and registers it. The
 * first matching broadcast emits the message or a timeout error, and the receiver then unregisters
 * itself. The consumed flag makes unregistering happen at most once, whether the broadcast or the
 * subscriber disposes first.
 */
package app.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class SmsRetrieverObservable extends Single<String> {
    public final Context context;

    public SmsRetrieverObservable(Context context) {
        this.context = context;
    }

    @Override
    public void subscribeActual(SingleObserver<? super String> observer) {
        SmsReceiver smsReceiver = new SmsReceiver(this.context, observer);
        // The receiver is handed over before registering, so the observer can dispose it even if a
        // broadcast arrives immediately.
        observer.onSubscribe(smsReceiver);
        try {
            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            this.context.registerReceiver(smsReceiver, intentFilter);
        } catch (RuntimeException e) {
            e.printStackTrace();
            observer.onError(e);
        }
    }

    public static class SmsReceiver extends BroadcastReceiver implements io.reactivex.disposables.Disposable {
        public final Context context;
        public final AtomicBoolean consumed = new AtomicBoolean();
        public final SingleObserver<? super String> observer;

        public SmsReceiver(Context context, SingleObserver<? super String> observer) {
            this.context = context;
            this.observer = observer;
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // This result is discarded, and only the equality check below matters.
            intent.getAction();
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                int statusCode = ((Status) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS")).getStatusCode();
                // Status 0 emits the message text, which may be null if the extra is absent.
                // Status 15 emits SmsTimeoutException. Any other status sends nothing to the
                // observer but still unregisters below.
                if (statusCode != 0) {
                    if (statusCode == 15) {
                        this.observer.onError(new SmsTimeoutException());
                    }
                } else {
                    String string = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    this.observer.onSuccess(string);
                }
                // Unregistering after the first matching broadcast means at most one value or
                // error is emitted per subscription.
                dispose();
            }
        }

        @Override
        public void dispose() {
            this.consumed.get();
            // compareAndSet lets only the first caller unregister. A second dispose, or onReceive
            // after an external dispose, does nothing. Exceptions from unregisterReceiver are
            // printed, not rethrown.
            if (this.consumed.compareAndSet(false, true)) {
                try {
                    this.context.unregisterReceiver(this);
                } catch (RuntimeException e) {
                    e.getMessage();
                    e.printStackTrace();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            this.consumed.get();
            return this.consumed.get();
        }
    }
}
