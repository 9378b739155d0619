package mx.dalnetix.mobile.model.common;

/**
 * Generic interface to provide information for list items shown with an image
 */
public interface ListImageElement {

    /**
     * Tells whether the image is local or comes from the internet
     *
     * @return ImageLocation
     */
    ImageLocation getImageLocation();

    /**
     * A path or URL, read according to getImageLocation.
     */
    String getImage();

    String getElementId();

    String getTitleText();

    String getDescriptionText();

    String getDescription2Text();

    /**
     * If item is selected -> true
     */
    boolean isElementSelected();

    void setElementSelected(boolean selected);

    /**
     * A resource id, used when the image is bundled. 0 means none.
     */
    int getImageResource();

}
