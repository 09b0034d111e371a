/*
 * Provides three shared Runnable instances that differ only in their kind value. Running any of
 * them does nothing: kind 1 returns at once, and kinds 0 and 2 match no case.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerTask implements Runnable {
	public static final SchedulerTask ALARM_SCHEDULER = new SchedulerTask(0);
	public static final SchedulerTask RETRY_SCHEDULER = new SchedulerTask(1);
	public static final SchedulerTask NOOP_SCHEDULER = new SchedulerTask(2);
	public final int kind;


	@Override
	public final void run() {
		switch (kind) {
			case 1:
				// the scheduler receiver's completion callback: nothing to do
				return;
		}
	}

	public SchedulerTask(final int kind) {
		this.kind = kind;
	}
}
