/*
 * Wraps one provider record so hospital lists can show, search and sort it. Every getter reads
 * straight from the wrapped record on each call, so later changes to that record show through.
 */
package hospitals;

import java.util.List;

import mx.dalnetix.prestadoresaxa.services.ws.objects.DireccionVo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.PrestadorVo;

/**
 * One hospital of the provider network as the hospital lists show it: the provider with its name,
 * gama, level, plan and addresses. Items sort by their label (the hospital name).
 */
public class HospitalItem implements Comparable<HospitalItem> {

    private final PrestadorVo vo;

    public HospitalItem(PrestadorVo vo) {
        this.vo = vo;
    }

    public PrestadorVo getVo() {
        return vo;
    }

    public String getNombre() {
        return vo.getNombre();
    }

    public String getGama() {
        return vo.getGama();
    }

    public String getNivel() {
        return vo.getNivel();
    }

    public String getPlan() {
        return vo.getPlan();
    }

    public List<DireccionVo> getDireccion() {
        return vo.getDireccion();
    }

    /** The text the lists search in and show for the hospital: its name, never null. */
    public String getLabel() {
        return vo.getNombre() != null ? vo.getNombre() : "";
    }

    @Override
    public int compareTo(HospitalItem other) {
        // Sorting ignores case and treats a missing name as empty, so nameless hospitals sort
        // first; for example, "abc" and "ABC" compare equal.
        return getLabel().compareToIgnoreCase(other.getLabel());
    }
}
