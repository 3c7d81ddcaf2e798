/*
 * Deletes files in a directory until no more than a given number remain, removing the ones that
 * sort first under the caller's comparator.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

final class FileTrimmer {
    private static final FilenameFilter ACCEPT_ALL = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return true;
        }
    };

    static int trimFiles(File directory, int fileCountToKeep, Comparator<File> comparator) {
        return trimFilesWithFilter(directory, ACCEPT_ALL, fileCountToKeep, comparator);
    }

    static int trimFilesWithFilter(File directory, FilenameFilter filter, int fileCountToKeep, Comparator<File> comparator) {
        File[] files = directory.listFiles(filter);
        // listFiles returns null when the path is not a directory or cannot be read, and then
        // nothing is trimmed.
        if(files == null) {
            return 0;
        } else {
            int trimmedFileCount = files.length;
            Arrays.sort(files, comparator);

            // With 5 files and fileCountToKeep 3, the first two sorted files are deleted and 3 is
            // returned. With 2 files, nothing is deleted and 2 is returned.
            for(File file : files) {
                if(trimmedFileCount <= fileCountToKeep) {
                    break;
                }

                file.delete();
                --trimmedFileCount;
            }

            return trimmedFileCount;
        }
    }


}
