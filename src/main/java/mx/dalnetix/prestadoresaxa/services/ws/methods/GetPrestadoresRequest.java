/*
 * Plain mutable holder for a prestadores query: three boolean flags and a ParamsRequest of
 * arguments. It is not Parcelable. The flags stay false and prestadoresArgs stays null until a
 * setter is called.
 */
package mx.dalnetix.prestadoresaxa.services.ws.methods;

import mx.dalnetix.prestadoresaxa.services.ws.objects.ParamsRequest;

public class GetPrestadoresRequest {

    protected boolean conEspecialidad;
    protected boolean editar;
    protected boolean esAgentes;
    /**
     * Kept by reference, so later changes to the passed ParamsRequest show through here.
     */
    protected ParamsRequest prestadoresArgs;

    public ParamsRequest getPrestadoresArgs(){
        return this.prestadoresArgs;
    }

    public boolean isConEspecialidad(){
        return this.conEspecialidad;
    }

    public boolean isEditar(){
        return this.editar;
    }

    public boolean isEsAgentes(){
        return this.esAgentes;
    }

    public void setConEspecialidad(boolean value){
        this.conEspecialidad = value;
    }

    public void setEditar(boolean value){
        this.editar = value;
    }

    public void setEsAgentes(boolean value){
        this.esAgentes = value;
    }

    public void setPrestadoresArgs(ParamsRequest value){
        this.prestadoresArgs = value;
    }
}
