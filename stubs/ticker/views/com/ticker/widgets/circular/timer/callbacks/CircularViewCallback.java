package ticker.views.com.ticker.widgets.circular.timer.callbacks;

// Small replacement for the circular timer widget's CircularViewCallback, written for this app.
public interface CircularViewCallback {
    void onTimerFinish();

    void onTimerCancelled();
}
