/*
 * Snapshots a throwable's localized message, class name and filtered stack frames. It recursively
 * converts the cause chain into linked nodes, one per throwable, until getCause returns null.
 */
package unnamed;

class ExceptionInfo {
    public final String localizedMessage;
    public final String typeName;
    public final StackTraceElement[] frames;
    public final ExceptionInfo cause;

    public ExceptionInfo(Throwable ex, FrameFilter filter) {
        this.localizedMessage = ex.getLocalizedMessage();
        this.typeName = ex.getClass().getName();
        this.frames = filter.filterFrames(ex.getStackTrace());
        Throwable cause = ex.getCause();
        this.cause = cause != null?new ExceptionInfo(cause, filter):null;
    }
}
