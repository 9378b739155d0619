/*
 * Shows a searchable list of traffic regulation documents grouped by Mexican state, where each
 * state row carries child rows that start a PDF download when tapped. onCreateView finds the
 * RecyclerView and the empty-results label, then onActivityCreated builds the data with
 * generarLista and hands it to the adapter, which owns display and filtering from then on. The
 * search action view in the options menu feeds every keystroke and submit into the adapter's
 * filter, and each filter callback switches between the list and the label according to the
 * adapter's row count. Header taps only scroll the list, while child taps decrypt the stored URL
 * and pass it to the download helper.
 */
package app.policy.auto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.ViewItem;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.autos.reglamento.AdapterReglamentoTransito;

/**
 * The fragment registers itself as the adapter's click listener, as the query listener of the
 * SearchView and as the expand/collapse listener of the search menu item, so all user input on
 * this screen arrives through the overrides below.
 */
public class TrafficRulesFragment extends Fragment implements AdapterReglamentoTransito.AdapterListener, SearchView.OnQueryTextListener, MenuItemCompat.OnActionExpandListener {
    private final String TAG = getClass().getSimpleName();
    private RecyclerView list;
    private TextView lblVacio;
    /**
     * Holds only the top-level state rows, and each row's regulation entries live in its
     * getInvisibles() list; it is rebuilt on every onActivityCreated and passed to the adapter,
     * which filters over it.
     */
    private ArrayList<ViewItem> listaElementos;
    private AdapterReglamentoTransito adapter;
    /**
     * Stays null until onCreateOptionsMenu runs, because it is taken from the inflated menu item.
     */
    private SearchView searchView;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, which
     * is why nothing is passed in here.
     */
    public TrafficRulesFragment() {}

