/*
 * Feeds a RecyclerView with a flat list of guide rows of three view types: 1 is a section title, 2
 * is a subtitle item, and 3 is a coverflow gallery of documents. getItemViewType and
 * onCreateViewHolder pick a layout from each element's view type, and onBindViewHolder fills it.
 * Tapping a title collapses or expands its section by moving the rows below it between
 * listaElementos and the title's invisibles list. Clicks on items, info icons, gallery pages and
 * expanded titles are passed to the optional AdapterListener.
 */
package mx.dalnetix.mobile.customer.util.adapter.gmm.guias;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

import mx.dalnetix.mobile.customer.R;

public class AdapterGuiaAcompanamiento extends RecyclerView.Adapter<AdapterGuiaAcompanamiento.AdapterGuiaAcompanamientoHolder> {

    private final String TAG = getClass().getSimpleName();

    /**
     * Callbacks for the host; each one is skipped while no listener is set.
     */
    public interface AdapterListener {
        void onAdapterTituloClick(int posicion);
        void onAdapterItemClick(GuiaElemento elemento, int posicion);
        void onAdapterInfoClick(GuiaElemento elemento, int posicion);
        void onAdapterFormatoClick(GuiaDocumento elemento, int posicion);
    }

    private AdapterListener adapterListener;
    private Activity context;
    /**
     * This list is shared with the caller and changed in place when a section collapses or
     * expands, so its positions always match the rows on screen.
     */
    private ArrayList<GuiaElemento> listaElementos;

    /**
     * Supplies one page per document for the gallery ViewPager. It reads the outer class's context
     * and adapterListener.
     */
    private class CoverFlowPageAdapter extends PagerAdapter {
        private ArrayList<GuiaDocumento> documentos;

        public CoverFlowPageAdapter(ArrayList<GuiaDocumento> _documentos) {
            super();
            documentos = _documentos;
        }

