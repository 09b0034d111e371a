package com.solvedor.com.application;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.widget.VectorEnabledTintResources;

import androidx.appcompat.app.AppCompatDelegate;

import base.BaseApplication;

import kotlin.collections.CollectionsKt;

import com.solvedor.com.R;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import common.AppHandle;

import crash.Logger2;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

import di.KoinContext;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import errors.ErrorReporter;

import com.nostra13.universalimageloader.utils.StorageUtils;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.ImageLoaderEngine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;

import app.cache.LruBitmapCache;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import notifications.ChannelManager;

import kotlin.jvm.internal.Reflection;

import reporting.CollectionArbiter;
import reporting.CrashCore;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArraySet;

import setup.ErrorHandler;
import setup.ImageSetup;

import app.di.KoinStarter;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SftyApplication extends BaseApplication {

    public static final int INITIAL_VALUE;

    @Override
    public void onCreate() {
        // KoinStarter.start must come before the root-scope lookups below; DatabaseHelper and
        // ImageSetup are both resolved from it.
        super.onCreate();
        KoinStarter.start(this);
        boolean databaseReady = ((DatabaseHelper) KoinContext.getKoin(this).scopeRegistry.getRootScope()
                .get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null)).ready;
        // Turn crash data collection on and persist the choice
        CrashCore crashCore = Logger2.getInstance().core;
        // The value is fixed to TRUE, so the non-null branches are the ones that run: the manifest
        // flag is cleared and the preference is stored as true.
        Boolean isCrashReportingEnabled = Boolean.TRUE;
        CollectionArbiter arbiter = crashCore.arbiter;
        // Holding the arbiter lock keeps the in-memory flag and the stored preference changing
        // together.
        synchronized (arbiter) {
            if (isCrashReportingEnabled != null) {
                arbiter.setInManifest = false;
            }
            Boolean resolvedEnabled;
            if (isCrashReportingEnabled != null) {
                resolvedEnabled = isCrashReportingEnabled;
            } else {
                AppHandle app = arbiter.app;
                app.ensureAlive();
                resolvedEnabled = arbiter.readManifestSetting(app.context);
            }
            arbiter.collectionEnabled = resolvedEnabled;
            SharedPreferences.Editor editor = arbiter.preferences.edit();
            if (isCrashReportingEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            // Keeps enabledTask in step with the flag. When collection is enabled, the task is
            // resolved at most once, and taskResolved stops a second trySetResult. When it is
            // disabled after a resolve, a fresh unresolved TaskCompletionSource replaces it so later waiters
            // block again.
            synchronized (arbiter.taskLock) {
                if (arbiter.isCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        arbiter.enabledTask.trySetResult(null);
                        arbiter.taskResolved = true;
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.enabledTask = new TaskCompletionSource<>();
                    arbiter.taskResolved = false;
                }
            }
        }
        ErrorReporter.handler = ErrorHandler.INSTANCE;
        final ImageSetup imageSetup = (ImageSetup) KoinContext.getKoin(this).scopeRegistry.getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ImageSetup.class), null, null);
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(imageSetup.context);
        // 10485760 bytes is 10 MiB.
        LruBitmapCache imageMemoryCache = new LruBitmapCache(10485760);
        if (builder.memoryCacheSize != 0) {
            KoinContext.warn("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        builder.memoryCache = imageMemoryCache;
        KoinContext.warn("memoryCache() and memoryCacheSize() calls overlap each other");
        builder.memoryCacheSize = 10485760;
        if (builder.memoryCache != null) {
            KoinContext.warn("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        // Replaces the size with 13% of the maximum heap. A 256 MiB heap gives 0.13 × 268435456 =
        // 34896609 bytes, about 33 MiB.
        builder.memoryCacheSize = (int) (13 / 100.0F * Runtime.getRuntime().maxMemory());
        if (builder.diskCache != null) {
            KoinContext.warn("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 20971520 bytes is 20 MiB, with at most 100 files below.
        builder.diskCacheSize = 20971520;
        if (builder.diskCache != null) {
            KoinContext.warn("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        builder.diskCacheFileCount = 100;
        UnlimitedDiskCache imageDiskCache = new UnlimitedDiskCache(imageSetup.context.getCacheDir());
        if (builder.diskCacheSize > 0L || builder.diskCacheFileCount > 0) {
            KoinContext.warn("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        if (builder.diskCacheFileNameGenerator != null) {
            KoinContext.warn("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.diskCache = imageDiskCache;
        // Missing executors are built from pool size, priority and processing type. A preset
        // executor is flagged as custom instead. Fresh loads and cached-image loads get separate
        // executors.
        if (builder.taskExecutor == null) {
            builder.taskExecutor = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize,
                    builder.threadPriority, builder.tasksProcessingType);
        } else {
            builder.customExecutor = true;
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize,
                    builder.threadPriority, builder.tasksProcessingType);
        } else {
            builder.customExecutorForCachedImages = true;
        }
        if (builder.diskCache == null) {
            if (builder.diskCacheFileNameGenerator == null) {
                builder.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
            }
            Context context = builder.context;
            HashCodeFileNameGenerator nameGenerator = builder.diskCacheFileNameGenerator;
            long cacheSize = builder.diskCacheSize;
            int fileCount = builder.diskCacheFileCount;
            // The reserve directory is the "uil-images" folder under the non-preferred cache
            // location when it exists or can be created; otherwise it is that location itself.
            File reserveDir = StorageUtils.getCacheDirectory(context, false);
            File reserveImagesDir = new File(reserveDir, "uil-images");
            if (reserveImagesDir.exists() || reserveImagesDir.mkdir()) {
                reserveDir = reserveImagesDir;
            }
            DiskCache createdCache;
            create: {
                // A size or file limit needs the LRU cache; it falls back to the unlimited one on failure
                if (cacheSize > 0L || fileCount > 0) {
                    File cacheDir = StorageUtils.getCacheDirectory(context, true);
                    File imagesDir = new File(cacheDir, "uil-images");
                    // Uses the cache root when "uil-images" is missing and cannot be created.
                    File targetDir = !imagesDir.exists() && !imagesDir.mkdir() ? cacheDir : imagesDir;
                    try {
                        createdCache = new LruDiskCache(targetDir, reserveDir, nameGenerator, cacheSize, fileCount);
                        break create;
                    } catch (IOException e) {
                        // After the IOException is logged, control leaves the if and the unlimited
                        // cache below is built instead.
                        KoinContext.error(e);
                    }
                }
                File cacheDir = StorageUtils.getCacheDirectory(context, true);
                createdCache = new UnlimitedDiskCache(cacheDir, reserveDir, nameGenerator);
            }
            builder.diskCache = createdCache;
        }
        if (builder.memoryCache == null) {
            Context context = builder.context;
            int cacheSize = builder.memoryCacheSize;
            if (cacheSize == 0) {
                // "activity" is Context.ACTIVITY_SERVICE.
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                int memoryClass = activityManager.getMemoryClass();
                // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP. With it set, the large memory class
                // is used. One eighth of the class in bytes becomes the cache size, so a memory
                // class of 64 gives 64 × 1048576 / 8 = 8388608 bytes (8 MiB).
                cacheSize = ((context.getApplicationInfo().flags & 0x100000) != 0
                        ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            }
            builder.memoryCache = new LruBitmapCache(cacheSize);
        }
        if (builder.downloader == null) {
            builder.downloader = new BaseImageDownloader(builder.context);
        }
        if (builder.decoder == null) {
            builder.decoder = new BaseImageDecoder(false);
        }
        if (builder.defaultDisplayImageOptions == null) {
            builder.defaultDisplayImageOptions = new DisplayImageOptions.ImageOptionsBuilder().build();
        }
        ImageLoaderConfiguration config = new ImageLoaderConfiguration(builder, null);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The first configuration wins. Later calls only log a warning, and the loader must be
        // destroyed before it can be configured again.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                KoinContext.debug("Initialize ImageLoader with configuration");
                imageLoader.engine = new ImageLoaderEngine(config);
                imageLoader.configuration = config;
            } else {
                KoinContext.warn("Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
        KoinContext.debugLogs = false;
        // The default avatar is shown while loading, on failure and for an empty URI. Resetting
        // before each load keeps a reused view from showing its previous image.
        Drawable defaultIcon = imageSetup.context.getResources().getDrawable(R.drawable.user_pic_empty);
        DisplayImageOptions.ImageOptionsBuilder optionsBuilder = new DisplayImageOptions.ImageOptionsBuilder();
        optionsBuilder.imageForEmptyUri = defaultIcon;
        optionsBuilder.imageOnFail = defaultIcon;
        optionsBuilder.cacheInMemory = true;
        optionsBuilder.cacheOnDisk = true;
        optionsBuilder.imageOnLoading = defaultIcon;
        optionsBuilder.resetViewBeforeLoading = true;
        ImageSetup.defaultOptions = optionsBuilder.build();
        System.setProperty("com.j256.ormlite.logger.level", "ERROR");
        Objects.requireNonNull(ViewPump.companion);
        ArrayList interceptors = new ArrayList<>();
        // The fontPath attribute selects a font per view.
        interceptors.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("")
                .setFontAttrId(R.attr.fontPath).build()));
        ViewPump.instance = new ViewPump(CollectionsKt.toList(interceptors), true, true, false, null);
        ArraySet<WeakReference<AppCompatDelegate>> delegates = AppCompatDelegate.activityDelegates;
        // This is the flag that AppCompatDelegate.setCompatVectorFromResourcesEnabled(true) sets.
        VectorEnabledTintResources.sCompatVectorFromResourcesEnabled = true;
        // Notification channels exist only from API 26. Once a channel is created, its importance
        // and sound cannot be changed from code, so changing them needs a new channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelManager notificationManager = new ChannelManager(this);
            String name = getString(R.string.channel_name);
            Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.channel_name)");
            int lightColor = getResources().getInteger(R.integer.notification_light_color);
            // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = new NotificationChannel("com.solvedor.com.notifications", name, 4);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(lightColor);
            notificationChannel.enableVibration(true);
            // The first value is the delay before vibrating; after that, on and off times in
            // milliseconds alternate: vibrate 200, pause 300, vibrate 400, pause 500.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationChannel.setShowBadge(true);
            notificationManager.createChannel(notificationChannel);
            String followMeChannelName = getString(R.string.follow_me_channel_name);
            Intrinsics.checkNotNullExpressionValue(followMeChannelName, "getString(R.string.follow_me_channel_name)");
            // Importance 2 is IMPORTANCE_LOW. This channel is fully silent: no lights, vibration,
            // badge or sound.
            NotificationChannel followMeChannel = new NotificationChannel("com.solvedor.com.follow_me", followMeChannelName, 2);
            followMeChannel.enableLights(false);
            followMeChannel.enableVibration(false);
            followMeChannel.setShowBadge(false);
            followMeChannel.setSound(null, null);
            notificationManager.createChannel(followMeChannel);
            String followMeChannelName2 = getString(R.string.alarm_channel_name);
            Intrinsics.checkNotNullExpressionValue(followMeChannelName2, "getString(R.string.alarm_channel_name)");
            StringBuilder soundPath = new StringBuilder();
            soundPath.append("android.resource://");
            soundPath.append(getPackageName());
            soundPath.append("/");
            soundPath.append(R.raw.siren);
            Uri defaultUri = Uri.parse(soundPath.toString());
            Intrinsics.checkNotNullExpressionValue(defaultUri, "Uri.parse(this)");
            // Content type 4 is CONTENT_TYPE_SONIFICATION and usage 4 is USAGE_ALARM.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(4).build();
            NotificationChannel alarmChannel = new NotificationChannel("com.solvedor.alarm_channel", followMeChannelName2, 4);
            alarmChannel.setShowBadge(false);
            alarmChannel.enableLights(true);
            alarmChannel.enableVibration(true);
            int lightColor2 = android.graphics.Color.RED;
            alarmChannel.setLightColor(lightColor2);
            alarmChannel.setSound(defaultUri, audioAttributes);
            // Waits 100 ms, then vibrates 900 ms three times with 100 ms gaps, 3000 ms in all.
            alarmChannel.setVibrationPattern(new long[]{100, 900, 100, 900, 100, 900, 100});
            notificationManager.createChannel(alarmChannel);
        }
    }

    @Override
    public void onTerminate() {
        // The platform calls onTerminate only in emulated process environments, never on a
        // production device.
        super.onTerminate();
        OpenHelperManager.releaseHelper();
        Object systemService = getSystemService("notification");
        // Any non-NotificationManager result is treated as absent, so the cancels are skipped
        // instead of throwing.
        if (!(systemService instanceof NotificationManager)) {
            systemService = null;
        }
        NotificationManager notificationManager = (NotificationManager) systemService;
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }
        if (notificationManager != null) {
            notificationManager.cancel(2);
        }
    }

    static {
        INITIAL_VALUE = 0;
    }
}
