/*
 * Checks that FileContentReader.readFile returns a file's text unchanged, newlines included, and
 * throws FileNotFoundException for a path that does not exist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileContentReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void returnsTheFilesText() throws IOException {
        File file = folder.newFile("report.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The dash is a multi-byte UTF-8 character, so the equality holds only if the reader
            // decodes the bytes as UTF-8.
            out.write("first line\nsecond – line\n".getBytes(StandardCharsets.UTF_8));
        }

        assertEquals("first line\nsecond – line\n", new FileContentReader().readFile(file));
    }

    @Test(expected = FileNotFoundException.class)
    public void aMissingFileThrowsFileNotFoundException() throws FileNotFoundException {
        new FileContentReader().readFile(new File(folder.getRoot(), "missing.txt"));
    }
}
