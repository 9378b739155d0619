/*
 * Writes a byte array to a file, replacing its contents, and always closes the stream. Any write
 * failure goes to the close helper, so a close error is suppressed onto it.
 */
package app.files;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

abstract class FileWritesKt {
    public static void writeBytes(File file, byte[] array) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(array, "array");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        Throwable failure = null;
        try {
            try {
                fileOutputStream.write(array);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                // Recorded before rethrowing so the finally block knows the write failed.
                failure = e;
                throw e;
            }
        } finally {
            CloseablesKt.closeFinally(fileOutputStream, failure);
        }
    }
}
