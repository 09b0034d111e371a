package app.core;

public final class AlarmStateHolder {
   public static final AlarmStateHolder INSTANCE = null;
   /**
    * Starts as TRUE. setAlarmState pushes every later value into it.
    */
   public static final nj.a_2<Boolean> alarmState = nj.a_2.T(Boolean.TRUE);
   public static boolean enabledFlag = true;

   public static final void setAlarmState(boolean isEnabled) {
      alarmState.h(isEnabled);
   }
}
