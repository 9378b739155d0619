/*
 * Corporate lookups for a policy. Every public method starts from configRamo, which reads the
 * stored products document and picks one line's ConfigRamo by the lower-cased line name.
 * obtenerDetalleCorporate then scans that line's relations for the first one matching the policy
 * number and, when both sides carry one, the inciso. The phone, the detail-menu tools, both side
 * menus and the list rows are all read from that relation or from the line's own configuration.
 * Nothing is cached: each call re-reads the stored document, and a missing piece along the way
 * yields null or an empty list.
 */
package mx.dalnetix.mobile.customer.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ent.DrawerMenuItem;
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;
import mx.dalnetix.mobile.customer.util.ent.PolizaList;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.ConfigRamo;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.ConfiguracionCorporate;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.Menu;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.Opcion;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

/**
 * Reads a policy's corporate set-up from the stored products ("Productos"): the corporate
 * configuration per line (auto, gmm, pnc/hogar, vida) lists, for each policy of a business
 * partner, its detail menu, side menu, phone and product name.
 */
public final class PolicyHelper {

    private PolicyHelper() {
    }

    /** The line's corporate configuration; ramo is "auto", "gmm"/"salud", "hogar"/"pnc"/"danios" or "vida". */
    private static ConfigRamo configRamo(Context context, String ramo) {
        // A null line means no configuration; without this check, the toLowerCase call below would
        // throw.
        if (ramo == null) {
            return null;
        }
        CustomerProducts productos;
        try {
            // Any failure while reading, including a missing entry for the key, lands in the catch
            // and is treated as having no configuration.
            productos = (CustomerProducts) JsonDocumentDao.getInstance(context).getByKey("Productos")
                    .getValueObject(CustomerProducts.class);
        } catch (Exception e) {
            return null;
        }
        ConfiguracionCorporate config = productos != null ? productos.getConfig() : null;
        if (config == null) {
            return null;
        }
        // Lower-cased with the Mexican locale so that "Auto" or "GMM" also match. Several
        // spellings map to one line; for example, "danios" and "daños" both pick the pnc
        // configuration.
        switch (ramo.toLowerCase(AppConstants.LOCALE_MEXICO)) {
            case "auto":
            case "autos":
                return config.getAuto();
            case "gmm":
            case "salud":
                return config.getGmm();
            case "hogar":
            case "pnc":
            case "danios":
            case "daños":
                return config.getPnc();
            case "vida":
                return config.getVida();
            default:
                return null;
        }
    }

    /** The business-partner relation of the policy (and inciso, when both sides carry one), or null. */
    public static RelacionSocioComercial obtenerDetalleCorporate(Context context, String poliza, String inciso, String ramo) {
        ConfigRamo config = configRamo(context, ramo);
        // No configuration, no policy list or no policy number all give null before the scan
        // begins.
        if (config == null || config.getPolizas() == null || poliza == null) {
            return null;
        }
        // Relations are scanned in their stored order, and the first one with this policy number
        // whose inciso fits is returned, so later duplicates are never reached.
        for (RelacionSocioComercial relacion : config.getPolizas()) {
            if (relacion == null || !poliza.equals(relacion.getPoliza())) {
                continue;
            }
            String incisoRelacion = relacion.getDetalle() != null ? relacion.getDetalle().getInciso() : null;
            // An inciso that is missing on either side, or empty in the relation, counts as a
            // match. For example, inciso "2" matches a relation whose inciso is "" or "2" but not
            // "3", and a null inciso matches the first relation of the policy.
            if (inciso == null || incisoRelacion == null || incisoRelacion.isEmpty() || inciso.equals(incisoRelacion)) {
                return relacion;
            }
        }
        return null;
    }

    private static RelacionSocioComercial relacion(Context context, String poliza, String ramo) {
        // Matches on the policy number alone, so policies with several incisos always resolve to
        // their first relation here.
        return obtenerDetalleCorporate(context, poliza, null, ramo);
    }

    /** The phone of the policy's business partner, or null when it has none. */
    public static String obtenerTelefonoPoliza(Context context, String poliza, String ramo) {
        RelacionSocioComercial relacion = relacion(context, poliza, ramo);
        // Null when there is no relation or no detail, as well as when the detail holds no phone.
        return relacion != null && relacion.getDetalle() != null ? relacion.getDetalle().getTelefono() : null;
    }

