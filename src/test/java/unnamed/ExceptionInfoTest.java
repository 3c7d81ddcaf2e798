/*
 * Checks that ExceptionInfo turns a throwable and its causes into a linked chain, one level per
 * cause, each keeping the type name, localized message and the frames passed through the given
 * FrameFilter.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ExceptionInfoTest {
    @Test
    public void buildsTheWholeCauseChainWithEachLevelsFramesFiltered() {
        Throwable root = new IllegalArgumentException("root");
        Throwable top = new RuntimeException("top", new IllegalStateException("middle", root));
        // Keeps each level's first frame only.
        FrameFilter firstFrame = frames -> new StackTraceElement[] {frames[0]};

        ExceptionInfo info = new ExceptionInfo(top, firstFrame);

        assertEquals(RuntimeException.class.getName(), info.typeName);
        assertEquals("top", info.localizedMessage);
        assertArrayEquals(new StackTraceElement[] {top.getStackTrace()[0]}, info.frames);
        assertEquals("middle", info.cause.localizedMessage);
        assertEquals(1, info.cause.frames.length);
        assertEquals(IllegalArgumentException.class.getName(), info.cause.cause.typeName);
        assertArrayEquals(new StackTraceElement[] {root.getStackTrace()[0]}, info.cause.cause.frames);
        // The root has no cause, so the chain stops after three levels.
        assertNull(info.cause.cause.cause);
    }
}
