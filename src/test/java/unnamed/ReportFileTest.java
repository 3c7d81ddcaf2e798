/*
 * Checks ReportFile on real files in a temporary folder. The id drops only the last extension and
 * the type is JAVA. A non-empty file passes the caller's headers through unchanged, while an empty
 * one has DefaultMetadata.defaults laid over them. remove deletes the file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File report(String name, String text) throws IOException {
        File file = folder.newFile(name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    @Test
    public void theIdIsTheFileNameLessItsLastExtensionAndTheTypeIsJava() throws IOException {
        ReportFile report = new ReportFile(report("5F3A.session.cls", "event"));

        assertEquals("5F3A.session", report.getReportId());
        assertEquals(ReportType.JAVA, report.getReportType());
    }

    @Test
    public void anEmptyFileHasTheDefaultHeadersPutOverTheCallers() throws IOException {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-CRASHLYTICS-INVALID-SESSION", "0");
        headers.put("X-CALLER", "kept");

        // A non-empty report returns a map equal to the caller's, so no default is added.
        assertEquals(headers, new ReportFile(report("full.cls", "event"), headers).getCustomHeaders());
        Map<String, String> empty = new ReportFile(report("empty.cls", ""), headers).getCustomHeaders();
        assertEquals("kept", empty.get("X-CALLER"));
        // Each default key must hold the default's value, whatever the caller gave for it, while
        // the caller's other keys stay.
        for (Map.Entry<String, String> entry : DefaultMetadata.defaults.entrySet())
            assertEquals(entry.getValue(), empty.get(entry.getKey()));
    }

    @Test
    public void removeDeletesTheFile() throws IOException {
        File file = report("gone.cls", "event");

        new ReportFile(file).remove();

        assertFalse(file.exists());
    }
}
