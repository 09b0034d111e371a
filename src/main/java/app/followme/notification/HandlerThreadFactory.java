/*
 * The initializer that FollowMeNotifier's handlerThread lazy runs once. It creates a HandlerThread
 * named after FollowMeNotifier and starts it before returning, so the looper that
 * HandlerParameters asks for is ready.
 */
package app.followme.notification;

import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandlerThreadFactory extends Lambda implements Function0 {
  public static final HandlerThreadFactory instance = new HandlerThreadFactory();

  public HandlerThreadFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    HandlerThread handlerThread = new HandlerThread(FollowMeNotifier.class.getSimpleName());
    handlerThread.start();
    return handlerThread;
  }
}
