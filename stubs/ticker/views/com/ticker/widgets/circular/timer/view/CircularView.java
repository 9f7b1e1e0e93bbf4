/*
 * Counts a timer down on the main-thread Handler and draws it: each tick recomputes the time left
 * from the uptime deadline endAt, redraws, then waits until the next whole second, calling
 * onTimerFinish at zero. startTimer restarts from the options' seconds, pauseTimer keeps the
 * remaining time and resumeTimer sets a new deadline from it; onDraw shows a ring, an arc for the
 * fraction left and rounded-up seconds.
 */
package ticker.views.com.ticker.widgets.circular.timer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import ticker.views.com.ticker.widgets.circular.timer.callbacks.CircularViewCallback;

// Small replacement for the circular timer widget's CircularView, written for this app:
// counts seconds down on the main thread and draws the time left as an arc and a number.
public class CircularView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OptionsBuilder options = new OptionsBuilder();
    private long leftMs, endAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            leftMs = Math.max(0, endAt - SystemClock.uptimeMillis());
            invalidate();
            if (leftMs == 0) {
                running = false;
                if (options.callback != null) options.callback.onTimerFinish();
            } else {
                handler.postDelayed(this, leftMs % 1000 == 0 ? 1000 : leftMs % 1000);
            }
        }
    };

    public CircularView(Context context) {
        super(context);
    }

    public CircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(OptionsBuilder options) {
        this.options = options;
        leftMs = options.seconds * 1000;
        invalidate();
    }

    public void startTimer() {
        running = false;
        handler.removeCallbacks(tick);
        leftMs = options.seconds * 1000;
        resumeTimer();
    }

    public void stopTimer() {
        running = false;
        handler.removeCallbacks(tick);
        leftMs = 0;
        invalidate();
        if (options.callback != null) options.callback.onTimerCancelled();
    }

    public void pauseTimer() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(tick);
        leftMs = Math.max(0, endAt - SystemClock.uptimeMillis());
        invalidate();
    }

    public void resumeTimer() {
        if (running || leftMs <= 0) return;
        running = true;
        endAt = SystemClock.uptimeMillis() + leftMs;
        handler.post(tick);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int d = (int) (200 * getResources().getDisplayMetrics().density);
        int size = Math.min(resolveSize(d, widthSpec), resolveSize(d, heightSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 12;
        oval.set(stroke, stroke, size - stroke, size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        long total = options.seconds * 1000;
        paint.setColor(Color.rgb(63, 81, 181));
        canvas.drawArc(oval, -90, total > 0 ? 360f * leftMs / total : 0, false, paint);
        if (options.displayText) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(size / 4);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.BLACK);
            float y = size / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf((leftMs + 999) / 1000), size / 2, y, paint);
        }
    }

    public static class OptionsBuilder {
        private boolean displayText;
        private long seconds;
        private CircularViewCallback callback;

        public OptionsBuilder shouldDisplayText(boolean displayText) {
            this.displayText = displayText;
            return this;
        }

        public OptionsBuilder setCounterInSeconds(long seconds) {
            this.seconds = seconds;
            return this;
        }

        public OptionsBuilder setCircularViewCallback(CircularViewCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
