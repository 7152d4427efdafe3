/*
 * Countdown that measures time with SystemClock.elapsedRealtime and is driven by messages on a
 * Handler bound to the main looper. Each message works out the time left from endTime, reports a
 * tick, and posts itself again aligned to the interval, until the time left reaches 0 and onFinish
 * fires. Setting endTime and posting the first message is left to the caller,
 * TimerManager.startTimer. The handler casts this object to TimerManager.ListenerTimer to reach
 * its listener, so every instance must be one.
 */
package app.timer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

@SuppressLint("HandlerLeak")
public abstract class CountdownTimer{
	public boolean runAtStart;
	public final long total;
	public final long interval;
	public long endTime;
	/**
	 * A nonzero value means paused: getTimeLeft then returns it instead of reading the clock.
	 */
	public long pausedRemaining;
	public long remaining;
	public CountdownTimer(long millisInFuture, long countDownInterval, boolean runAtStart){
		this.remaining = millisInFuture;
		this.total = millisInFuture;
		this.interval = countDownInterval;
		this.runAtStart = runAtStart;
	}

	/**
	 * Removes every pending message on this handler, which ends the tick loop; no onFinish is
	 * sent.
	 */
	public final void cancel(){
		handler.removeCallbacksAndMessages(null);
	}

	public final Handler handler = new Handler(Looper.getMainLooper()){
		@Override public void handleMessage(Message msg) {
			synchronized (CountdownTimer.this) {
				final long millisLeft = getTimeLeft();

				if (millisLeft <= 0) {
					cancel();
					if(((TimerManager.ListenerTimer)CountdownTimer.this).listener!= null){
						((TimerManager.ListenerTimer)CountdownTimer.this).listener.onFinish();
					}
				} else {
					long delay = millisLeft;
					// With less than one interval left, no tick is sent and the next message is
					// delayed exactly until the end time.
					if (millisLeft >= interval) {
						long lastTickStart = SystemClock.elapsedRealtime();
						if(((TimerManager.ListenerTimer)CountdownTimer.this).listener!= null){
							((TimerManager.ListenerTimer)CountdownTimer.this).listener.onTick(millisLeft);
						}

						// take into account user's onTick taking time to execute
						delay = lastTickStart + interval - SystemClock.elapsedRealtime();

						// special case: user's onTick took more than interval to
						// complete, skip to the next interval
						while (delay < 0) delay += interval;
					}

					// Example: with an interval of 1000, an onTick that takes 2300 ms gives a
					// delay of -1300, which is raised by whole intervals to 700 before the message
					// is posted.
					sendMessageDelayed(obtainMessage(1), delay);
				}
			}
		}
	};

	public boolean isPaused(){
		return pausedRemaining > 0;
	}

	public long getTimeLeft() {
		if (this.isPaused()) {
			return pausedRemaining;
		}

		final long now = SystemClock.elapsedRealtime();
		final long remainingMsec = endTime - now;

		// Clamped at 0 so that an overdue end reads as finished rather than negative.
		return remainingMsec < 0 ? 0 : remainingMsec;
	}
}
