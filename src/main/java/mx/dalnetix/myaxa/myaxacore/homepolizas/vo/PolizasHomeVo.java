/*
 * Groups a person's policy lists by four product lines (auto, pnc, vida, gmm) together with a
 * Callback, a PersonaVo and a ConfiguracionCorporate, and carries them between Android components
 * as a Parcelable. The getters for auto, gmm and pnc are not plain reads: each fills a blank
 * inciso on its entries with a default and sets their incisoBup to false, changing the shared
 * ProductoPolizaVo objects in place. The count methods read list sizes directly, without those
 * defaults. Parceling writes the four lists and then the three objects in one fixed order, which
 * the Parcel constructor reads back.
 */
package mx.dalnetix.myaxa.myaxacore.homepolizas.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.corporate.vo.ConfiguracionCorporate;
import mx.dalnetix.myaxa.myaxacore.registrousuario.personas.vo.PersonaVo;

public class PolizasHomeVo implements Parcelable{
    private ArrayList<ProductoPolizaVo> auto;
    private ArrayList<ProductoPolizaVo> pnc;
    private ArrayList<ProductoPolizaVo> vida;
    private ArrayList<ProductoPolizaVo> gmm;

    private Callback response;
    private PersonaVo persona;
    private ConfiguracionCorporate config;

    public PolizasHomeVo(){

    }

    /**
     * Any entry whose inciso is null or empty gets "0" and incisoBup false, so a second call finds
     * nothing blank and changes nothing; a null list is replaced by a new empty list stored in the
     * field, so this getter never returns null.
     */
    public ArrayList<ProductoPolizaVo> getAuto() {
        if(auto!=null){
            for (ProductoPolizaVo v:auto){
                if(TextUtils.isEmpty(v.getInciso())){
                    v.setInciso("0");
                    v.setIncisoBup(false);
                }
            }
        }else{
            auto=new ArrayList<>();
        }
        return auto;
    }

    public ConfiguracionCorporate getConfig() {
        return config;
    }

    /**
     * Same filling as getAuto but the default inciso is "1", and a null list is returned as null
     * rather than replaced.
     */
    public ArrayList<ProductoPolizaVo> getGmm() {
        if(gmm!=null){
            for (ProductoPolizaVo v:gmm){
                if(TextUtils.isEmpty(v.getInciso())){
                    v.setInciso("1");
                    v.setIncisoBup(false);
                }
            }
        }
        return gmm;
    }

    /**
     * Counts without running the inciso defaults; a null list counts as 0.
     */
    public int getNumeroPolizasAuto(){
        return auto!=null?auto.size():0;
    }

    public int getNumeroPolizasGmm(){
        return gmm!=null?gmm.size():0;
    }
    /**
     * Counts the pnc list, the same one getPnc returns.
     */
    public int getNumeroPolizasHogar(){
        return pnc !=null? pnc.size():0;
    }
    public int getNumeroPolizasVida(){
        return vida!=null?vida.size():0;
    }

    public PersonaVo getPersona() {
        return persona;
    }

    /**
     * As in getGmm: a blank inciso becomes "1" with incisoBup false, and a null list is returned
     * as null.
     */
    public ArrayList<ProductoPolizaVo> getPnc() {
        if(pnc!=null){
            for (ProductoPolizaVo v:pnc){
                if(TextUtils.isEmpty(v.getInciso())){
                    v.setInciso("1");
                    v.setIncisoBup(false);
                }
            }
        }
        return pnc;
    }

    public Callback getResponse() {
        return response;
    }

    /**
     * Returns the list untouched, so its entries keep any blank inciso.
     */
    public ArrayList<ProductoPolizaVo> getVida() {
        return vida;
    }

    public void setAuto(ArrayList<ProductoPolizaVo> auto) {
        this.auto = auto;
    }

    public void setConfig(ConfiguracionCorporate config) {
        this.config = config;
    }

    public void setGmm(ArrayList<ProductoPolizaVo> gmm) {
        this.gmm = gmm;
    }

    public void setPersona(PersonaVo persona) {
        this.persona = persona;
    }

    public void setPnc(ArrayList<ProductoPolizaVo> pnc) {
        this.pnc = pnc;
    }

    public void setResponse(Callback response) {
        this.response = response;
    }

    public void setVida(ArrayList<ProductoPolizaVo> vida) {
        this.vida = vida;
    }

    /**
     * Reads in the order writeToParcel writes (auto, vida, gmm, pnc, then response, persona,
     * config), which is not the field declaration order; swapping two reads would put data in the
     * wrong field. A list written as null comes back null, not empty.
     */
    protected PolizasHomeVo(Parcel in) {
        auto = in.createTypedArrayList(ProductoPolizaVo.CREATOR);
        vida = in.createTypedArrayList(ProductoPolizaVo.CREATOR);
        gmm = in.createTypedArrayList(ProductoPolizaVo.CREATOR);
        pnc = in.createTypedArrayList(ProductoPolizaVo.CREATOR);
        response = in.readParcelable(Callback.class.getClassLoader());
        persona = in.readParcelable(PersonaVo.class.getClassLoader());
        config = in.readParcelable(ConfiguracionCorporate.class.getClassLoader());
    }

    public static final Creator<PolizasHomeVo> CREATOR = new Creator<PolizasHomeVo>() {
        @Override
        public PolizasHomeVo createFromParcel(Parcel in) {
            return new PolizasHomeVo(in);
        }

        @Override
        public PolizasHomeVo[] newArray(int size) {
            return new PolizasHomeVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, so an inciso goes out filled only if a getter already filled it;
        // incisoBup is not parceled by ProductoPolizaVo, so on the receiving side it is true
        // again.
        dest.writeTypedList(auto);
        dest.writeTypedList(vida);
        dest.writeTypedList(gmm);
        dest.writeTypedList(pnc);
        dest.writeParcelable(response, flags);
        dest.writeParcelable(persona, flags);
        dest.writeParcelable(config, flags);
    }
}
