/*
 * Keeps one app-wide countdown in the static currentTimer. startTimer cancels any previous timer,
 * builds a ListenerTimer that forwards ticks and the finish to a TimerListener, and starts it at
 * once by setting endTime and posting the first message itself. getInstance creates the manager
 * lazily on first call.
 */
package app.timer;

import android.os.SystemClock;
import android.util.Log;

public class TimerManager{
	public static class ListenerTimer extends CountdownTimer{
	    public TimerListener listener = null;
		public ListenerTimer(long millisInFuture, long countDownInterval, boolean runAtStart, TimerListener listener){
			super(millisInFuture, countDownInterval, runAtStart);
			this.listener = listener; 
		}
	}
	public static interface TimerListener{
		public void onFinish();
		public void onTick(long millisUntilFinished);
	}
	
    public static ListenerTimer currentTimer;
    
	//========================
    public static TimerManager instance;
    public TimerManager(){
        Log.i("my_tag", "NEW INSTANCE OF CLOCK");
    }
    public static TimerManager getInstance(){
        if(instance==null){
            instance = new TimerManager();
        }
        return instance;
    }
    //========================
    public void startTimer(long totalTime, long interval, TimerListener listener){
        if(currentTimer!=null){
            currentTimer.cancel();
        }
        
        // runAtStart is always true here, so the resume block below runs whenever the total is
        // positive.
        currentTimer = new ListenerTimer(totalTime, interval, true, listener);
        final ListenerTimer timer = currentTimer;
        synchronized (timer) {
            // A total of 0 or less calls onFinish before startTimer returns; pausedRemaining stays
            // 0, so nothing is posted.
            if (timer.remaining <= 0) {
                if (timer.listener != null) {
                    timer.listener.onFinish();
                }
            } else {
                timer.pausedRemaining = timer.remaining;
            }
            // resume right away when the timer runs at start
            if (timer.runAtStart && timer.isPaused()) {
                timer.remaining = timer.pausedRemaining;
                // Example: a total of 30000 at elapsedRealtime 5000 gives an endTime of 35000, so
                // the first message ticks with about 30000 left.
                timer.endTime = SystemClock.elapsedRealtime() + timer.remaining;
                timer.handler.sendMessage(timer.handler.obtainMessage(1));
                // Clearing pausedRemaining only after endTime is set switches getTimeLeft from the
                // stored value to the clock.
                timer.pausedRemaining = 0;
            }
        }
    }
}
