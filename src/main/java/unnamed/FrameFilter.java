/*
 * Contract for filtering a stack trace's frames, applied when ExceptionInfo captures each
 * throwable.
 */
package unnamed;

interface FrameFilter {
    StackTraceElement[] filterFrames(StackTraceElement[] frames);
}
