/*
 * Tells a document row's context menu which row it came from. When a child asks for its context
 * menu, the row's adapter position and item id are stored, and getContextMenuInfo hands that
 * stored object to the menu the framework builds next. The stored info lasts until the next
 * request, so it always describes the latest row.
 */
package mx.dalnetix.mobile.customer.util.controles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of documents whose rows open a context menu: the menu item carries a
 * DocumentoContextMenuInfo with the adapter position of the long-pressed row.
 */
public class DocumentoRecyclerView extends RecyclerView {

    /**
     * Null until the first row asks for a menu; replaced on every later request.
     */
    private DocumentoContextMenuInfo contextMenuInfo;

    public DocumentoRecyclerView(Context context) {
        super(context);
    }

    public DocumentoRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DocumentoRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        int position = getChildAdapterPosition(originalView);
        // A row with no adapter position (NO_POSITION) gets no menu, and false is returned.
        if (position != NO_POSITION) {
            // Stored before super so the menu built inside super sees it; with no adapter the id
            // is NO_ID.
            contextMenuInfo = new DocumentoContextMenuInfo(position, getAdapter() != null ? getAdapter().getItemId(position) : NO_ID);
            return super.showContextMenuForChild(originalView);
        }
        return false;
    }

    public static class DocumentoContextMenuInfo implements ContextMenu.ContextMenuInfo {
        public final int position;
        public final long id;

        public DocumentoContextMenuInfo(int position, long id) {
            this.position = position;
            this.id = id;
        }
    }
}
