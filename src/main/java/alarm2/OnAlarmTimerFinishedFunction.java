/*
 * Called when the countdown ends: hides the remaining-seconds display by clearing alarmTimerValue,
 * then sends the start request through startAlarm.
 */
package alarm2;

public final class OnAlarmTimerFinishedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    @Override
    public Object invoke() {
        AlarmViewModel viewModel = (AlarmViewModel) receiver;
        // setValue must run on the main thread.
        viewModel.alarmTimerValue.setValue(null);
        viewModel.startAlarm();
        return kotlin.Unit.INSTANCE;
    }
    public OnAlarmTimerFinishedFunction(Object receiver){
        super(0,
                receiver,AlarmViewModel.class,
                "onAlarmTimerFinished", "onAlarmTimerFinished()V",
                0);
    }
}
