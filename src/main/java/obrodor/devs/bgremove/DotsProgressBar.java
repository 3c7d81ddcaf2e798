/*
 * Shows a row of six small dots in which one filled dot bounces from end to end, one step every
 * 300 ms. A Handler reposts the ticker, which updates activeIndex and direction and then
 * invalidates. onDraw reads those fields to decide which dot gets the filled paint. Attach and
 * detach start and stop the ticker, and onMeasure fixes the height to a single dot.
 */
package obrodor.devs.bgremove;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

    private int dotsCount = 6;

    private float dotRadius;

    /**
     * Built with the Looper of the thread that constructs the view, so the view must be created on
     * a looper thread, normally the UI thread.
     */
    private Handler handler = new Handler();
    private int activeIndex = 0;

    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Runnable ticker = new ProgressTicker();

    private int dotSpacing = 7;

    private int measuredWidth;
    private int measuredHeight;
    private int direction = 1;


    public DotsProgressBar(Context context) {
        super(context);
        initPaints(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    private void initPaints(Context context) {
        dotRadius = 5;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.BLACK);
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setColor(Color.BLACK);
        restartAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the row: with width 200, six dots of radius 5 and spacing 7, x starts at (200 -
        // 60 - 35) / 2 = 52.5 and then steps by 17.
        float firstCircleCenter = (measuredWidth - dotsCount * dotRadius * 2 - (dotsCount - 1) * dotSpacing) / 2;
        float y = measuredHeight / 2;
        float x = firstCircleCenter;
        for (int i = 0; i < dotsCount; i++) {
            canvas.drawCircle(x, y, dotRadius, i == activeIndex ? activePaint : inactivePaint);
            x += dotRadius * 2 + dotSpacing;
        }
    }

    // The ticker runs only while the bar is on a window, so a closed screen is not kept alive.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores the height spec: a radius of 5 gives 10 px plus vertical padding, while
        // width takes the spec size whatever its mode.
        measuredHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    // Moves the filled dot back and forth across the row.
    class ProgressTicker implements Runnable {
        @Override
        public void run() {
            activeIndex += direction;
            if (activeIndex < 0) {
                activeIndex = 1;
                direction = 1;
            } else if (activeIndex > dotsCount - 1) {
                if ((dotsCount - 2) < 0) {
                    activeIndex = 0;
                    direction = 1;
                } else {
                    activeIndex = dotsCount - 2;
                    direction = -1;
                }
            }
            invalidate();
            handler.postDelayed(ticker, 300);
        }
    }

    public void restartAnimation() {
        // Starting at -1 makes the first tick land on 0 when direction is 1, or bounce to 1 when
        // it is -1. Removing pending callbacks first keeps a single ticker, since this runs from
        // both the constructor and attach.
        activeIndex = -1;
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void setDotsCount(int count) {
        // Takes effect on the next tick and draw; the ticker reflects an activeIndex beyond the
        // new count back into range.
        dotsCount = count;
    }
}
