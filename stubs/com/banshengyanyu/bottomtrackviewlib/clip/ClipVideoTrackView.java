// Stand-in for the bottom track view library's clip track: a range over the clip with two draggable handles.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.ClipVideoListener;
import com.banshengyanyu.bottomtrackviewlib.TrackModel;

/**
 * Times map linearly onto the view width: x = time * width / duration. Dragging the left or
 * right handle moves the start or the end of the range and reports it to the listener.
 */
public class ClipVideoTrackView extends View {

    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private ClipVideoListener listener;
    private int borderColor = Color.WHITE;

    private long durationMs;
    private long startMs;
    private long endMs;
    private int dragging = NONE;

    public ClipVideoTrackView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    /** Sets the clip length and the chosen range, all in milliseconds. */
    public void setRange(long durationMs, long startMs, long endMs) {
        this.durationMs = Math.max(0, durationMs);
        this.startMs = Math.max(0, Math.min(startMs, this.durationMs));
        this.endMs = Math.max(this.startMs, Math.min(endMs, this.durationMs));
        invalidate();
    }

    private float timeToX(long timeMs) {
        return durationMs <= 0 ? 0 : timeMs * (float) getWidth() / durationMs;
    }

    private long xToTime(float x) {
        if (getWidth() <= 0) {
            return 0;
        }
        float clamped = Math.max(0, Math.min(x, getWidth()));
        return Math.round(clamped * durationMs / getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float left = timeToX(startMs);
        float right = timeToX(endMs);
        float handle = 10 * density;
        float stroke = 2 * density;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), height, paint);
        paint.setColor(Color.GRAY);
        canvas.drawRect(left, 0, right, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(borderColor);
        canvas.drawRect(left + stroke / 2, stroke / 2, right - stroke / 2, height - stroke / 2, paint);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left, 0, Math.min(left + handle, right), height, paint);
        canvas.drawRect(Math.max(right - handle, left), 0, right, height, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clipVideoMode != TrackModel.ClipVideoMode.OPERATION || durationMs <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = grab(x);
                if (dragging == NONE) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return dragging != NONE;
            case MotionEvent.ACTION_UP:
                moveTo(x);
                dragging = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                return true;
            default:
                return dragging != NONE;
        }
    }

    /** The handle within reach of x (the nearer one when both are), or NONE. */
    private int grab(float x) {
        float reach = 24 * density;
        float toLeft = Math.abs(x - timeToX(startMs));
        float toRight = Math.abs(x - timeToX(endMs));
        if (Math.min(toLeft, toRight) > reach) {
            return NONE;
        }
        if (toLeft < toRight || (toLeft == toRight && x < timeToX(startMs))) {
            return LEFT;
        }
        return RIGHT;
    }

    private void moveTo(float x) {
        if (dragging == NONE) {
            return;
        }
        long time = xToTime(x);
        if (dragging == LEFT) {
            startMs = Math.min(time, endMs);
        } else {
            endMs = Math.max(time, startMs);
        }
        invalidate();
        report();
    }

    private void report() {
        if (listener == null || mode != TrackModel.ClipMode.CLIP) {
            return;
        }
        if (dragging == LEFT) {
            listener.clipLeftSliderChange(startMs * 100 / durationMs, startMs, endMs, startMs, durationMs);
        } else {
            listener.clipRightSliderChange(endMs * 100 / durationMs, startMs, endMs, endMs, durationMs);
        }
    }
}
