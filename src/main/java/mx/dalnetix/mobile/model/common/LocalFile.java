/*
 * Describes a file for image lists: its name, absolute path, last-modified date as text, the File
 * itself and a selection flag. The path serves as both image source and element id, the name as
 * title and the date as description. getSelected and isElementSelected read the same flag.
 */
package mx.dalnetix.mobile.model.common;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public class LocalFile implements ListImageElement, Serializable
{
    private String name;
    private String path;
    private String date;
    private File file;
    private boolean selected;

    public LocalFile(String name, String path, String date, File file, boolean selected)
    {
        this.name = name;
        this.path = path;
        this.date = date;
        this.file = file;
        this.selected = selected;
    }

    /**
     * Derives every field from the file, reading lastModified once and formatting it as dd/MM/yyyy
     * in the default time zone, so a later change to the file keeps the old date. A file that does
     * not exist reports 0 for lastModified, which formats as the epoch day.
     */
    public LocalFile(File file)
    {
        Intrinsics.checkNotNullParameter(file, "file");
        this.name = file.getName();
        this.path = file.getAbsolutePath();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(file.lastModified());
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        this.date = format.format(cal.getTime());
        this.file = file;
        this.selected = false;
    }

    public LocalFile()
    {
    }

    public final String getName()
    {
        return name;
    }

    public final String getPath()
    {
        return path;
    }

    public final String getDate()
    {
        return date;
    }

    public final File getFile()
    {
        return file;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final void setPath(String path)
    {
        this.path = path;
    }

    public final void setDate(String date)
    {
        this.date = date;
    }

    public final void setFile(File file)
    {
        this.file = file;
    }

    @Override
    public ImageLocation getImageLocation()
    {
        return ImageLocation.LOCAL;
    }

    @Override
    public String getImage()
    {
        return this.path;
    }

    @Override
    public String getElementId()
    {
        // Returns an empty string rather than null when no path is set, for example after the
        // no-argument constructor.
        return this.path == null ? "" : this.path;
    }

    @Override
    public String getTitleText()
    {
        return this.name;
    }

    @Override
    public String getDescriptionText()
    {
        return this.date;
    }

    @Override
    public String getDescription2Text() { return null; }

    public final boolean getSelected()
    {
        return this.selected;
    }

    public final void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public boolean isElementSelected()
    {
        return this.selected;
    }

    @Override
    public void setElementSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public int getImageResource() { return 0; }
}
