/*
 * Holds a rating submission, made of per-criterion ratings, a comment and one Parametro, and lets
 * it travel through an Android Parcel. writeToParcel writes the fields as parametro, then the
 * list, then the comment. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two methods must change together.
 */
package mx.dalnetix.prestadoresaxa.services.ws.methods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mx.dalnetix.prestadoresaxa.services.ws.objects.CalificacionCriterioVo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.Parametro;

public class AgregarCalificacionClienteRequest implements Parcelable {

    protected List<CalificacionCriterioVo> calificacionCriterioVo;
    protected String comentario;
    protected Parametro parametro;

    public AgregarCalificacionClienteRequest() {

    }

    public List<CalificacionCriterioVo> getCalificacionCriterioVo() {
        return this.calificacionCriterioVo;
    }

    public String getComentario() {
        return this.comentario;
    }

    public Parametro getParametro() {
        return this.parametro;
    }

    public void setCalificacionCriterioVo(List<CalificacionCriterioVo> value) {
        this.calificacionCriterioVo = value;
    }

    public void setComentario(String value) {
        this.comentario = value;
    }

    public void setParametro(Parametro value) {
        this.parametro = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Any field may be null. A null parametro or comentario is written as a null marker, and a
        // null list is written as length -1.
        out.writeParcelable(this.parametro, flags);
        out.writeTypedList(this.calificacionCriterioVo);
        out.writeString(this.comentario);
    }

    public static final Parcelable.Creator<AgregarCalificacionClienteRequest> CREATOR
            = new Parcelable.Creator<AgregarCalificacionClienteRequest>() {
        public AgregarCalificacionClienteRequest createFromParcel(Parcel in) {
            return new AgregarCalificacionClienteRequest(in);
        }

        public AgregarCalificacionClienteRequest[] newArray(int size) {
            return new AgregarCalificacionClienteRequest[size];
        }
    };

    /**
     * Reads must mirror writeToParcel step for step. Swapping two lines would misalign the stream
     * and fill each field with another field's bytes.
     */
    protected AgregarCalificacionClienteRequest(Parcel in) {
        this.parametro = in.readParcelable(Parametro.class.getClassLoader());
        // Gives back null for a list that was written as null, not an empty list.
        this.calificacionCriterioVo = in.createTypedArrayList(CalificacionCriterioVo.CREATOR);
        this.comentario = in.readString();
    }

}
