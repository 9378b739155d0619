/*
 * Holds a customer's policies in four Poliza arrays, plus a ConfiguracionCorporate and a Callback,
 * all filled through plain setters. The four array getters fix entries up when they are read: any
 * Poliza with an empty inciso gets a default inciso, and its incisoBup is set to false. These
 * changes are made to the stored objects themselves. The count getters read array lengths directly
 * and never trigger this fix-up.
 */
package mx.dalnetix.mobile.ws.dto.bup.products;

import mx.dalnetix.mobile.customer.ws.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.ConfiguracionCorporate;

public class CustomerProducts {

    private ConfiguracionCorporate config;
    private mx.dalnetix.mobile.customer.ws.Callback response;
    private Poliza[] auto;
    private Poliza[] pnc;
    private Poliza[] vida;
    private Poliza[] gmm;

    /**
     * Loop bound and index are instance fields shared by all four array getters, so each call
     * overwrites them and they carry no meaning between calls.
     */
    int posicion = 0;
    int i = 0;
    /**
     * Only this getter replaces a null array: it stores a new empty array, so later calls and
     * getNumeroPolizasAuto see length 0 instead of null. An empty inciso becomes "0". A null
     * element or a null inciso throws NullPointerException.
     */
    public Poliza[] getAuto() {
        if(auto != null){
            posicion = auto.length;
            for(i=0;i<posicion;++i){
                if(auto[i].getInciso().toString().isEmpty()){
                    auto[i].setInciso("0");
                    auto[i].setIncisoBup(false);
                }
            }
        }else{
            auto = new Poliza[0];
        }
        return auto;
    }

    public ConfiguracionCorporate getConfig() {
        return config;
    }

    /**
     * Empty incisos become "1", and a null gmm is returned as null. The defaults are written back,
     * so a second call finds nothing empty and changes nothing.
     */
    public Poliza[] getGmm() {
        if(gmm != null){
            posicion = gmm.length;
            for(i=0;i<posicion;++i){
                if(gmm[i].getInciso().toString().isEmpty()){
                    gmm[i].setInciso("1");
                    gmm[i].setIncisoBup(false);
                }
            }
        }
        return gmm;
    }

    public int getNumeroPolizasAuto(){
        int polizas = 0;
        if ( auto != null ) {
            polizas = auto.length;
        }
        return polizas;
    }

    public int getNumeroPolizasGmm(){
        int polizas = 0;
        if ( gmm != null ) {
            polizas = gmm.length;
        }
        return polizas;
    }

    /**
     * Counts the pnc array.
     */
    public int getNumeroPolizasHogar(){
        int polizas = 0;
        if ( pnc != null ) {
            polizas = pnc.length;
        }
        return polizas;
    }

    public int getNumeroPolizasVida(){
        int polizas = 0;
        if ( vida != null ) {
            polizas = vida.length;
        }
        return polizas;
    }

    public Poliza[] getPnc() {
        if(pnc != null){
            posicion = pnc.length;
            for(i=0;i<posicion;++i){
                if(pnc[i].getInciso().toString().isEmpty()){
                    pnc[i].setInciso("1");
                    pnc[i].setIncisoBup(false);
                }
            }
        }
        return pnc;
    }

    public Callback getResponse() {
        return response;
    }

    /**
     * Uses the same "0" default as getAuto, but a null vida is returned unchanged.
     */
    public Poliza[] getVida() {
        if(vida != null){
            posicion = vida.length;
            for(i=0;i<posicion;++i){
                if(vida[i].getInciso().toString().isEmpty()){
                    vida[i].setInciso("0");
                    vida[i].setIncisoBup(false);
                }
            }
        }
        return vida;
    }

    public void setAuto(Poliza[] auto) {
        this.auto = auto;
    }

    public void setConfig(ConfiguracionCorporate config) {
        this.config = config;
    }

    public void setGmm(Poliza[] gmm) {
        this.gmm = gmm;
    }

    public void setPnc(Poliza[] pnc) {
        this.pnc = pnc;
    }

    public void setResponse(Callback response) {
        this.response = response;
    }

    public void setVida(Poliza[] vida) {
        this.vida = vida;
    }
}
