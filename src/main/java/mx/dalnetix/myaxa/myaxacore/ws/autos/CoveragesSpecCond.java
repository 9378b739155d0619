/*
 * Groups four typed lists under one name and carries them across a Parcel or through Java
 * serialization. writeToParcel writes the name and then each list, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence using each element type's
 * CREATOR. The stream carries no field tags, so reordering either side shifts every later value.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class CoveragesSpecCond implements Serializable, Parcelable
{
    protected String name;

    protected ArrayList<Autos> autos;

    protected ArrayList<CamionesMayor> camionesMayors;

    protected ArrayList<CamionesMenor> camionesMenors;

    protected ArrayList<Motos> motos;

    public CoveragesSpecCond(){

    }

    public ArrayList<Autos> getAutos(){
        return autos;
    }

    public ArrayList<CamionesMayor> getCamionesMayors(){
        return camionesMayors;
    }

    public ArrayList<CamionesMenor> getCamionesMenors(){
        return camionesMenors;
    }

    public ArrayList<Motos> getMotos(){
        return motos;
    }

    public String getName(){
        return name;
    }

    public void setAutos(ArrayList<Autos> autos){
        this.autos = autos;
    }

    public void setCamionesMayors(ArrayList<CamionesMayor> camionesMayors){
        this.camionesMayors = camionesMayors;
    }

    public void setCamionesMenors(ArrayList<CamionesMenor> camionesMenors){
       this.camionesMenors = camionesMenors;
    }

    public void setMotos(ArrayList<Motos> motos){
       this.motos = motos;
    }

    public void setName(String name){
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each typed list is written as its size followed by its elements, and a null list is
        // written as size -1, so null and empty lists stay distinct after the round trip.
        dest.writeString(this.name);
        dest.writeTypedList(this.autos);
        dest.writeTypedList(this.camionesMayors);
        dest.writeTypedList(this.camionesMenors);
        dest.writeTypedList(this.motos);
    }

    protected CoveragesSpecCond(Parcel in) {
        this.name = in.readString();
        // createTypedArrayList returns null for a stored size of -1 and an empty ArrayList for
        // size 0. For example, autos written as an empty list reads back empty rather than null.
        this.autos = in.createTypedArrayList(Autos.CREATOR);
        this.camionesMayors = in.createTypedArrayList(CamionesMayor.CREATOR);
        this.camionesMenors = in.createTypedArrayList(CamionesMenor.CREATOR);
        this.motos = in.createTypedArrayList(Motos.CREATOR);
    }

    public static final Creator<CoveragesSpecCond> CREATOR = new Creator<CoveragesSpecCond>() {
        @Override
        public CoveragesSpecCond createFromParcel(Parcel source) {
            return new CoveragesSpecCond(source);
        }

        @Override
        public CoveragesSpecCond[] newArray(int size) {
            return new CoveragesSpecCond[size];
        }
    };
}
