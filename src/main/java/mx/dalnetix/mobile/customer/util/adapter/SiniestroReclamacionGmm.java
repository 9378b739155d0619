package mx.dalnetix.mobile.customer.util.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Calendar;

import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SolicitudSiniestroGmm;

/**
 * Pairs either a claim request or a reimbursement with a flag; only one of the two is set by the
 * public constructors, the other stays null.
 */
public class SiniestroReclamacionGmm implements Comparable<SiniestroReclamacionGmm>, Parcelable {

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
     * Sorts by registration date, with the choice of date driven by the other object's flag; when
     * neither branch applies both calendars keep the current time and the result is 0.
     */
    @Override
    public int compareTo(@NonNull SiniestroReclamacionGmm o) {
        int retorno = 0;

        Calendar calendarComparar = Calendar.getInstance();
        Calendar calendarComparado = Calendar.getInstance();

        if (o.isEsInicial()) {
            // Registration dates of reimbursements are only used when both sides hold one.
            if (o.getReclamacion() != null && getReclamacion() != null) {
                calendarComparar.setTimeInMillis(o.getReclamacion().getFechaRegistroRecla());
                calendarComparado.setTimeInMillis(getReclamacion().getFechaRegistroRecla());
            } else if (o.getSiniestro() != null && o.getSiniestro().getSiniestroGmm() != null) {
                calendarComparar.setTimeInMillis(o.getSiniestro().getSiniestroGmm().getFechaRegistro());
                calendarComparado.setTimeInMillis(getSiniestro().getSiniestroGmm().getFechaRegistro());
            }
        } else {
            calendarComparar.setTimeInMillis(o.getSiniestro().getSiniestroGmm().getFechaRegistro());
            calendarComparado.setTimeInMillis(getSiniestro().getSiniestroGmm().getFechaRegistro());
        }
        // Yields -1 when the other object is earlier, so sorting puts the most recent registration
        // first.
        if (calendarComparar.before(calendarComparado)) {
            retorno = -1;
        } else if (calendarComparar.after(calendarComparado)) {
            retorno = 1;
        } else if (calendarComparar.equals(calendarComparado)) {
            retorno = 0;
        }
        return retorno;
    }
}
