/*
 * Started and bound service that downloads tutorial pages and publishes them to tutorialPagesData,
 * with failures sent to errorSubject. onStartCommand with command 0 starts a fetch unless pages
 * are already loaded, and an intent without a command stops the service. Bound clients reach the
 * instance through LocalBinder and observe the two LiveData fields. A running fetch is disposed on
 * destroy and when the task is removed.
 */
package com.solvedor.com.presentation.view.tutorial;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import app.livedata.OneShotLiveData;
import app.followme3.UserRepository;
import app.home2.DispatchingCallback;
import app.home2.ResultMapper;
import app.home2.SwitchedCallback;
import app.tutorial.TutorialItem;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialDownloadService extends Service {
    public static final int COMMAND_DOWNLOAD = 0;
    /**
     * Resolves the repository lazily, with no locking, on the first download request.
     */
    public final Lazy apiService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TutorialApiServiceInitializer(this, null, null));
    /**
     * Holds the running fetch, or null when none is active; cancelDownload and onStartCommand are
     * the only places that change it.
     */
    public Disposable downloadSubscription;
    public final MutableLiveData<List<TutorialItem>> tutorialPagesData = new MutableLiveData<>();

    public final OneShotLiveData<Throwable> errorSubject = new OneShotLiveData<>();
    public final DisplayImageOptions config;

    public final class LocalBinder extends Binder {
        public final TutorialDownloadService getService() {
            return TutorialDownloadService.this;
        }
    }

    /**
     * Builds image options that cache both in memory and on disk, once per service instance.
     */
    public TutorialDownloadService() {
        DisplayImageOptions.Builder build = new DisplayImageOptions.Builder();
        build.cacheOnDisk(true);
        build.cacheInMemory(true);
        this.config = build.build();
    }

    /**
     * Disposes and clears any active fetch; with none running it does nothing, so repeated calls
     * are harmless.
     */
    public final void cancelDownload() {
        Disposable disposable = this.downloadSubscription;
        if (disposable != null) {
            if (disposable != null) {
                disposable.dispose();
            }
            this.downloadSubscription = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return new LocalBinder();
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        cancelDownload();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int i, int i2) {
        Disposable disposable;
        super.onStartCommand(intent, i, i2);
        if (intent != null) {
            // -1 stands for an intent with no command extra.
            int intExtra = intent.getIntExtra("extra_download_tutorials_service_command", -1);
            if (intExtra != -1) {
                if (intExtra != 0) {
                    // Every path returns 2, START_NOT_STICKY, so the system does not recreate the
                    // service after killing it.
                    return 2;
                } else if (this.tutorialPagesData.getValue() != null) {
                    return 2;
                } else {
                    String stringExtra2 = intent.getStringExtra("extra_download_tutorials_service_phone");
                    // Cancelling first keeps at most one fetch subscription alive.
                    cancelDownload();
                    UserRepository userRepositoryVar = (UserRepository) this.apiService.getValue();
                    // The phone extra may be null; the activity never sets it.
                    Single tutorialPages = userRepositoryVar.unwrapArray(userRepositoryVar.service.getTutorialPages(stringExtra2));
                    // The result is mapped by ResultMapper.copyTutorialPages and then flat-mapped
                    // and delivered through callbacks built with this service.
                    disposable = tutorialPages.map(ResultMapper.copyTutorialPages).flatMap(new DispatchingCallback(this, 16)).subscribe(new DispatchingCallback(this, 17), new SwitchedCallback(this, 21));
                    this.downloadSubscription = disposable;
                    return 2;
                }
            } else {
                // An intent without a command stops the service; a null intent just returns.
                stopSelf();
            }
        }
        return 2;
    }

    @Override // android.app.Service
    public void onTaskRemoved(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "rootIntent");
        super.onTaskRemoved(intent);
        // Removing the app's task disposes any running fetch, though the service itself is not
        // stopped here.
        cancelDownload();
    }
}
