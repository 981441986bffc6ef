// Replacement for CircularTimerView (com.uzairiqbal.circulartimerview), which no registry here
// serves: a circle whose arc fills as a countdown runs, with the listener's text in the middle.
package com.uzairiqbal.circulartimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

public class CircularTimerView extends View {
    /** Ticks closer than this are merged, so very short intervals do not flood the main thread. */
    private static final long MIN_TICK_MS = 200;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float strokeWidth;
    private float progress;
    private float maxValue = 100f;
    private String text = "";
    private CountDownTimer countDownTimer;
    private CircularTimerListener listener;
    private long durationMs;
    private long intervalMs;

    public CircularTimerView(Context context) {
        this(context, null);
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStrokeWidthDimension(4f);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Stroke width in dp. */
    public void setStrokeWidthDimension(float widthDp) {
        strokeWidth = widthDp * getResources().getDisplayMetrics().density;
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /** Progress from 0 to the max value (100). */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, maxValue));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Sets who receives the ticks, the duration (in the units of timeFormat, a TimeFormatEnum
     * ordinal: 3 is minutes) and the tick interval in ms.
     */
    public void setupTimer(CircularTimerListener listener, long time, int timeFormat, long intervalDuration) {
        this.listener = listener;
        this.durationMs = TimeFormatEnum.values()[timeFormat].unit.toMillis(time);
        this.intervalMs = Math.max(intervalDuration, MIN_TICK_MS);
        if (listener != null) {
            text = listener.updateDataOnTick(durationMs);
        }
        invalidate();
    }

    /** Starts (or restarts) the countdown set by setupTimer. */
    public void startTimer() {
        stopTimer();
        final long total = durationMs;
        countDownTimer = new CountDownTimer(total, intervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    text = listener.updateDataOnTick(millisUntilFinished);
                }
                setProgress(total == 0 ? maxValue : maxValue * (total - millisUntilFinished) / total);
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    text = listener.updateDataOnTick(0);
                }
                setProgress(maxValue);
                if (listener != null) {
                    listener.onTimerFinished();
                }
            }
        };
        countDownTimer.start();
    }

    /** Cancels the countdown; the listener is not told. */
    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** The text now shown in the middle. */
    public String getText() {
        return text;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        float inset = strokeWidth / 2f;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(oval, backgroundPaint);
        canvas.drawArc(oval, -90f, 360f * progress / maxValue, false, progressPaint);
        if (text != null && !text.isEmpty()) {
            textPaint.setTextSize(size / 5f);
            float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, oval.centerX(), y, textPaint);
        }
    }
}
