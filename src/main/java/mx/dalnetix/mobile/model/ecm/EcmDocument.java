/*
 * Adds an ECM id and an ECM URL to LocalFile. The two-argument constructor sets only the id and
 * leaves the URL null until setEcmUrl is called.
 */
package mx.dalnetix.mobile.model.ecm;

import java.io.File;

import mx.dalnetix.mobile.model.common.LocalFile;

import kotlin.jvm.internal.Intrinsics;

public final class EcmDocument extends LocalFile {
    private String ecmId;
    private String ecmUrl;

    public EcmDocument() {
    }

    public final String getEcmId() {
        return this.ecmId;
    }

    public final String getEcmUrl() {
        return this.ecmUrl;
    }

    public final void setEcmId(String str) {
        this.ecmId = str;
    }

    public final void setEcmUrl(String str) {
        this.ecmUrl = str;
    }

    /**
     * super(file) must run first, so LocalFile receives the file before the null checks reject a
     * null file or id.
     */
    public EcmDocument(File file, String str) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str, "ecmId");
        this.ecmId = str;
    }
}
