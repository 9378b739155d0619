/*
 * Wraps either a claim request or a reimbursement, depending on which constructor was used,
 * together with a flag. This lets both kinds sit in one sorted list and travel between Android
 * components as a Parcelable. Sorting puts the most recent registration date first. Parceling
 * writes both references, one of them null, followed by the flag as a byte.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SolicitudSiniestroGmm;

public class SiniestroReclamacionGmm implements Comparable<SiniestroReclamacionGmm>, Parcelable {

    /**
     * Each public constructor sets only one of siniestro and reclamacion; the other stays null.
     */
    private SolicitudSiniestroGmm siniestro;
    private ReclamacionGmm        reclamacion;
    private boolean esInicial;

    public SiniestroReclamacionGmm(SolicitudSiniestroGmm siniestro, boolean esInicial) {
        this.siniestro = siniestro;
        this.esInicial = esInicial;
    }

    public SiniestroReclamacionGmm(ReclamacionGmm reclamacionGmm, boolean esInicial) {
        this.reclamacion = reclamacionGmm;
        this.esInicial = esInicial;
    }

    public ReclamacionGmm getReclamacion() {
        return reclamacion;
    }

    public SolicitudSiniestroGmm getSiniestro() {
        return siniestro;
    }

    public boolean isEsInicial() {
        return esInicial;
    }

    @Override
	public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
            // The Parcel constructor reads these three values in this same order, so a change on
            // one side must be matched on the other.
            out.writeParcelable(siniestro, flag);
            out.writeParcelable(reclamacion, flag);
            out.writeByte((byte) (esInicial ? 1 : 0));
    }

    protected SiniestroReclamacionGmm(Parcel in) {
        siniestro = in.readParcelable(SolicitudSiniestroGmm.class.getClassLoader());
        reclamacion = in.readParcelable(ReclamacionGmm.class.getClassLoader());
        esInicial = in.readByte() != 0;
    }

    public static final Creator<SiniestroReclamacionGmm> CREATOR = new Creator<SiniestroReclamacionGmm>() {
        @Override
        public SiniestroReclamacionGmm createFromParcel(Parcel in) {
            return new SiniestroReclamacionGmm(in);
        }

        @Override
        public SiniestroReclamacionGmm[] newArray(int size) {
            return new SiniestroReclamacionGmm[size];
        }
    };

    /**
     * Sorts by registration date, each object by its own: the claim request's when it holds one,
     * else the reimbursement's.
     */
    @Override
    public int compareTo(@NonNull SiniestroReclamacionGmm o) {
        // The arguments are reversed so that later dates sort first. With dates 200 and 100, the
        // 200 object gets compare(100, 200) = -1 and is placed ahead.
        return Long.compare(o.fechaRegistro(), fechaRegistro());
    }

    private long fechaRegistro() {
        // Falls back to the reimbursement date when there is no claim request or it has no inner
        // record.
        if (siniestro != null && siniestro.getSiniestroGmm() != null) {
            return siniestro.getSiniestroGmm().getFechaRegistro();
        }
        return reclamacion.getFechaRegistroRecla();
    }
}
