package unnamed;

import java.util.Collections;
import java.util.Map;

final class DefaultMetadata {
    /**
     * The headers of a report whose file is empty: they mark its session as invalid.
     */
    static final Map<String, String> defaults = Collections.singletonMap("X-CRASHLYTICS-INVALID-SESSION", "1");
}
