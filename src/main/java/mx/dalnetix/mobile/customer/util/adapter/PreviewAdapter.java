/*
 * Shows a grid of image thumbnails and lets the user either open one item or pick several. Each
 * thumbnail is read from MediaStore by the item's store id. A plain click in normal mode passes
 * the item's path to the hosting activity through FileSelectionListener. A long click starts a
 * support action mode, turns selectionState on and selects the pressed item; after that, clicks
 * toggle items in selectedFileWrappers and the action mode title shows the count.
 * exitSelectionMode resets the selection and redraws every row.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.controles.FileSelectionListener;
import mx.dalnetix.mobile.customer.util.ent.FileWrapper;

public class PreviewAdapter extends BitmapCacheAdapter {

    /**
     * Items in display order; the position stored in each preview view's tag indexes into this
     * list.
     */
    private ArrayList<FileWrapper> fileWrappers;
    private ArrayList<FileWrapper> selectedFileWrappers;
    /**
     * Stays null when the activity does not implement FileSelectionListener, because the
     * constructor catches the failed cast.
     */
    private FileSelectionListener callback;
    private AppCompatActivity activity;
    /**
     * True while the action mode is active; decides whether a click toggles selection or opens the
     * item.
     */
    private boolean selectionState;
    private ActionMode.Callback actionModeCallback;
    /**
     * Replaced on every long click; onClick uses it to retitle and finish the mode.
     */
    private ActionMode actionMode;
    /**
     * Clicks have an effect only while fewer than this many items are selected.
     */
    private int maxSelections;

    public PreviewAdapter(AppCompatActivity activity, ArrayList<FileWrapper> fileWrappers, int maxSelections) {
        super();

        this.activity = activity;

        try {
            this.callback = (FileSelectionListener) activity;
        } catch (ClassCastException ex) {
            // The activity does't implement the callback interface
        }

        this.fileWrappers = fileWrappers;

        this.selectedFileWrappers = new ArrayList<>();
        this.selectionState = false;
        this.maxSelections = maxSelections;
    }

    /**
     * Empties the selection and rebinds all rows so every check mark is hidden again.
     */
    public void exitSelectionMode() {
        selectedFileWrappers.clear();
        this.selectionState = false;
        notifyDataSetChanged();
    }

    public ArrayList<FileWrapper> getFileWrappers() {
        return fileWrappers;
    }

    @Override
    public int getItemCount() {
        return fileWrappers.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller change the
     * selection the adapter draws.
     */
    public ArrayList<FileWrapper> getSelectedFileWrappers() {
        return selectedFileWrappers;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileWrapper wrapper = fileWrappers.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        if (wrapper != null) {
            // Null items or items with an empty path are skipped, so the recycled view keeps its
            // previous image, tag and overlay.
            if (!TextUtils.isEmpty(wrapper.getPath())) {

                viewHolder.previewImageView.setImageBitmap(MediaStore.Images.Thumbnails.getThumbnail(activity.getContentResolver(), wrapper.getMediaStoreId(), MediaStore.Images.Thumbnails.MICRO_KIND, null));

                // The tag is set again on every bind so onClick finds the item this recycled view
                // shows now, not the one it was first created for.
                viewHolder.previewImageView.setTag(position);

                // The check mark is visible only in selection mode, and there only for items in
                // selectedFileWrappers.
                if (selectionState) {
                    int visibility = (selectedFileWrappers.contains(wrapper)) ? View.VISIBLE : View.GONE;
                    viewHolder.selectedImageView.setVisibility(visibility);
                } else {
                    viewHolder.selectedImageView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_recent_camera_preview, parent, false));
    }

    public void setActionModeCallback(ActionMode.Callback actionModeCallback) {
        this.actionModeCallback = actionModeCallback;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener{
        ImageView previewImageView;
        ImageView selectedImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            previewImageView = (ImageView) itemView.findViewById(R.id.recent_preview_image_view);
            selectedImageView = (ImageView) itemView.findViewById(R.id.selected_recent_preview_image_view);

            previewImageView.setOnLongClickListener(this);
            previewImageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // When the count has reached maxSelections, every click is ignored in both modes.
            if (selectedFileWrappers.size() < maxSelections) {
                if (selectionState) {
                    int position = (Integer) previewImageView.getTag();

                    FileWrapper wrapper = fileWrappers.get(position);

                    //Toggle selection
                    if (selectedFileWrappers.contains(wrapper)) {
                        // Clicking a selected item deselects it; otherwise it is added. The
                        // overlay on this row is updated at once, without a rebind.
                        selectedFileWrappers.remove(wrapper);
                        selectedImageView.setVisibility(View.GONE);
                    } else {
                        selectedFileWrappers.add(wrapper);
                        selectedImageView.setVisibility(View.VISIBLE);
                    }

                    // getQuantityString picks the plural form for the current count and also
                    // formats that count into the text.
                    actionMode.setTitle(activity.getResources().getQuantityString(R.plurals.numberOfImageSelections, selectedFileWrappers.size(), selectedFileWrappers.size()));

                    // Removing the last selected item ends the action mode.
                    if (selectedFileWrappers.isEmpty()) {
                        actionMode.finish();
                    }
                } else {
                    int position = (Integer) previewImageView.getTag();

                    FileWrapper wrapper = fileWrappers.get(position);
                    // In normal mode only the path is handed to the activity.
                    callback.onSelectedFileWrapper(wrapper.getPath());
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {

            // Enter selection mode
            actionMode = activity.startSupportActionMode(actionModeCallback);

            // actionMode and selectionState must be set before the onClick call below: onClick
            // retitles actionMode and toggles selection only while selectionState is true. Without
            // them the long press would open the item instead.
            selectionState = true;

            // Reuses onClick so the long-pressed item becomes the first selection, as long as the
            // limit allows it.
            onClick(view);

            // Rebinds every row so each one shows or hides its check mark for the new mode.
            notifyDataSetChanged();

            return true;
        }
    }
}
