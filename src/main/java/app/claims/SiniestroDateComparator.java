/*
 * Orders SiniestroReclamacionGmm items by registration date, ascending. The date comes from the
 * siniestro's GMM record when a siniestro is present, and otherwise from the reclamación's
 * registration date passed through Long.valueOf.
 */
package app.claims;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm;

public final class SiniestroDateComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long firstDate;
        Long secondDate;
        SiniestroReclamacionGmm firstItem = (SiniestroReclamacionGmm) first;
        if (firstItem.getSiniestro() != null) {
            firstDate = firstItem.getSiniestro().getSiniestroGmm().getFechaRegistro();
        } else {
            firstDate = Long.valueOf(firstItem.getReclamacion().getFechaRegistroRecla());
        }
        SiniestroReclamacionGmm secondItem = (SiniestroReclamacionGmm) second;
        if (secondItem.getSiniestro() != null) {
            secondDate = secondItem.getSiniestro().getSiniestroGmm().getFechaRegistro();
        } else {
            secondDate = Long.valueOf(secondItem.getReclamacion().getFechaRegistroRecla());
        }
        // Kotlin's compareValues treats null as smaller than any non-null value, so an item with a
        // null siniestro date sorts first.
        return ComparisonsKt.compareValues(firstDate, secondDate);
    }
}
