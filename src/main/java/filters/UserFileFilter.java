/*
 * Narrows a folder listing to one user's regular files: with prefix "12", "12_a*1.jpg" passes, but
 * "123_a*1.jpg", "12a.jpg" and a folder named "12_x" do not.
 */
package filters;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the files of one user in the documents folder: files whose name starts with the user's
 * id followed by '_' (names are "<personaId>_<name>*<number>.<ext>").
 */
public class UserFileFilter implements FileFilter {

    private final String prefix;

    public UserFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().startsWith(prefix + "_");
    }
}
