/*
 * Static entry points that forward file-name and write operations to the package's helper classes,
 * adding no logic of their own.
 */
package app.files;

import java.io.File;
import java.io.IOException;

public abstract class FileUtils {
    public static String getExtension(File file) {
        return FileExtensionsKt.getExtension(file);
    }

    public static String getNameWithoutExtension(File file) {
        return FileExtensionsKt.getNameWithoutExtension(file);
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        FileWritesKt.writeBytes(file, bytes);
    }
}
