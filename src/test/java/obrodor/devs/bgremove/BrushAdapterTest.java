/*
 * Robolectric tests of BrushAdapter's drawing. Each test puts the touch point at (120, 300), sets
 * a mode, draws onto a plain Canvas, and reads the recorded circles, lines and paths from the
 * canvas shadow. Modes 1 and 3 are expected to draw the cursor offsetY above the touch and mode 2
 * offsetSmall above it. Mode 0 draws no circle, path or line. A stroke is expected to stay offsetY
 * above its touch points.
 */
package obrodor.devs.bgremove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class BrushAdapterTest {
    private BrushAdapter brush;

    @Before
    public void setUp() {
        brush = new BrushAdapter(RuntimeEnvironment.getApplication());
        brush.centerX = 120;
        brush.centerY = 300;
    }

    /**
     * Each call draws onto a new canvas, so the counts read back belong to this mode alone.
     */
    private ShadowCanvas drawn(int mode) {
        brush.setMode(mode);
        Canvas canvas = new Canvas();
        brush.onDraw(canvas);
        return shadowOf(canvas);
    }

    /**
     * The last circle is the cursor; the one before it the dot at the touch point.
     */
    private static void assertCursorAt(ShadowCanvas canvas, float x, float y) {
        ShadowCanvas.CirclePaintHistoryEvent dot = canvas.getDrawnCircle(0);
        assertEquals(120, dot.centerX, 0);
        assertEquals(300, dot.centerY, 0);
        ShadowCanvas.CirclePaintHistoryEvent cursor = canvas.getDrawnCircle(canvas.getCirclePaintHistoryCount() - 1);
        assertEquals(x, cursor.centerX, 0);
        assertEquals(y, cursor.centerY, 0);
    }

    @Test
    public void circleStrokeAndPointModesDrawTheCursorAboveTheTouch() {
        ShadowCanvas circle = drawn(1);
        // Exactly two circles: the dot at the touch point and the cursor.
        assertEquals(2, circle.getCirclePaintHistoryCount());
        assertCursorAt(circle, 120, 300 - brush.offsetY);
        assertFalse(circle.hasDrawnPath());

        ShadowCanvas stroke = drawn(3);
        assertCursorAt(stroke, 120, 300 - brush.offsetY);
        assertTrue(stroke.hasDrawnPath());
        // The stroke's first line starts at the cursor's height, not at the touch's.
        assertEquals(300 - brush.offsetY, stroke.getDrawnLine(0).startY, 0);

        ShadowCanvas point = drawn(2);
        assertCursorAt(point, 120, 300 - brush.offsetSmall);
        assertFalse(point.hasDrawnPath());
    }

    @Test
    public void theStrokeStaysOffsetYAboveTheTouch() {
        brush.startStroke(40, 500);
        brush.extendStroke(90, 520);

        RectF bounds = new RectF();
        brush.path.computeBounds(bounds, true);
        // Touches at (40, 500) and (90, 520) give bounds 40 to 90 across and 500 − offsetY to 520
        // − offsetY down: the stroke moves up but not sideways.
        assertEquals(new RectF(40, 500 - brush.offsetY, 90, 520 - brush.offsetY), bounds);
    }

    @Test
    public void noneModeDrawsJustTheImage() {
        ShadowCanvas none = drawn(0);

        assertFalse(none.hasDrawnCircle());
        assertFalse(none.hasDrawnPath());
        assertEquals(0, none.getLinePaintHistoryCount());
    }
}
