/*
 * Declares a reader that returns a whole file as text.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

final class FileContents {
    interface ContentReader {
        String readFile(File file) throws FileNotFoundException;
    }
}
