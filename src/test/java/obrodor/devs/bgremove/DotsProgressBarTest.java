/*
 * Robolectric tests of DotsProgressBar's animation, timed by idling the main looper's clock. drawn
 * renders one frame and reports the number of circles and the index of the last filled one; steps
 * moves time on 300 ms before each sample. The tests expect six dots by default and a filled dot
 * that moves one place every 300 ms, turning back at each end. setDotsCount is expected to change
 * the row. The animation is expected to pause while the view is off its window and to start again
 * from the first dot once the view is put back.
 */
package obrodor.devs.bgremove;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DotsProgressBarTest {
    /**
     * The dots drawn, as "dots:filled".
     */
    private static String drawn(DotsProgressBar bar) {
        Canvas canvas = new Canvas();
        bar.onDraw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        // Stays −1 when no circle is filled.
        int filled = -1;
        for (int i = 0; i < shadow.getCirclePaintHistoryCount(); i++)
            if (shadow.getDrawnCircle(i).paint.getStyle() == Paint.Style.FILL)
                filled = i;
        // For example "6:0" means six circles with the first one filled.
        return shadow.getCirclePaintHistoryCount() + ":" + filled;
    }

    private static List<String> steps(DotsProgressBar bar, int count) {
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            steps.add(drawn(bar));
        }
        return steps;
    }

    @Test
    public void theFilledDotStepsAcrossAndBackEvery300Milliseconds() {
        DotsProgressBar bar = new DotsProgressBar(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6:0", drawn(bar));
        // 299 ms is one short of a step, so the first dot is still filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals("6:0", drawn(bar));

        // The index rises to 5, falls to 0 and rises again, so one full cycle over n dots takes
        // 2(n − 1) steps: 10 for six dots.
        assertEquals(Arrays.asList("6:1", "6:2", "6:3", "6:4", "6:5", "6:4", "6:3", "6:2", "6:1", "6:0", "6:1"), steps(bar, 11));
    }

    @Test
    public void setDotsCountChangesTheRow() {
        DotsProgressBar bar = new DotsProgressBar(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        bar.setDotsCount(3);

        // With three dots the turns come at 2 and 0, a cycle of 4 steps.
        assertEquals(Arrays.asList("3:1", "3:2", "3:1", "3:0", "3:1"), steps(bar, 5));
    }

    @Test
    public void theDotsStopOffTheWindowAndStartAgainWhenPutBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        DotsProgressBar bar = new DotsProgressBar(activity);
        root.addView(bar);
        // Two steps leave the filled dot at index 2.
        steps(bar, 2);

        root.removeView(bar);
        // While detached, time passes but the filled dot stays at 2.
        assertEquals(Arrays.asList("6:2", "6:2"), steps(bar, 2));
        root.addView(bar);
        // Idling after the re-attach runs the work it posts before timing starts; the next two
        // steps show 1 and 2, so counting restarted from 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("6:1", "6:2"), steps(bar, 2));
    }
}
