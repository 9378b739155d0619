/*
 * Lists the document kinds of a form as cards. Each card shows the kind's name, with an asterisk
 * when required, a check icon, a thumbnail of its first attached file, and a count of attached
 * files not flagged deleted. Rows live in an internal list changed through add, set and clear,
 * each of which notifies the RecyclerView; getTiposDocumentacion hands out that list itself.
 * Tapping a card reports the position and item to an OnItemClickListener, and tapping the info
 * icon opens a help dialog built from the item's resource ids. Thumbnails go through the bitmap
 * cache inherited from BitmapCacheAdapter.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;

public class TiposDocumentacionAdapter extends BitmapCacheAdapter {

    private ArrayList<TipoDocumentacion> tiposDocumentacion;
    /**
     * Must be an AppCompatActivity when an info icon is tapped, because the dialog needs its
     * support fragment manager; it also inflates rows and loads strings.
     */
    private Activity                     context;
    private OnItemClickListener          adapterListener;

    public TiposDocumentacionAdapter(Activity context) {
        this.context = context;
        this.tiposDocumentacion = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return tiposDocumentacion.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        LayoutInflater    inflater = this.context.getLayoutInflater();
        @SuppressLint("InflateParams")
        View              view = inflater.inflate(R.layout.row_documentos_gmm, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holderV = (ViewHolder) holder;
        TipoDocumentacion tipoDocumentacion = tiposDocumentacion.get(position);
        // A first check based only on whether the list is empty; for a non-empty list it is
        // replaced below.
        holderV.imgCheck.setImageResource(
                tipoDocumentacion.getListaDocumentos().size() > 0 ? R.drawable.ico_check_activado : R.drawable.ico_check_desactivado);

        if (tipoDocumentacion.isObligatorio()) {
            // Required kinds get an asterisk after the name, so a name of ID becomes "ID *".
            holderV.lblNombre.setText(String.format("%s *", tipoDocumentacion.getNombre()));
        } else {
            holderV.lblNombre.setText(tipoDocumentacion.getNombre());
        }

        List<DocumentoWrapper> listaDocumentos = tipoDocumentacion.getListaDocumentos();
        if (listaDocumentos.size() > 0) {
            // The check shows as active when at least one document in the list is not marked deleted.
            boolean haySeleccionados = false;
            for(DocumentoWrapper documentoWrapper : listaDocumentos) {
                if(!documentoWrapper.getDocumento().isDelete()) {
                    haySeleccionados = true;
                    break;
                }
            }
            holderV.imgCheck.setImageResource(
                    haySeleccionados ? R.drawable.ico_check_activado : R.drawable.ico_check_desactivado);
            // Only the first document drives the thumbnail, whether or not it is flagged deleted.
            DocumentoWrapper documento = tipoDocumentacion.getListaDocumentos().get(0);
            try {
                File    archivo    = new File(documento.getRuta());
                int     indexPunto = archivo.getName().lastIndexOf('.');
                // Skips names without a dot and names whose only dot is the first character,
                // leaving the image view untouched.
                if (indexPunto > 0) {
                    String extension = archivo.getName().substring(indexPunto + 1).toLowerCase();
                    if (extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png")) {
                        // Only jpg, jpeg and png files are decoded; decodeFile caches each
                        // thumbnail by absolute path, so rebinding the same file skips the
                        // decoding.
                        decodeFile(archivo.getAbsolutePath(), holderV.imgDocumento);
                    } else {
                        holderV.imgDocumento.setImageResource(R.drawable.icon_policy_auto);
                    }
                }
            } catch (NullPointerException e) {
                holderV.imgDocumento.setImageResource(R.drawable.icon_policy_auto);
            }
            if(listaDocumentos.isEmpty()) {
                holderV.lblDescripcion.setText("");
            } else {
                // Counts non-deleted documents for the label; three attached with one deleted
                // fills the formatted string with 2, while zero leaves the label blank.
                int count = 0;
                for(DocumentoWrapper dw : listaDocumentos) {
                    if(!dw.getDocumento().isDelete()) {
                        count++;
                    }
                }
                if(count > 0) {
                    holderV.lblDescripcion.setText(String.format(
                            context.getString(R.string.texto_documentos_seleccionados), count));
                } else {
                    holderV.lblDescripcion.setText("");
                }
            }
        } else {
            holderV.imgCheck.setImageResource(R.drawable.ico_check_desactivado);
            holderV.imgDocumento.setImageResource(R.drawable.icon_policy_auto);
            holderV.lblDescripcion.setText("");
        }
    }

    public void add(TipoDocumentacion tipoDocumentacion) {
        // ArrayList.add returns true for every element, so each call triggers a full refresh.
        if (tiposDocumentacion.add(tipoDocumentacion)) {
            this.notifyDataSetChanged();
        }
    }

    public void clear() {
        this.tiposDocumentacion.clear();
        this.notifyDataSetChanged();
    }

    public ArrayList<TipoDocumentacion> getTiposDocumentacion() {
        return tiposDocumentacion;
    }

    public void set(int index, TipoDocumentacion tipoDocumentacion) {
        try {
            // An index outside 0..size-1 makes ArrayList.set throw; the row is then left unchanged
            // with no notification, and set never appends.
            tiposDocumentacion.set(index, tipoDocumentacion);
            this.notifyItemChanged(index);
        } catch (IndexOutOfBoundsException e) {
            // un índice fuera de rango se ignora
        }
    }

    /**
     * Receives the tapped row's position together with its TipoDocumentacion.
     */
    public interface OnItemClickListener {
        void onItemClick(int adapterPosition, TipoDocumentacion tipoDocumentacion);
    }

    public void setAdapterListener(OnItemClickListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardView  card;
        public ImageView imgCheck;
        public ImageView imgDocumento;
        public ImageView imgInfo;
        public TextView  lblDescripcion;
        public TextView  lblNombre;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            imgDocumento = itemView.findViewById(R.id.imgDocumento);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            imgInfo = itemView.findViewById(R.id.imgInfo);
            // One listener handles both views; onClick tells them apart by view id.
            card.setOnClickListener(this);
            imgInfo.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            int adapterPosition = this.getAdapterPosition();
            // A holder that is being removed or not yet laid out has no position, so the tap is
            // dropped instead of indexing -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TipoDocumentacion tipoDocumentacion = tiposDocumentacion.get(adapterPosition);
            switch (view.getId()) {
                case R.id.card:
                    if(adapterListener != null) adapterListener.onItemClick(adapterPosition, tipoDocumentacion);
                    break;
                case R.id.imgInfo:
					// The help dialog uses the kind's title, text and image resource ids, with a
					// fixed close icon and theme.
					Utilities.abrirDialogInfo(context, tipoDocumentacion.getTextoAyudaTituloResourse(), context.getString(tipoDocumentacion.getTextoAyudaResourse()),
											  tipoDocumentacion.getImagenAyudaResource(), R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme,
											  ((AppCompatActivity) context).getSupportFragmentManager());
                    break;
                default:
                    break;
            }
        }
    }
}