    /** The tools of the policy's detail screen, in their order; empty when the policy has none. */
    public static ArrayList<MenuDetallePolizaItem> obtenerMenuDetallePoliza(Context context, String ramo, String poliza) {
        ArrayList<MenuDetallePolizaItem> items = new ArrayList<>();
        RelacionSocioComercial relacion = relacion(context, poliza, ramo);
        if (relacion != null && relacion.getDetalle() != null) {
            // opciones returns the tools already sorted by orden; each item also carries the line
            // it was opened for.
            for (Opcion opcion : opciones(relacion.getDetalle().getMenuDetallePoliza())) {
                items.add(new MenuDetallePolizaItem(opcion, ramo));
            }
        }
        return items;
    }

    /** The side menu of a line's policy list. */
    public static ArrayList<DrawerMenuItem> obtenerMenuTransversalRamo(Context context, String ramo) {
        ConfigRamo config = configRamo(context, ramo);
        // A missing configuration becomes menu(null), which is an empty list.
        return menu(config != null ? config.getMenuTransversalRamo() : null);
    }

    /** The side menu of a policy's detail: its partner's own, or else the line's. */
    public static ArrayList<DrawerMenuItem> obtenerMenuTransversalDetalle(Context context, String ramo, String poliza) {
        RelacionSocioComercial relacion = relacion(context, poliza, ramo);
        // Falls back to the line's menu only when the partner's detail has no side menu at all; an
        // empty partner menu still replaces the line's menu and shows nothing.
        if (relacion != null && relacion.getDetalle() != null && relacion.getDetalle().getMenuTransversalDetallePoliza() != null) {
            return menu(relacion.getDetalle().getMenuTransversalDetallePoliza());
        }
        return obtenerMenuTransversalRamo(context, ramo);
    }

    /**
     * The rows of a line's policy list: the product name (the partner's, or the policy's own
     * description), the line's icon and the description kept for "poliza_inciso" by
     * Utilities.setDescPolicy.
     */
    public static ArrayList<PolizaList> obtenerListaPolizas(Context context, ArrayList<Poliza> polizas, String ramo) {
        ArrayList<PolizaList> lista = new ArrayList<>();
        if (polizas == null) {
            return lista;
        }
        // Computed once, because every row of the list shares the line's icon; an unrecognised
        // line gives 0.
        int icono = icono(ramo);
        for (Poliza poliza : polizas) {
            // Unlike the phone and menu lookups, the inciso takes part in this match, so different
            // incisos of one policy can show different product names.
            RelacionSocioComercial relacion = obtenerDetalleCorporate(context, poliza.getPoliza(), poliza.getInciso(), ramo);
            // The partner's product name is preferred; without one, the row uses the policy's own
            // description.
            String nombre = relacion != null && relacion.getDetalle() != null && relacion.getDetalle().getNombreProducto() != null
                    ? relacion.getDetalle().getNombreProducto() : poliza.getDesc();
            // Read under the key "poliza_inciso", for example "123_1"; a null inciso gives
            // "123_null". The result is null when no description was saved under that key.
            String detalle = context.getSharedPreferences(Utilities.PREFS_POLICY_DESCRIPTIONS, Context.MODE_PRIVATE)
                    .getString(poliza.getPoliza() + "_" + poliza.getInciso(), null);
            lista.add(new PolizaList(poliza, nombre, icono, detalle));
        }
        return lista;
    }

    /**
     * Only the spellings listed below get an icon; any other spelling, for example "autos" or
     * "danios", gives 0.
     */
    private static int icono(String ramo) {
        if (ramo == null) {
            return 0;
        }
        switch (ramo.toLowerCase(AppConstants.LOCALE_MEXICO)) {
            case "auto":
                return R.drawable.icon_policy_auto;
            case "gmm":
            case "salud":
                return R.drawable.icon_policy_salud;
            case "hogar":
            case "pnc":
                return R.drawable.icon_policy_hogar;
            case "vida":
                return R.drawable.icon_policy_vida;
            default:
                return 0;
        }
    }

    private static List<Opcion> opciones(Menu menu) {
        if (menu == null || menu.getOpciones() == null) {
            return Collections.emptyList();
        }
        // Copied before sorting so the menu's own list keeps its order.
        List<Opcion> opciones = new ArrayList<>(menu.getOpciones());
        // Ascending by orden; Collections.sort is stable, so options with the same orden keep
        // their stored order.
        Collections.sort(opciones, (a, b) -> Integer.compare(a.getOrden(), b.getOrden()));
        return opciones;
    }

    private static ArrayList<DrawerMenuItem> menu(Menu menu) {
        ArrayList<DrawerMenuItem> items = new ArrayList<>();
        // Each option, already sorted, becomes one drawer item; a null menu or null option list
        // gives an empty list.
        for (Opcion opcion : opciones(menu)) {
            items.add(new DrawerMenuItem(opcion));
        }
        return items;
    }
}
