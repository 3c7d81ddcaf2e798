/*
 * Reads a file's entire content into a string through a buffered stream, for the content-reader
 * contract. The stream is closed in a finally block even when reading fails.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class FileContentReader implements FileContents.ContentReader {
    private static String readStreamFromPath(String path) throws FileNotFoundException {
        BufferedInputStream inputStream = null;

        String content;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(path));
            // A FileNotFoundException from opening the path propagates to the caller of readFile
            // after the finally block runs.
            content = IoUtils.readStream(inputStream);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }

        return content;
    }

    @Override
    public String readFile(File file) throws FileNotFoundException {
        return readStreamFromPath(file.getPath());
    }
}
