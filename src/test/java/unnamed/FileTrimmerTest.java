/*
 * Checks that FileTrimmer deletes files in comparator order until a limit is met, with or without
 * a name filter, and returns 0 for a path that is not a directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeSet;

public class FileTrimmerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final Comparator<File> BY_NAME = Comparator.comparing(File::getName);

    private TreeSet<String> left() {
        return new TreeSet<>(Arrays.asList(folder.getRoot().list()));
    }

    @Test
    public void keepsTheCountDeletingFirstWhatSortsFirst() throws IOException {
        for (String name : new String[] {"c.cls", "a.cls", "d.log", "b.cls"})
            folder.newFile(name);

        // Four files, limit 3, sorted by name: only a.cls is deleted, and the 3 returned equals
        // the files left.
        assertEquals(3, FileTrimmer.trimFiles(folder.getRoot(), 3, BY_NAME));
        assertEquals(new TreeSet<>(Arrays.asList("b.cls", "c.cls", "d.log")), left());

        // Only .cls names count toward the limit, so d.log is untouched, and b.cls, which sorts
        // before c.cls, goes.
        assertEquals(1, FileTrimmer.trimFilesWithFilter(folder.getRoot(), (dir, name) -> name.endsWith(".cls"), 1, BY_NAME));
        assertEquals(new TreeSet<>(Arrays.asList("c.cls", "d.log")), left());
    }

    @Test
    public void aPathThatIsNotADirectoryGivesZero() throws IOException {
        assertEquals(0, FileTrimmer.trimFiles(folder.newFile("plain"), 0, BY_NAME));
    }
}
