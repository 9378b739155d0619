/*
 * Holds one attachment: its content as a string, a file name and a URL, any of which may be null.
 * It travels as a Parcel, and EmailRequest carries lists of it through CREATOR.
 */
package mx.dalnetix.myaxa.myaxacore.commons;

import android.os.Parcel;
import android.os.Parcelable;

public class FileVo implements Parcelable {

    private String file;
    private String fileName;
    private String fileUrl;

    public FileVo() {
    }

    /**
     * Reads the three strings in the order file, fileName, fileUrl, which writeToParcel must keep.
     * Swapping two writes would swap those values on the receiving side.
     */
    protected FileVo(Parcel in) {
        file = in.readString();
        fileName = in.readString();
        fileUrl = in.readString();
    }

    public static final Creator<FileVo> CREATOR = new Creator<FileVo>() {
        @Override
        public FileVo createFromParcel(Parcel in) {
            return new FileVo(in);
        }

        @Override
        public FileVo[] newArray(int size) {
            return new FileVo[size];
        }
    };

    public String getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(file);
        parcel.writeString(fileName);
        parcel.writeString(fileUrl);
    }
}
