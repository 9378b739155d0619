/*
 * Single-method callback through which the path of a picked file reaches the implementer.
 */
package mx.dalnetix.mobile.customer.util.controles;

/**
 * Implemented by the activity that shows a PreviewAdapter: told which file was picked (by its path)
 * when a preview is tapped outside selection mode.
 */
public interface FileSelectionListener {
    void onSelectedFileWrapper(String path);
}
