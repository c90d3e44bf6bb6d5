/*
 * A fixed countdown that notifies its listener once it runs out. The intermediate ticks only log.
 */
package ro.privavel.digi24.moduleActivity.live.utils;

import android.os.CountDownTimer;
import android.util.Log;

public class CounterCloseMenu extends CountDownTimer {

    private Interface mListener;

    public interface Interface {
        void mCounterCloseMenuFinish();
    }

    public CounterCloseMenu(Interface mListener) {
        // 5000 ms total at 1000 ms intervals, so onFinish comes about five seconds after start().
        super(5000, 1000);
        Log.d("asdasdas", "CounterCloseMenu");
        this.mListener = mListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("asdasdas", "onTick");
    }

    @Override
    public void onFinish() {
        Log.d("asdasdas", "on finish");
        // The listener is called without a null check, so it must be non-null.
        mListener.mCounterCloseMenuFinish();
    }
}