    /**
     * Builds 32 state headers in alphabetical order, each created with type 1, and attaches to
     * each one or more type 2 entries made of formatted text, an icon and an encoded URL string.
     * Entries are attached through get(index), so every index must match the order of the add
     * calls: Baja California is the second add, so its five municipal entries go to get(1).
     * Inserting a state in the middle without shifting the later indices would attach documents to
     * the wrong state. getString needs an attached context, so this must run after attachment.
     */
    private void generarLista(){
        listaElementos = new ArrayList<>();
        // This is the only header built with the extra false argument; all later headers use the
        // two-argument constructor. The entry text comes from the state template filled with the
        // state name.
        listaElementos.add(new ViewItem(1, getString(R.string.edAguascalientes), false));
        listaElementos.get(0).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edAguascalientes)), R.drawable.ico_reglamento, "myyu?44|||3twijsozwninht3ltg3r}4Ithzrjsytx4Jxyfyfq4Flzfxhfqnjsyjx4Ytitx*75qtx*75Rzsnhnuntx4|t6688:;3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edBajaCalifornia)));
        // Baja California has no state entry, only municipal ones; these use the municipal
        // template and the municipal icon, and each is filled with a municipality name instead of
        // the state name.
        listaElementos.get(1).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoMunicipal), getString(R.string.mnMexicali)), R.drawable.ico_reglamento_municipal, "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytr}q3uik"));
        listaElementos.get(1).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoMunicipal), getString(R.string.mnTijuana)), R.drawable.ico_reglamento_municipal, "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytyo3uik"));
        listaElementos.get(1).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoMunicipal), getString(R.string.mnEnsenada)), R.drawable.ico_reglamento_municipal, "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytjsx3uik"));
        listaElementos.get(1).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoMunicipal), getString(R.string.mnTecate)), R.drawable.ico_reglamento_municipal, "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytypy3uik"));
        listaElementos.get(1).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoMunicipal), getString(R.string.mnRosarito)), R.drawable.ico_reglamento_municipal, "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytwtx3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edBajaCaliforniaSur)));
        listaElementos.get(2).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edBajaCaliforniaSur)), R.drawable.ico_reglamento, "myyu?44|||3rtythtskjijwfitx3twl3r}4|jg84wjlqfrjsytx4qnxyf458GHX456dWjlqfrjsytdijdYwfsxnytdijqdJxyfit3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edCampeche)));
        listaElementos.get(3).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edCampeche)), R.drawable.ico_reglamento, "myyu?44qjlnxqfhnts3htslwjxthfr3ltg3r}4nrfljx4qjlnxqfhnts4wjlqfrjsytxdqj~jx4wjlqfrjsytdijdqfdqj~dijd{nfqnifidywfsxnytd~dhtsywtqd{jmnhzqfw3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edChiapas)));
        listaElementos.get(4).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edChiapas)), R.drawable.ico_reglamento, "myyux?44|||3xxuh3hmnfufx3ltg3r}4ithzrjsytx4Uzgd:9<dWJLQFRJSYTdIJdYWFSXNYT3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edChihuahua)));
        listaElementos.get(5).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edChihuahua)), R.drawable.ico_reglamento, "myyu?44|||3htslwjxthmnmzfmzf3ltg3r}4gngqntyjhf4qj~jx4fwhmn{txQj~jx466<3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edCiudadMexico)));
        listaElementos.get(6).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edCiudadMexico)), R.drawable.ico_reglamento, "myyu?44ifyf3xxu3hir}3ltg3r}4wjlqfrjsytijywfsxnyt4ithzrjsytx4szj{tdwjlqfrjsytdywfsxnyt3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edCoahuila)));
        listaElementos.get(7).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edCoahuila)), R.drawable.ico_reglamento, "myyu?44|||3twijsozwninht3ltg3r}4Ithzrjsytx4Jxyfyfq4Htfmznqf4|t7:6;=3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edColima)));
        listaElementos.get(8).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edColima)), R.drawable.ico_reglamento, "myyu?44|||3htqnrf2jxyfit3ltg3r}4ywfsxufwjshnf4fwhmn{tx4wjlqfrjsyt2ywfsxutwyj3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edDurango)));
        listaElementos.get(9).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edDurango)), R.drawable.ico_reglamento, "myyu?44|||3twijsozwninht3ltg3r}4Jxyfyfq4IZWFSLT4Rzsnhnuntx4FULQj~73uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edEstadoMexico)));
        listaElementos.get(10).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edEstadoMexico)), R.drawable.ico_reglamento, "myyu?44qjlnxqfhnts3jitrj}3ltg3r}4xnyjx4qjlnxqfhnts3jitrj}3ltg3r}4knqjx4knqjx4uik4wlq4{nl4wlq{nl5<>3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edGuanajuato)));
        listaElementos.get(11).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edGuanajuato)), R.drawable.ico_reglamento, "myyu?44|||3qjts3ltg3r}4xjlzwnifi4wjlqfrjsyt4wjlqfrjsytdijdywfsxnyt3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edGuerrero)));
        listaElementos.get(12).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edGuerrero)), R.drawable.ico_reglamento, "myyu?44n3lzjwwjwt3ltg3r}4zuqtfix4756;4594Wjlqfrjsyt2ij2qf2Qj~2ij2Ywfsxutwyj2~2[nfqnifi2ijq2Jxyfit2ij2Lzjwwjwt32U3T327<25;26>>:3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edHidalgo)));
        listaElementos.get(13).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edHidalgo)), R.drawable.ico_reglamento, "myyu?44{nfqnifijx3htr4ijxhfwlfx4wjlqfrjsytx4mnifqlt457dWjlqfrjsytdijdYwfsxnytd~d[nfqnifidufwfdjqdRzsnhnuntdijdUfhmzhfdijdXtyt3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edJalisco)));
        listaElementos.get(14).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edJalisco)), R.drawable.ico_reglamento, "myyu?44nskt3ofqnxht3ltg3r}4xnyjx4ijkfzqy4knqjx4qj~jx4wjlqfrjsytdijdqfdqj~dijdrt{nqnifid~dywfsxutwyjduik3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edMichoacan)));
        listaElementos.get(15).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edMichoacan)), R.drawable.ico_reglamento, "myyu?44ywfsxufwjshnf3htslwjxtrnhm3ltg3r}4rjinf4ithzrjsytx4ywfgfotdqjlnxqfyn{t4WJLQFRJSYTdIJdQFdQJ^dIJdYWFSXNYTd^d[NFQNIFIdIJQdJXYFITdIJdRNHMTFHFS3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edMorelos)));
        listaElementos.get(16).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edMorelos)), R.drawable.ico_reglamento, "myyu?44rfwhtozwninht3rtwjqtx3ltg3r}4fwhmn{tx4qj~jx4uik4QYWFSXNYTJR3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edNayarit)));
        listaElementos.get(17).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edNayarit)), R.drawable.ico_reglamento, "myyu?44|||3twijsozwninht3ltg3r}4Jxyfyfq4SF^FWNY4Rzsnhnuntx4Yjunh467ywfsxnyt3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edNuevoLeon)));
        listaElementos.get(18).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edNuevoLeon)), R.drawable.ico_reglamento, "myyu?44utwyfq3rtsyjwwj~3ltg3r}4uik4wjlqfrjsytx464:dWjlqfrjsytdijdYw*H8*F6sxnytd~d[nfqnifidijqdRzsnhnuntdijdRtsyjwwj~3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edOaxaca)));
        listaElementos.get(19).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edOaxaca)), R.drawable.ico_reglamento, "myyu?44|||3htslwjxttf}fhf3ltg3r}4qjlnxqfyzwf4qjlnxqfhnts4qj~jx47673uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edPuebla)));
        listaElementos.get(20).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edPuebla)), R.drawable.ico_reglamento, "myyu?44|||3twijsozwninht3ltg3r}4Ithzrjsytx4Jxyfyfq4Uzjgqf4|t>;>8;3uik"));
        // Puebla is the only state with both a state entry and a municipal entry; the municipal
        // one is filled with the state name because there is no separate municipality string.
        listaElementos.get(20).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoMunicipal), getString(R.string.edPuebla)), R.drawable.ico_reglamento_municipal, "myyu?44|||3twijsozwninht3ltg3r}4Ithzrjsytx4Jxyfyfq4Uzjgqf4|t>;>8;3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edQueretaro)));
        listaElementos.get(21).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edQueretaro)), R.drawable.ico_reglamento, "myyu?44|||3twijsozwninht3ltg3r}4Jxyfyfq4VZJWJYFWT4Wjlqfrjsytx4VWTWJL5>3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edQuintanaRoo)));
        listaElementos.get(22).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edQuintanaRoo)), R.drawable.ico_reglamento, "myyu?44|||3twijsozwninht3ltg3r}4Jxyfyfq4VZNSYFSF*75WTT4Wjlqfrjsytx4VWTTWJL6<3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edSanLuis)));
        listaElementos.get(23).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edSanLuis)), R.drawable.ico_reglamento, "myyu?44xfsqznx3ltg3r}4|u2htsyjsy4zuqtfix4756:4674WJLQFRJSYT2IJ2YWFSXNYT2IJQ2RZSNHNUNT2IJ2XFS2QZNX2UTYTXN3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edSinaloa)));
        listaElementos.get(24).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edSinaloa)), R.drawable.ico_reglamento, "myyu?44|||3ywfsxufwjshnfxnsfqtf3ltg3r}4nrfljx4xytwnjx4FWHMN[TX*75UZGQNHTX4WJLQFRJSYTX49;WJLQFRJSYTLJSJWFQIJQFQJ^IJYWFSXNYT^YWFSXUTWYJXIJQJXYFITIJXNSFQTF3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edSonora)));
        listaElementos.get(25).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edSonora)), R.drawable.ico_reglamento, "myyu?44|||3ywfsxufwjshnfxnsfqtf3ltg3r}4nrfljx4xytwnjx4FWHMN[TX*75UZGQNHTX4WJLQFRJSYTX49;WJLQFRJSYTLJSJWFQIJQFQJ^IJYWFSXNYT^YWFSXUTWYJXIJQJXYFITIJXNSFQTF3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edTabasco)));
        listaElementos.get(26).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edTabasco)), R.drawable.ico_reglamento, "myyu?44xxu3yfgfxht3ltg3r}4xnyjx4fqq4knqjx4xnyjx4xxu3yfgfxht3ltg3r}4kn4Qj~LjsjwfqYwfsxnyt[nfqnifiJxyfitYfgfxht3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edTamaulipas)));
        listaElementos.get(27).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edTamaulipas)), R.drawable.ico_reglamento, "myyu?44utfwhmn{t3yfrfzqnufx3ltg3r}4wjlqfrjsytx4WjlqfrjsytxdJit4WjlqfdYwfsxnyt3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edTlaxcala)));
        listaElementos.get(28).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edTlaxcala)), R.drawable.ico_reglamento, "myyu?44|||3hfunyfqyqf}hfqf3ltg3r}4|u2htsyjsy4zuqtfix4756:4664WJLQFRJSYT2IJ2YW*H8*=6SXNYT2YQF]HFQF3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edVeracruz)));
        listaElementos.get(29).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edVeracruz)), R.drawable.ico_reglamento, "myyu?44ozwninht3xjltg{jw3ltg3r}4uik4=>3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edYucatan)));
        listaElementos.get(30).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edYucatan)), R.drawable.ico_reglamento, "myyu?44|||3~zhfyfs3ltg3r}4ithx4uik4Wjlqfrjsytd{nfqnifi3uik"));

        listaElementos.add(new ViewItem(1, getString(R.string.edZacatecas)));
        listaElementos.get(31).getInvisibles().add(new ViewItem(2, String.format(getString(R.string.lblReglamentoTransitoEstado), getString(R.string.edZacatecas)), R.drawable.ico_reglamento, "myyu?44|||3yxo\u007ffh3ltg3r}4ithzrjsytx4qj~jxdywfyfitx4Qj~jxdJxyfit46563uik"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View vistaContenedora = inflater.inflate(R.layout.fragment_reglamento_transito, container, false);
        // The list and the empty label are kept in fields because mostrarOcultarLista toggles
        // their visibility after each filter run.
        list = vistaContenedora.findViewById(R.id.list);
        lblVacio = vistaContenedora.findViewById(R.id.lblVacio);
        return vistaContenedora;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The data must be built before the adapter is created on the following lines, since the
        // adapter receives listaElementos and would get null otherwise; the view fields set in
        // onCreateView are already available at this point.
        generarLista();
        // Without this call the framework never invokes onCreateOptionsMenu, so the search field
        // would not appear and searchView would stay null.
        setHasOptionsMenu(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AdapterReglamentoTransito(getActivity(), listaElementos);
        // The listener is set before the adapter is attached, so taps on the first displayed rows
        // already reach onAdapterTituloClick and onAdapterItemClick.
        adapter.setAdapterListener(this);
        list.setAdapter(adapter);
    }

    /**
     * Función que muestra la lista u oculta y muestra el texto de "Sin resultados".
     * @param tam tamaño de la lista a mostrar
     */
    private void mostrarOcultarLista(int tam){
        // Any positive size shows the list and hides the label. For example, a query that leaves 0
        // rows hides the list and shows the "no results" text, while one that leaves 3 rows does
        // the opposite.
        if (tam > 0) {
            list.setVisibility(View.VISIBLE);
            lblVacio.setVisibility(View.GONE);
        }
        else {
            list.setVisibility(View.GONE);
            lblVacio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdapterTituloClick(int pos) {
        // Scrolls to the row that follows the tapped header rather than to the header itself; for
        // example, tapping the header at position 4 scrolls to position 5. smoothScrollToPosition
        // only moves as far as needed to bring that row into view.
        list.smoothScrollToPosition(pos + 1);
    }

    @Override
    public void onAdapterItemClick(ViewItem infoReglamento, int position) {
        // The URL is stored encoded and is decoded with SCC.decrypt, using the argument 5, only at
        // the moment of the tap. The display text, with spaces turned into hyphens, serves as the
        // name: "Reglamento de Transito" becomes "Reglamento-de-Transito". It is passed to the
        // helper along with the activity and the literal "reglamentoTransito".
        Utilities.descargarPDF(getActivity(), SCC.decrypt(infoReglamento.getUrlPdf(), 5), infoReglamento.getTexto().replace(" ", "-"), "reglamentoTransito");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_busqueda, menu);
        MenuItem searchItem = menu.findItem(R.id.action_buscar);
        // The cast requires the menu resource to declare the appcompat SearchView as the item's
        // action view; any other class here would throw a ClassCastException.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        // Starts the item collapsed, so the search field opens only when the user taps the action,
        // which then triggers onMenuItemActionExpand.
        MenuItemCompat.collapseActionView(searchItem);
        MenuItemCompat.setOnActionExpandListener(searchItem, this);
        // The inner text field of the SearchView is looked up by its id so that its text colour,
        // hint colour and hint text can be set to match the screen.
        EditText editSearch = searchView.findViewById(R.id.search_src_text);
        editSearch.setTextColor(getResources().getColor(R.color.white));
        editSearch.setHintTextColor(getResources().getColor(R.color.white));
        editSearch.setHint(R.string.searchReglamentoTransito);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Filtering runs asynchronously, and the callback fires after the adapter has published
        // its results. It reads adapter.getItemCount() instead of the count argument, so the
        // empty-label decision reflects the rows the adapter actually shows.
        adapter.getFilter().filter(s, new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                int tam = adapter.getItemCount();
                mostrarOcultarLista(tam);
            }
        });
        // Returning true marks the submit as handled, so the SearchView performs no default action
        // of its own.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // This runs on every keystroke, including when the field is cleared to an empty string, so
        // the list narrows and widens live while typing.
        adapter.getFilter().filter(s, new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                int tam = adapter.getItemCount();
                mostrarOcultarLista(tam);
            }
        });
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Opening the search resets the filter with an empty query, so the full list is restored
        // and the empty label is hidden whenever the adapter has any rows.
        adapter.getFilter().filter("", new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                int tam = adapter.getItemCount();
                mostrarOcultarLista(tam);
            }
        });
        // Returning true allows the item to expand; false would keep the search field closed.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Returning true allows the collapse; no filter call is made here, so the empty-query
        // reset happens only when the field is opened again.
        return true;
    }
}