        @Override
        public int getCount() {
            return documentos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated with no parent and then added to the container by hand, as PagerAdapter
            // requires.
            View v = context.getLayoutInflater().inflate(R.layout.row_guias_acompanamiento_coverflow, null);

            ImageView imgIcono = v.findViewById(R.id.imgIcono);
            imgIcono.setImageDrawable(context.getResources().getDrawable(documentos.get(position).getIconoResource()));
            imgIcono.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The click captures the page position, so the listener receives the document for that
            // page.
            imgIcono.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapterListener != null) {
                        adapterListener.onAdapterFormatoClick(documentos.get(position), position);
                    }
                }
            });

            container.addView(v);

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }

    public AdapterGuiaAcompanamiento(Activity context, ArrayList<GuiaElemento> listaElementos) {
        this.context = context;
        this.listaElementos = listaElementos;
    }

    @Override
    public int getItemCount() {
        return listaElementos.size();
    }

    /**
     * One holder class serves all three layouts; a view missing from a layout is left null, which
     * is why the click setup checks for null.
     */
    public class AdapterGuiaAcompanamientoHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        public View layoutGeneral;
        public TextView lblTexto;
        public TextView lblTextoDetalle;
        public ImageView imgIcono;
        public ImageView imgInfo;
        public PagerContainer pageContainer;

        /**
         * Both clickable views share this holder as their listener, so onClick tells them apart by
         * view id.
         */
        public AdapterGuiaAcompanamientoHolder(View v) {
            super(v);

            layoutGeneral = v.findViewById(R.id.layoutGeneral);
            lblTexto = (TextView)v.findViewById(R.id.lblTexto);
            lblTextoDetalle = (TextView)v.findViewById(R.id.lblTextoDetalle);
            imgIcono = v.findViewById(R.id.imgIcono);
            imgInfo = v.findViewById(R.id.imgInfo);
            pageContainer = v.findViewById(R.id.pageContainer);

            if (layoutGeneral != null) {
                layoutGeneral.setOnClickListener(this);
            }
            if (imgInfo != null) {
                imgInfo.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            int posicion;
            GuiaElemento elemento;
            // The position can be NO_POSITION while the row is being removed or rebound, so the
            // click is ignored in that case.
            posicion = getAdapterPosition();
            if (posicion == RecyclerView.NO_POSITION) {
                return;
            }
            elemento = listaElementos.get(posicion);

            switch (elemento.getTipoVista()) {
                case 1 : // TITULO
                    // A null invisibles list means the section is open. The three-argument
                    // GuiaElemento constructor starts with an empty non-null list, so the first
                    // click on such a title takes the expand branch, inserts nothing and marks it
                    // expanded.
                    if (elemento.getInvisibles() == null) {
                        // Colapsa: oculta los elementos hasta el siguiente titulo
                        ArrayList<GuiaElemento> ocultos = new ArrayList<>();
                        int contadorEliminados = 0;

                        // Rows are always removed at the same index, because each removal shifts
                        // the next row into that index. Example: with titles at 2 and 6, rows 3, 4
                        // and 5 are taken out at index 3 in turn, which gives
                        // notifyItemRangeRemoved(3, 3).
                        int indice = posicion + 1;
                        while((listaElementos.size() > indice) && (listaElementos.get(indice).getTipoVista() != 1)) {
                            ocultos.add(listaElementos.remove(indice));
                            ++contadorEliminados;
                        }
                        elemento.setInvisibles(ocultos);
                        elemento.setExpandido(false);

                        // The title is rebound so its arrow icon reflects the new expandido value.
                        notifyItemChanged(posicion);
                        notifyItemRangeRemoved(indice, contadorEliminados);
                    }
                    else {
                        // Expande: vuelve a insertar los elementos ocultos
                        int indice = posicion +1;
                        // Hidden rows are reinserted in their saved order right after the title.
                        // Continuing the example, three rows go in at 3, 4 and 5, indice ends at
                        // 6, and the inserted count is 6 - 2 - 1 = 3.
                        for (GuiaElemento invisible : elemento.getInvisibles()) {
                            listaElementos.add(indice, invisible);
                            ++indice;
                        }

                        notifyItemChanged(posicion);
                        notifyItemRangeInserted(posicion +1, indice - posicion -1);

                        // Clearing invisibles puts the title back into the open state for its next
                        // click.
                        elemento.setInvisibles(null);
                        elemento.setExpandido(true);

                        if (adapterListener != null) {
                            adapterListener.onAdapterTituloClick(posicion);
                        }
                    }
                    break;
                case 2 : // SUBTITULO
                    if (adapterListener != null) {
                        switch (v.getId()) {
                            case R.id.imgInfo:
                                // The position is read again when the callback is invoked, not
                                // taken from posicion.
                                adapterListener.onAdapterInfoClick(elemento, getAdapterPosition());
                                break;
                            case R.id.layoutGeneral:
                                adapterListener.onAdapterItemClick(elemento, getAdapterPosition());
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        // The element's tipoVista is used directly as the view type, so it must be 1, 2 or 3 to
        // match a layout in onCreateViewHolder.
        return listaElementos.get(position).getTipoVista();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public void onBindViewHolder(AdapterGuiaAcompanamientoHolder holder, int position) {
        GuiaElemento elemento;
        elemento = listaElementos.get(position);
        // Every layout is expected to have lblTexto, since it is set before the switch on view
        // type.
        holder.lblTexto.setText(elemento.getTextoResource());

        switch(elemento.getTipoVista()) {
            case 1: // Header de sección
                // Section titles show an expand-less arrow when open and an expand-more arrow when
                // collapsed.
                holder.imgIcono.setImageResource((elemento.isExpandido()) ? R.drawable.ic_expand_less_gray_48dp : R.drawable.ic_expand_more_gray_48dp);
                break;
            case 2: // Subtítulo
                holder.imgIcono.setImageResource(elemento.getIconoResource());
                holder.imgInfo.setVisibility(elemento.isTooltipVisible() ? View.VISIBLE : View.GONE);
                break;
            case 3: // Coverflow
                // A new CoverFlowPageAdapter is built on every bind from the element's document
                // list.
                ViewPager viewPager = holder.pageContainer.getViewPager();
                viewPager.setAdapter(new CoverFlowPageAdapter(elemento.getDocumentos()));
                viewPager.setClipChildren(false);
                viewPager.setOffscreenPageLimit(15);
                viewPager.setCurrentItem(0, true);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                    @Override
                    public void onPageSelected(int position) {
                        // The detail label follows the selected page and shows that document's
                        // text.
                        holder.lblTextoDetalle.setText(elemento.getDocumentos().get(position).getTextoResource());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // Applies the coverflow scaling and margin transform to the pager, using a margin
                // taken from dimension resources.
                new CoverFlow.Builder().with(viewPager)
                        .scale(0.3f)
                        .pagerMargin(context.getResources().getDimensionPixelSize(R.dimen.pager_margin))
                        .spaceSize(0.0f)
                        .build();
                viewPager.setPageMargin(30);
                // Until a page is selected, the detail label shows this fixed string.
                holder.lblTextoDetalle.setText(R.string.formInformeMedico);
                break;
        }
    }

    @Override
    public AdapterGuiaAcompanamientoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = 0;
        switch (viewType) {
            case 1 : // TITULO
                layoutId = R.layout.row_guias_acompanamiento_titulo;
                break;
            case 2 : // SUBTITULO
                layoutId = R.layout.row_guias_acompanamiento_subtitulo;
                break;
            case 3 : // GALERIA COVERFLOW
                layoutId = R.layout.row_guias_acompanamiento_galeria;
                break;
        }

        return new AdapterGuiaAcompanamientoHolder(context.getLayoutInflater().inflate(layoutId, parent, false));
    }
}
