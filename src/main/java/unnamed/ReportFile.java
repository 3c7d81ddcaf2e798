/*
 * Represents a crash report stored as one file and exposes its name, an id taken from that name,
 * the file itself, per-report headers and deletion. The constructor copies the caller's metadata
 * into its own map and merges in default metadata when the file is empty.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class ReportFile implements CrashReport {
    private final File reportFile;
    private final File[] reportFiles;
    private final Map<String, String> metadata;

    public ReportFile(File reportFile) {
        this(reportFile, Collections.<String, String>emptyMap());
    }

    public ReportFile(File reportFile, Map<String, String> metadata) {
        this.reportFile = reportFile;
        this.reportFiles = new File[] { reportFile };
        this.metadata = new HashMap<>(metadata);
        // File.length also returns 0 for a missing file. putAll lets the defaults overwrite any
        // caller keys that collide.
        if(this.reportFile.length() == 0L) {
            this.metadata.putAll(DefaultMetadata.defaults);
        }

    }

    @Override
    public String getFileName() {
        return this.getFile().getName();
    }

    @Override
    public String getReportId() {
        // The id drops only the last extension, so "abc.cls" gives "abc" and "a.b.cls" gives
        // "a.b".
        String fileName = this.getFileName();
        // If the name has no dot, lastIndexOf returns -1 and substring throws.
        return fileName.substring(0, fileName.lastIndexOf('.'));
    }

    @Override
    public File getFile() {
        return this.reportFile;
    }

    @Override
    public File[] getFiles() {
        return this.reportFiles;
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        // Callers get a read-only view of the internal copy of the metadata.
        return Collections.unmodifiableMap(this.metadata);
    }

    @Override
    public void remove() {
        Logger.getInstance().log("CrashlyticsCore", "Removing report at " + this.reportFile.getPath());
        this.reportFile.delete();
    }

    @Override
    public ReportType getReportType() {
        return ReportType.JAVA;
    }
}
