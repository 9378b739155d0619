/*
 * Pairs an agent lookup result with the Callback that reports whether the lookup succeeded, and
 * can travel as a Parcel. The Parcel constructor reads agenteVO and then callback, matching the
 * order in writeToParcel. Each nested object is rebuilt with its own class's loader.
 */
package mx.dalnetix.myaxa.myaxacore.agentes.vo;

import android.os.Parcel;
import android.os.Parcelable;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.agente.AgenteVO;

public class ConsultaAgenteResponse implements Parcelable {

    private Callback callback;
    private AgenteVO agenteVO;

    public ConsultaAgenteResponse() {
    }

    /**
     * readParcelable returns null where null was written, so a response with no agent or no
     * callback keeps that field null after the round trip.
     */
    protected ConsultaAgenteResponse(Parcel in) {
        agenteVO = in.readParcelable(AgenteVO.class.getClassLoader());
        callback = in.readParcelable(Callback.class.getClassLoader());
    }

    public static final Creator<ConsultaAgenteResponse> CREATOR = new Creator<ConsultaAgenteResponse>() {
        @Override
        public ConsultaAgenteResponse createFromParcel(Parcel in) {
            return new ConsultaAgenteResponse(in);
        }

        @Override
        public ConsultaAgenteResponse[] newArray(int size) {
            return new ConsultaAgenteResponse[size];
        }
    };

    public AgenteVO getAgenteVO() {
        return agenteVO;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setAgenteVO(AgenteVO agenteVO) {
        this.agenteVO = agenteVO;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(agenteVO, flags);
        dest.writeParcelable(callback, flags);
    }
}
