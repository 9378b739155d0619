/*
 * Static helpers for file attachments. Three extension lookups fall back from content type to
 * path, or from path to MIME type, and always return lower case without the dot; callers compare
 * the result with the two public lists. Starters open the gallery, the document picker or the
 * in-app documents screen, each in an Activity and a Fragment form, so the result returns to
 * whichever started it. Readers open a uri or turn a whole file into Base64.
 */
package mx.dalnetix.mobile.customer.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Picking, naming and reading the files a user attaches: pictures from the gallery, documents
 * from the device, files kept in "Mis documentos".
 */
public final class DocumentHelper {

    /** Extensions accepted as pictures. */
    public static final List<String> PICTURE_EXTENSIONS_LIST =
            Collections.unmodifiableList(Arrays.asList("jpg", "jpeg", "png"));

    /** Extensions accepted as documents. */
    public static final List<String> DOCUMENT_EXTENSIONS_LIST =
            Collections.unmodifiableList(Arrays.asList("pdf", "jpg", "jpeg", "png"));

    /** The "Mis documentos" screen, opened in its selection mode (its MODE_SELECTION, 10). */
    private static final String MIS_DOCUMENTOS_ACTIVITY =
            "mx.dalnetix.mobile.customer.activities.servicios.misdocumentos.ActivityMisDocumentos";
    private static final int MIS_DOCUMENTOS_MODE_SELECTION = 10;

    private static final String[] DOCUMENT_MIME_TYPES = {"application/pdf", "image/jpeg", "image/png"};

    private DocumentHelper() {
    }

    /** Extension (lower case, no dot) from the type the resolver gives for a content uri, or null. */
    public static String getExtension(ContentResolver contentResolver, Uri uri) {
        if (contentResolver == null || uri == null) {
            return null;
        }
        // The resolver's MIME type is tried before the path, because a content uri's path need not
        // end in a file name. The uri path is used only when the type maps to no extension; a uri
        // of type "image/png" gives "png" whatever its path.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        if (extension == null) {
            extension = getExtension(uri.getPath());
        }
        return extension != null ? extension.toLowerCase(Locale.ROOT) : null;
    }

    /** Extension (lower case, no dot) of a file path, or null when it has none. */
    public static String getExtension(String path) {
        if (path == null) {
            return null;
        }
        // Only the last path segment is searched, so a dot in a folder name does not count:
        // "/docs.v2/README" gives null, "/a/Report.PDF" gives "pdf" and "file." gives null.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return null;
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Extension of a path, or else the one of its MIME type. */
    public static String getExtension(String path, String mimeType) {
        String extension = getExtension(path);
        if (extension == null && mimeType != null) {
            // The MIME type is used only when the path has no extension: ("scan",
            // "application/pdf") gives "pdf", while ("scan.png", "application/pdf") gives "png".
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        }
        return extension != null ? extension.toLowerCase(Locale.ROOT) : null;
    }

    /** A base name for a new file: "IMG_" (type 0) or "DOC_" and the current date and time. */
    public static String getFileName(Context context, int type) {
        // The stamp has second resolution, so two calls within the same second return the same
        // name; type 0 picks IMG_ and any other value picks DOC_.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", AppConstants.LOCALE_MEXICO).format(new Date());
        return (type == 0 ? "IMG_" : "DOC_") + stamp;
    }

    /** Opens the content of a uri picked in another app. */
    public static InputStream openInputStream(Context context, Uri uri) throws FileNotFoundException {
        return context.getContentResolver().openInputStream(uri);
    }

    /** Opens the content of a uri of this app: a file path directly, anything else through the resolver. */
    public static InputStream openInputStreamImport(Context context, Uri uri) throws FileNotFoundException {
        // file: uris are read straight from disk; other schemes go through the resolver, which
        // throws FileNotFoundException when it cannot open the uri.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    /** The file's content in Base64 (no line breaks), or null when it cannot be read. */
    public static String getStringBase64(String path) {
        File file = new File(path);
        // The buffer is sized from file.length(); a missing file has length 0 and then fails to
        // open, giving null. The loop repeats read because one call may return fewer bytes than
        // asked, and it stops early at end of stream.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static boolean existInMyDocuments(String name, String directory) {
        // Also true when the name is a folder rather than a file.
        return new File(directory, name).exists();
    }

    /**
     * The result reaches the onActivityResult of the starter under requestCode; with multiple
     * selection the uris come in the result's ClipData.
     */
    public static void getFromGallery(Activity activity, int requestCode) {
        activity.startActivityForResult(galleryIntent(), requestCode);
    }

    public static void getFromGallery(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(galleryIntent(), requestCode);
    }

    public static void getFromFile(Activity activity, int requestCode) {
        activity.startActivityForResult(fileIntent(), requestCode);
    }

    public static void getFromFile(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(fileIntent(), requestCode);
    }

    public static void getFromMyDocuments(Activity activity, int requestCode) {
        activity.startActivityForResult(myDocumentsIntent(activity), requestCode);
    }

    public static void getFromMyDocuments(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(myDocumentsIntent(fragment.requireContext()), requestCode);
    }

    private static Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    private static Intent fileIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, DOCUMENT_MIME_TYPES);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        return intent;
    }

    private static Intent myDocumentsIntent(Context context) {
        Intent intent = new Intent();
        // The target is named explicitly inside this app's own package, so no intent filter is
        // needed and no other app can answer.
        intent.setClassName(context.getPackageName(), MIS_DOCUMENTOS_ACTIVITY);
        intent.putExtra(AppConstants.DataKeys.DATA_MODE, MIS_DOCUMENTOS_MODE_SELECTION);
        return intent;
    }
}
