package alarm2;

public final class OnAlarmTimerFinishedFunction extends bk.h_2 implements ak.a_2 {

    @Override
    public Object b() {
        AlarmViewModel viewModel = (AlarmViewModel) r;
        // Clears the shown seconds before starting the alarm. setValue, unlike postValue, needs
        // the main thread.
        viewModel.alarmTimerValue.setValue(null);
        viewModel.startAlarm();
        return qj.n_2.a;
    }
    public OnAlarmTimerFinishedFunction(Object receiver){
        super(0,
                receiver,AlarmViewModel.class,
                "onAlarmTimerFinished", "onAlarmTimerFinished()V",
                0);
    }
}
