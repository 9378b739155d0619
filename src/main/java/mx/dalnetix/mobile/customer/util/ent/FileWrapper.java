/*
 * Pairs a media store id with a file path and compares both in equals and hashCode. Both travel
 * through a Parcel: path is written first, then the id, and they are read back in that same order.
 */
package mx.dalnetix.mobile.customer.util.ent;

import android.os.Parcel;
import android.os.Parcelable;

public class FileWrapper implements Parcelable {
    public static final Creator<FileWrapper> CREATOR = new Creator<FileWrapper>() {
        @Override
        public FileWrapper createFromParcel(Parcel in) {
            return new FileWrapper(in);
        }

        @Override
        public FileWrapper[] newArray(int size) {
            return new FileWrapper[size];
        }
    };
    private int mediaStoreId;
    private String path;

    /**
     * Leaves path null, so setPath must run before equals or hashCode, which dereference it.
     */
    public FileWrapper(){

    }

    public FileWrapper(int mediaStoreId, String path) {
        this.path = path;
        this.mediaStoreId = mediaStoreId;
    }

    protected FileWrapper(Parcel in) {
        path = in.readString();
        mediaStoreId = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileWrapper)) return false;

        FileWrapper that = (FileWrapper) o;

        if (mediaStoreId != that.mediaStoreId) return false;
        // Both fields must match, and path is dereferenced here, so this object's path has to be
        // non-null.
        return path.equals(that.path);

    }

    public int getMediaStoreId() {
        return mediaStoreId;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int hashCode() {
        int result = path.hashCode();
        // Standard 31-multiplier mix, consistent with equals because both use the same two fields.
        result = 31 * result + mediaStoreId;
        return result;
    }

    public void setMediaStoreId(int mediaStoreId) {
        this.mediaStoreId = mediaStoreId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror the Parcel constructor, or the fields would be read from the wrong
        // positions.
        dest.writeString(path);
        dest.writeInt(mediaStoreId);
    }
}
