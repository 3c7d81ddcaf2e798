package unnamed;

import com.google.protobuf.ByteString;

/**
 * The log that the event writer attaches to an event, handed in by the writer's caller.
 */
interface LogSource {
    /**
     * Null when there is no log to attach.
     */
    ByteString getLogData();

    void reset();
}
