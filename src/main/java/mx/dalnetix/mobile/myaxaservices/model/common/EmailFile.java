/*
 * Holds one email attachment as a file name plus its content string, which Gson serializes under
 * the keys fileName and file.
 */
package mx.dalnetix.mobile.myaxaservices.model.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EmailFile {

    @SerializedName("fileName")
    private final String fileName;

    @SerializedName("file")
    private final String file;

    /**
     * Both arguments must be non-null, or the Kotlin check throws before any field is set.
     */
    public EmailFile(String fileName, String file) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(file, "file");
        this.fileName = fileName;
        this.file = file;
    }

    public final String getFile() {
        return this.file;
    }

    public final String getFileName() {
        return this.fileName;
    }
}
