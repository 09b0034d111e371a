/*
 * Hosts a removal screen whose behaviour comes from a RemovalAction looked up in Koin by a name
 * passed in the arguments, with a password field feeding an Rx pipeline. onAttach binds the host's
 * DeleteListener and error display, onCreate reads the arguments, and onViewCreated fills the
 * password hint and description. onResume builds and subscribes the password stream and installs
 * click and focus listeners. onPause tears all of that down, so subscriptions and listeners exist
 * only while the fragment is resumed.
 */
package app.home3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.agreement.DispatchingClickListener;
import app.base.BaseFragment;
import app.binding.RemoveItemBinding;
import app.home2.DispatchingCallback;
import app.removal.RemovalAction;
import app.ui2.FocusChangeListener2;
import app.view.click.MappingFunction;

import kotlin.jvm.internal.Reflection;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import org.koin.core.qualifier.StringQualifier;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Delete Item with password confirmation UI container.
 */
public final class DeleteItemFragment extends BaseFragment {
    /** Companion constant the focus listener reads (value 0). */
    public static final int E0 = 0;

    public static final int DEFAULT_INDEX = 0;

    // Read by the shared observers before they use the fragment; it carries no state.
    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned in onCreateView; onViewCreated, onResume and onPause dereference it, so they rely
     * on the view having been inflated.
     */
    public RemoveItemBinding binding;
    public RemovalAction removeItemHandler;
    /**
     * Cached password pipeline; null means the next onResume must build it again, which
     * clearSubscriptions forces.
     */
    public Observable<Boolean> passwordChanges;
    public Disposable clickDisposable;
    public Disposable passwordDisposable;
    public DeleteListener deleteListener;
    /**
     * Shows server errors of the removal; set on attach from the hosting BaseActivity, null
     * otherwise.
     */
    public app.base.ErrorHandler errorHandler;
    /**
     * Holds -1 until onCreate overwrites it; a missing argument then reads as 0, the Bundle
     * default for getLong.
     */
    public long itemId = -1;
    /**
     * May be null when the argument is absent; it is passed unchanged to
     * DeleteListener.onItemDeleted.
     */
    public String resultKey;

    /**
     * Creates {@link DeleteItemFragment} instance.
     */
    public DeleteItemFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final DeleteListener deleteListener;
        // The host context must implement DeleteListener; any other context fails at once with a
        // RuntimeException naming the context's class.
        if (context instanceof DeleteListener) {
            deleteListener = (DeleteListener) context;
        } else {
            deleteListener = null;
        }

        if (deleteListener == null) {
            throw new RuntimeException("Activity " + context.getClass().getSimpleName()
                    + " must implements " + DeleteListener.class.getSimpleName());
        }

        this.deleteListener = deleteListener;
        // Only a BaseActivity host gets an error handler; for other hosts errorHandler keeps its
        // previous value, which starts as null.
        if (context instanceof app.base.BaseActivity) {
            final app.base.BaseActivity host = (app.base.BaseActivity) context;
            this.errorHandler = host::showError;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = requireArguments();
        itemId = arguments.getLong("extra_item_id");
        resultKey = arguments.getString("extra_result_key");
        String removeItemHandler = arguments.getString("extra_remove_item_handler");
        // The handler name is required: a missing argument throws NullPointerException before the
        // Koin lookup runs.
        Objects.requireNonNull(removeItemHandler);
        // Resolves the RemovalAction from Koin's root scope with the name as a string qualifier;
        // that binding later supplies the hint, the description and the password mapping.
        this.removeItemHandler = (RemovalAction) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RemovalAction.class), new StringQualifier(removeItemHandler), null);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = RemoveItemBinding.inflate(inflater, container, false);
        return (View) binding.rootLayout;
    }

    /**
     * Disposing and then nulling makes repeated calls harmless, and dropping passwordChanges makes
     * the next onResume rebuild the stream from the current binding.
     */
    public final void clearSubscriptions() {
        if (clickDisposable != null) {
            clickDisposable.dispose();
        }
        clickDisposable = null;

        if (passwordDisposable != null) {
            passwordDisposable.dispose();
        }
        passwordDisposable = null;
        passwordChanges = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Listeners are removed together with the subscriptions so that no click or focus event
        // reaches the fragment while it is paused.
        clearSubscriptions();
        ((View) binding.confirmButton).setOnClickListener(null);
        ((View) binding.rootLayout).setOnFocusChangeListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        final TextInputEditText password = binding.passwordInput;
        if (passwordChanges == null) {
            // Text changes become strings, are deduplicated, are mapped by a callback bound to the
            // removal handler and are deduplicated again, so the observer receives a value only
            // when the mapped result changes.
            passwordChanges = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map(MappingFunction.SEQUENCE_TO_STRING_FOURTH)
                    .distinctUntilChanged()
                    .map(new DispatchingCallback(removeItemHandler, 14))
                    .distinctUntilChanged();
        }

        // Disposing first keeps at most one live subscription to the password stream.
        if (passwordDisposable != null) {
            passwordDisposable.dispose();
        }

        // Errors go to RxJava's missing-error consumer, while completion and subscription use
        // no-op handlers.
        passwordDisposable = passwordChanges.subscribe(new HomeFormObserver(this, DEFAULT_INDEX),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ((View) binding.confirmButton).setOnClickListener(new DispatchingClickListener(this, 18));
        ((View) binding.rootLayout).setOnFocusChangeListener(new FocusChangeListener2(this, 2));
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // This runs before onResume, so starting from a cleared state makes onResume build a fresh
        // password stream for this view.
        clearSubscriptions();
        ((com.google.android.material.textfield.TextInputLayout) binding.passwordLayout).setHint(translate(removeItemHandler.getPasswordHint()));
        binding.descriptionView.setText(translate(removeItemHandler.getDescription()));
    }

    /**
     * Publisher for delete item events.
     */
    public interface DeleteListener {
        void onItemDeleted(String resultKey);
    }
}
