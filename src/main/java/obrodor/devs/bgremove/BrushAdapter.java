/*
 * Paints a brush cursor over the image this view shows, picked by an int mode: nothing extra, a
 * filled circle, a crosshair ring, or a crosshair ring plus a green traced path. Callers set
 * centerX, centerY and the mode, and pass points to startStroke and extendStroke. onDraw reads
 * that shared state and lifts the cursor shapes above centerY by offsetY, or by offsetSmall in
 * point mode.
 */
package obrodor.devs.bgremove;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class BrushAdapter extends ImageView {
    int alpha = 200;
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    /**
     * The cast keeps a whole-number scale, so a density of 1.5 becomes 1; with 2, centerY starts
     * at 400 px and offsetY at 200 px, so the cursor sits at y 200.
     */
    int density = (int) displayMetrics.density;
    public float centerX = 166 * density, centerY = 200 * density, radius = 33 * density;
    public Path path = new Path();
    public float offsetY = 100 * density, strokeWidth = 3 * density;
    public final float offsetSmall = 66 * density;
    public float innerRadius = 33 * density;

    // The path is kept offsetY above the touch point, where the brush cursor is drawn.
    public void startStroke(float x, float y) {
        path.reset();
        path.moveTo(x, y - offsetY);
    }

    /**
     * Call startStroke first, because lineTo on a reset Path with no moveTo starts the line from
     * (0,0).
     */
    public void extendStroke(float x, float y) {
        path.lineTo(x, y - offsetY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mode == modeNone) {
            // Drawing a fully transparent color over the canvas changes nothing, so in this mode
            // only the image from super.onDraw shows.
            canvas.drawColor(Color.TRANSPARENT);
            return;
        }
        if (mode == modeStroke) {
            Paint p = new Paint();
            p.setColor(Color.argb(alpha, 0, 255, 0));
            p.setStrokeWidth(3 * density);
            p.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, p);
        }
        // Marks the unshifted point centerX, centerY; the field strokeWidth is used as this dot's
        // radius, not as a line width.
        if (offsetY > 0 || mode == modePoint) {
            Paint paint = new Paint();
            paint.setColor(Color.argb(255, 255, 0, 0));
            paint.setAntiAlias(true);
            canvas.drawCircle(centerX, centerY, strokeWidth, paint);
        }
        if (mode == modeCircle) {
            Paint paint = new Paint();
            paint.setColor(Color.argb(alpha, 255, 0, 0));
            paint.setAntiAlias(true);
            canvas.drawCircle(centerX, centerY - offsetY, innerRadius, paint);
        } else if (mode == modeStroke) {
            Paint paint = new Paint();
            paint.setColor(Color.argb(alpha, 255, 0, 0));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4 * density);
            paint.setAntiAlias(true);
            canvas.drawCircle(centerX, centerY - offsetY, radius, paint);
            paint.setStrokeWidth(1 * density);
            canvas.drawLine(centerX - radius, centerY - offsetY, centerX + radius, centerY - offsetY, paint);
            canvas.drawLine(centerX, centerY - radius - offsetY, centerX, centerY + radius - offsetY, paint);
        } else if (mode == modePoint) {
            Paint paint = new Paint();
            paint.setColor(Color.argb(alpha, 255, 0, 0));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4 * density);
            paint.setAntiAlias(true);
            // Point mode lifts the ring by the fixed offsetSmall instead of offsetY, so changing
            // offsetY does not move it.
            canvas.drawCircle(centerX, centerY - offsetSmall, radius, paint);
            paint.setStrokeWidth(1 * density);
            canvas.drawLine(centerX - radius, centerY - offsetSmall, centerX + radius, centerY - offsetSmall, paint);
            canvas.drawLine(centerX, centerY - radius - offsetSmall, centerX, centerY + radius - offsetSmall, paint);
        }
    }

    /**
     * Takes the raw mode number (0 none, 1 circle, 2 point, 3 stroke) and does not invalidate, so
     * the change shows on the next redraw.
     */
    public void setMode(int m) {
        mode = m;
    }

    /**
     * modeCircle must stay declared above mode, because mode's initializer reads it and Java
     * rejects forward references there.
     */
    private int modeCircle = 1, modeStroke = 3;
    private int mode = modeCircle;
    private int modeNone = 0;
    private int modePoint = 2;

    public BrushAdapter(Context context, AttributeSet set) {
        super(context, set);
    }

    public BrushAdapter(Context context) {
        super(context);
    }


}
