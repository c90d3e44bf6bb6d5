/*
 * A countdown of caller-chosen length that, when it finishes, hands back the way value given at
 * construction. One callback can therefore tell several timers apart.
 */
package ro.privavel.digi24.moduleActivity.live.utils;

import android.os.CountDownTimer;

public class CounterTap extends CountDownTimer {

    private Interface mListener;
    /**
     * Returned unchanged in onFinish and never read otherwise.
     */
    private int mWay;

    public interface Interface {
        void mCounterDoubleTapFinish(int way);
    }

    public CounterTap(long millisInFuture, long countDownInterval, int way, Interface mListener) {
        super(millisInFuture, countDownInterval);
        mWay = way;
        this.mListener = mListener;
    }

    @Override
    public void onTick(long l) { }

    @Override
    public void onFinish() {
        mListener.mCounterDoubleTapFinish(mWay);
    }
}
