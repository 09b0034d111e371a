/*
 * Configures process-wide services once at startup. It starts Koin, resolves a database helper and
 * an image setup object from Koin's root scope, then sets up crash reporting, the RxJava global
 * error handler, the image loader with its caches and default display options, ORMLite logging and
 * font injection through ViewPump. On Android 8.0 and later it also creates three notification
 * channels. On termination it releases the ORMLite helper and cancels notifications with ids 1 and
 * 2.
 */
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

import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;

import com.solvedor.com.R;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

import di.KoinContext;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import io.reactivex.plugins.RxJavaPlugins;

import com.nostra13.universalimageloader.utils.StorageUtils;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.L;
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
        super.onCreate();
        // Kept ahead of the two getKoin lookups below, which resolve DatabaseHelper and ImageSetup
        // from Koin's root scope.
        KoinStarter.start(this);
        // Looks the helper up with no qualifier and no parameters, so the lookup and the isOpen
        // call happen during startup rather than on first use.
        boolean databaseReady = ((DatabaseHelper) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null)).isOpen();
        // Turn crash data collection on and persist the choice
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Sends RxJava errors that have no subscriber left to receive them to
        // ErrorHandler.INSTANCE, instead of RxJava's default of passing them to the thread's
        // uncaught exception handler.
        RxJavaPlugins.setErrorHandler(ErrorHandler.INSTANCE);
        final ImageSetup imageSetup = (ImageSetup) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ImageSetup.class), null, null);
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(imageSetup.context);
        // 10485760 bytes is 10 MiB; the same limit goes to the LruBitmapCache and to
        // memoryCacheSize.
        LruBitmapCache imageMemoryCache = new LruBitmapCache(10485760);
        builder.memoryCache(imageMemoryCache);
        builder.memoryCacheSize(10485760);
        builder.memoryCacheSizePercentage(13);
        builder.diskCacheSize(20971520);
        builder.diskCacheFileCount(100);
        // Cached image files go under getCacheDir(), which Android may clear when storage runs
        // low.
        UnlimitedDiskCache imageDiskCache = new UnlimitedDiskCache(imageSetup.context.getCacheDir());
        builder.diskCache(imageDiskCache);
        // ImageLoader is a singleton that must be initialized before any display call uses it,
        // which is why this runs in onCreate.
        ImageLoader.getInstance().init(builder.build());
        L.writeDebugLogs(false);
        // One placeholder drawable serves for an empty URI, a failed load and the loading state.
        Drawable defaultIcon = imageSetup.context.getResources().getDrawable(R.drawable.user_pic_empty);
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.showImageForEmptyUri(defaultIcon);
        optionsBuilder.showImageOnFail(defaultIcon);
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.showImageOnLoading(defaultIcon);
        // Clears the target view before each load, so a recycled view does not keep showing an old
        // picture while the new one loads.
        optionsBuilder.resetViewBeforeLoading(true);
        // Published through a static field of ImageSetup, so one options object is shared
        // process-wide.
        ImageSetup.defaultOptions = optionsBuilder.build();
        // ORMLite reads this system property for its log level, so only errors are logged.
        System.setProperty("com.j256.ormlite.logger.level", "ERROR");
        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        // Fonts for views inflated through ViewPump come from the app's fontPath attribute via the
        // Calligraphy interceptor.
        viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("")
                .setFontAttrId(R.attr.fontPath).build()));
        ViewPump.init(viewPumpBuilder.build());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // NotificationChannel exists only from API 26, so older devices skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelManager notificationManager = new ChannelManager(this);
            String name = getString(R.string.channel_name);
            Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.channel_name)");
            int lightColor = getResources().getInteger(R.integer.notification_light_color);
            // Importance 4 is IMPORTANCE_HIGH, so these notifications can sound and show as
            // heads-up. Android fixes importance, lights, vibration and sound when a channel is
            // first created, so later edits here do not reach devices that already have this
            // channel id.
            NotificationChannel notificationChannel = new NotificationChannel("com.solvedor.com.notifications", name, 4);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(lightColor);
            notificationChannel.enableVibration(true);
            // Vibration patterns alternate off and on durations in milliseconds: wait 100, buzz
            // 200, wait 300, buzz 400, wait 500.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationChannel.setShowBadge(true);
            notificationManager.createChannel(notificationChannel);
            String followMeChannelName = getString(R.string.follow_me_channel_name);
            Intrinsics.checkNotNullExpressionValue(followMeChannelName, "getString(R.string.follow_me_channel_name)");
            // Importance 2 is IMPORTANCE_LOW, and lights, vibration, badge and sound are all
            // switched off below, so this channel stays silent.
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
            // Content type 4 is CONTENT_TYPE_SONIFICATION and usage 4 is USAGE_ALARM, so the siren
            // plays as an alarm sound.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(4).build();
            NotificationChannel alarmChannel = new NotificationChannel("com.solvedor.alarm_channel", followMeChannelName2, 4);
            alarmChannel.setShowBadge(false);
            alarmChannel.enableLights(true);
            alarmChannel.enableVibration(true);
            int lightColor2 = android.graphics.Color.RED;
            alarmChannel.setLightColor(lightColor2);
            alarmChannel.setSound(defaultUri, audioAttributes);
            // Three 900 ms buzzes, each preceded by a 100 ms gap, then a final 100 ms wait.
            alarmChannel.setVibrationPattern(new long[]{100, 900, 100, 900, 100, 900, 100});
            notificationManager.createChannel(alarmChannel);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Decrements OpenHelperManager's usage count for its shared helper; ORMLite closes the
        // helper once that count reaches zero.
        OpenHelperManager.releaseHelper();
        // "notification" is the value of Context.NOTIFICATION_SERVICE; a result that is not a
        // NotificationManager becomes null, and both cancel calls are then skipped.
        Object systemService = getSystemService("notification");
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
