/*
 * Groups one SiniestroGmm with its list of ReclamacionGmm claims and an esInicial flag, and
 * carries them in a Parcel. writeToParcel writes the list, then the siniestro, then the flag as
 * one byte. The Parcel constructor reads them back in that same order, using each nested class's
 * CREATOR or class loader.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SolicitudSiniestroGmm implements Parcelable {

    private List<ReclamacionGmm> reclamaciones;
    /**
     * Primitive, so it defaults to false and can never be null, unlike the boxed fields of the
     * nested types.
     */
    private boolean esInicial;
    private SiniestroGmm siniestroGmm;

    public SolicitudSiniestroGmm() {
    }

    public List<ReclamacionGmm> getReclamaciones() {
        return reclamaciones;
    }

    public SiniestroGmm getSiniestroGmm() {
        return siniestroGmm;
    }

    public boolean isEsInicial() {
        return esInicial;
    }

    public void setEsInicial(boolean esInicial) {
        this.esInicial = esInicial;
    }

    public void setReclamaciones(List<ReclamacionGmm> reclamaciones) {
        this.reclamaciones = reclamaciones;
    }

    public void setSiniestroGmm(SiniestroGmm siniestroGmm) {
        this.siniestroGmm = siniestroGmm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null reclamaciones list is written as count -1 and reads back as null rather than as
        // an empty list.
        dest.writeTypedList(reclamaciones);
        dest.writeParcelable(siniestroGmm, flags);
        // A boolean is stored as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte((byte) (esInicial ? 1 : 0));
    }

    public static final Creator<SolicitudSiniestroGmm> CREATOR = new Creator<SolicitudSiniestroGmm>() {
        @Override
        public SolicitudSiniestroGmm createFromParcel(Parcel in) {
            return new SolicitudSiniestroGmm(in);
        }

        @Override
        public SolicitudSiniestroGmm[] newArray(int size) {
            return new SolicitudSiniestroGmm[size];
        }
    };

    protected SolicitudSiniestroGmm(Parcel in) {
        // The reads must stay in write order (list, siniestro, byte), or the parcel data is
        // consumed as the wrong types.
        reclamaciones = in.createTypedArrayList(ReclamacionGmm.CREATOR);
        siniestroGmm = in.readParcelable(SiniestroGmm.class.getClassLoader());
        esInicial = in.readByte() != 0;
    }
}
