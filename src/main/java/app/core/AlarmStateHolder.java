package app.core;

import io.reactivex.subjects.BehaviorSubject;

public final class AlarmStateHolder {
   public static final AlarmStateHolder INSTANCE = null;
   /** The holder callers reach its static state through; setAlarmState is static. */
   public static final AlarmStateHolder instance = new AlarmStateHolder();
   /**
    * Starts as TRUE. setAlarmState pushes every later value into it.
    */
   public static final BehaviorSubject<Boolean> alarmState = BehaviorSubject.createDefault(Boolean.TRUE);
   /** The same subject under the name BaseActivity subscribes to. */
   public static final BehaviorSubject<Boolean> alarmStateSubject = alarmState;
   public static boolean enabledFlag = true;

   public static final void setAlarmState(boolean isEnabled) {
      alarmState.onNext(isEnabled);
   }
}
