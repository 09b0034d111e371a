package app.dispatch;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.agreements.AgreementsAdapter;
import app.device.details.ContactEditPresenter;

import com.solvedor.com.application.AppVisibleObserver;
import com.solvedor.com.presentation.view.home.activities.HomeUserRightsActivity;
import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;
import com.solvedor.com.presentation.view.linkup.wizard.dialog.LinkupStatusDialog;

import java.io.Closeable;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * Merged Runnable posted to handlers; the variant picks what runs against the target.
 * 4 closes a web socket connection, 6 registers AppVisibleObserver with the process lifecycle,
 * 7 invokes a Function0, 13 removes the edited contact from its home, 14 shows the dimmer value
 * while the dimmer is held, 15 refreshes the agreements list, 16 scrolls the linkup log down.
 * This is not app.linkup.setup.DelayedAction (that one is an Rx Action of LinkupPresenter).
 */
public final class DelayedAction implements Runnable {

    public final Object target;
    public final int variant;

    public DelayedAction(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 4: {
                // The connection (b4.WebSocketConnection) is closed on its own handler thread;
                // close() shuts its socket and stops its reader.
                try {
                    ((Closeable) this.target).close();
                } catch (IOException ignored) {
                }
                return;
            }
            case 6: {
                AppVisibleObserver observer = (AppVisibleObserver) this.target;
                // Runs on the main thread, where Lifecycle.addObserver must be called. The owner is
                // androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process).
                LifecycleOwner processOwner = androidx.lifecycle.ProcessLifecycleOwner.get();
                if (processOwner != null) {
                    processOwner.getLifecycle().addObserver(observer);
                }
                return;
            }
            case 7: {
                ((Function0) this.target).invoke();
                return;
            }
            case 13: {
                HomeUserRightsActivity activity = (HomeUserRightsActivity) this.target;
                ContactEditPresenter presenter = (ContactEditPresenter) activity.presenter;
                if (presenter != null) {
                    // The contact leaves the home on the server (delete_home_contact of the home the
                    // screen was opened for); the home's users are then loaded again.
                    long homeId = activity.getIntent().getLongExtra("extra_home_id", -1L);
                    com.google.gson.JsonObject body = new com.google.gson.JsonObject();
                    body.addProperty("home_contact_id", presenter.contact.getId());
                    app.home2.HomeContactsRepository repository = presenter.contactRepository;
                    repository.homeWebSource.service.removeHomeContact(homeId, body)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(response -> repository.loadContacts(homeId), Throwable::printStackTrace);
                    // A removed contact is not saved again when the screen stops.
                    presenter.skipSave = true;
                }
                ((Activity) this.target).finish();
                return;
            }
            case 14: {
                SmartDeviceDetailsActivity activity = (SmartDeviceDetailsActivity) this.target;
                // Held 150 ms on the ring: the value label shows until the dismiss action runs.
                activity.binding.dimmerValue.setVisibility(View.VISIBLE);
                return;
            }
            case 15: {
                AgreementsAdapter adapter = (AgreementsAdapter) this.target;
                // Nothing to refresh before the adapter is attached to its list.
                if (adapter.recyclerView != null) {
                    adapter.recyclerView.invalidateItemDecorations();
                }
                return;
            }
            case 16: {
                LinkupStatusDialog dialog = (LinkupStatusDialog) this.target;
                // The view may be gone by the time this runs, 200 ms after the text changed.
                if (dialog.binding != null) {
                    dialog.binding.logsScroll.fullScroll(View.FOCUS_DOWN);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("DelayedAction variant " + this.variant);
        }
    }

    /**
     * androidx.lifecycle.ProcessLifecycleOwner.get(), looked up by name because lifecycle-process
     * is not on the class path yet; null when it is absent.
     */
    private static LifecycleOwner processLifecycleOwner() {
        try {
            return (LifecycleOwner) Class.forName("androidx.lifecycle.ProcessLifecycleOwner")
                    .getMethod("get").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
