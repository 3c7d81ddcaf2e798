package unnamed;

import java.io.File;
import java.util.Map;

/**
 * A crash report kept on disk until it is sent.
 */
interface CrashReport {
    String getFileName();

    String getReportId();

    File getFile();

    File[] getFiles();

    Map<String, String> getCustomHeaders();

    void remove();

    ReportType getReportType();
}
