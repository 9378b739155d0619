/*
 * Holds the full result of a policy lookup as a tree of Parcelable objects that Android can
 * flatten into a Parcel and rebuild, for example to pass it between components. The outer object
 * owns one policy detail, one location detail and one agent, plus typed lists of endorsements,
 * persons, coverages, coinsurance companies and security measures. Each nested class follows the
 * same pattern: a protected constructor reads fields from a Parcel, a static CREATOR calls that
 * constructor, and writeToParcel writes the same fields in the same order. Between those steps the
 * objects are plain mutable holders, filled through setters and read through getters.
 */
package mx.dalnetix.myaxa.myaxacore.ws.danos;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Root of the parcelled tree. The only constructor is protected and takes a Parcel, so instances
 * come from CREATOR, from a subclass or from code in the same package.
 */
public class TraerPolizaCompletaResponse implements Parcelable {

    /**
     * The three single-object fields may be null: writeParcelable writes a null marker for a null
     * value, and readParcelable returns null when it reads that marker back.
     */
    protected DetallePoliza detallePoliza;
    protected DetalleUbicacion detalleUbicacion;
    /**
     * The list fields are written with writeTypedList, which records the element count first. A
     * null list is written as a negative count, and createTypedArrayList turns that back into
     * null, not into an empty list.
     */
    protected List<Endosos> endosos;
    protected Agente agente;
    protected List<Personas> personas;
    protected List<Coberturas> coberturas;
    protected List<CompaniasCoaseguro> companiasCoaseguros;
    protected List<MedidasSeguridad> medidasSeguridads;

    /**
     * Reads in exactly the order writeToParcel writes: policy detail, location detail,
     * endorsements, agent, persons, coverages, coinsurance companies, security measures. A Parcel
     * stores no field names, so moving or dropping one read shifts every later read onto the wrong
     * bytes.
     */
    protected TraerPolizaCompletaResponse(Parcel in) {
        // readParcelable reads the class name stored by writeParcelable, loads that class through
        // the given class loader and calls its CREATOR. Passing the nested class's own loader lets
        // the lookup find application classes.
        detallePoliza = in.readParcelable(DetallePoliza.class.getClassLoader());
        detalleUbicacion = in.readParcelable(DetalleUbicacion.class.getClassLoader());
        // createTypedArrayList uses the element CREATOR directly and stores no class name per
        // element, so the reading and writing sides must agree on the element type of each list.
        endosos = in.createTypedArrayList(Endosos.CREATOR);
        agente = in.readParcelable(Agente.class.getClassLoader());
        personas = in.createTypedArrayList(Personas.CREATOR);
        coberturas = in.createTypedArrayList(Coberturas.CREATOR);
        companiasCoaseguros = in.createTypedArrayList(CompaniasCoaseguro.CREATOR);
        medidasSeguridads = in.createTypedArrayList(MedidasSeguridad.CREATOR);
    }

    /**
     * Required by the Parcelable contract: the platform looks up this public static field by name
     * when it rebuilds the object, so renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<TraerPolizaCompletaResponse> CREATOR = new Creator<TraerPolizaCompletaResponse>() {
        @Override
        public TraerPolizaCompletaResponse createFromParcel(Parcel in) {
            // Delegates all field reads to the protected constructor, which keeps the read order
            // in one place.
            return new TraerPolizaCompletaResponse(in);
        }

        @Override
        public TraerPolizaCompletaResponse[] newArray(int size) {
            // Used when an array of this type is unparcelled; it only allocates the array, and
            // every slot starts as null.
            return new TraerPolizaCompletaResponse[size];
        }
    };

    /**
     * The getters return the stored references directly, so a caller that changes a returned list
     * or nested object also changes this response.
     */
    public Agente getAgente() {
        return agente;
    }

    public List<Coberturas> getCoberturas() {
        return coberturas;
    }

    public List<CompaniasCoaseguro> getCompaniasCoaseguros() {
        return companiasCoaseguros;
    }

    public DetallePoliza getDetallePoliza() {
        return detallePoliza;
    }

    public DetalleUbicacion getDetalleUbicacion() {
        return detalleUbicacion;
    }

    public List<Endosos> getEndosos() {
        return endosos;
    }

    public List<MedidasSeguridad> getMedidasSeguridads() {
        return medidasSeguridads;
    }

    public List<Personas> getPersonas() {
        return personas;
    }

    /**
     * The setters store the given reference without copying it. A null object or list set here is
     * written later as a null marker and comes back as null.
     */
    public void setAgente(Agente agente) {
        this.agente = agente;
    }

    public void setCoberturas(List<Coberturas> coberturas) {
        this.coberturas = coberturas;
    }

    public void setCompaniasCoaseguros(List<CompaniasCoaseguro> companiasCoaseguros) {
        this.companiasCoaseguros = companiasCoaseguros;
    }

    public void setDetallePoliza(DetallePoliza detallePoliza) {
        this.detallePoliza = detallePoliza;
    }

    public void setDetalleUbicacion(DetalleUbicacion detalleUbicacion) {
        this.detalleUbicacion = detalleUbicacion;
    }

    public void setEndosos(List<Endosos> endosos) {
        this.endosos = endosos;
    }

    public void setMedidasSeguridads(List<MedidasSeguridad> medidasSeguridads) {
        this.medidasSeguridads = medidasSeguridads;
    }

    public void setPersonas(List<Personas> personas) {
        this.personas = personas;
    }

    /**
     * Zero means the parcelled contents carry no file descriptors; each nested class returns the
     * same value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on to the nested object's own writeToParcel, so a flag set by the
        // caller reaches the policy detail, the location detail and the agent.
        dest.writeParcelable(detallePoliza, flags);
        dest.writeParcelable(detalleUbicacion, flags);
        // writeTypedList takes no flags argument, so the caller's flags do not reach the list
        // elements.
        dest.writeTypedList(endosos);
        dest.writeParcelable(agente, flags);
        dest.writeTypedList(personas);
        dest.writeTypedList(coberturas);
        dest.writeTypedList(companiasCoaseguros);
        dest.writeTypedList(medidasSeguridads);
    }

    /**
     * Policy-level data. Its parcel format mixes several encodings: Strings as they are, Integer
     * and Long fields as primitive ints and longs, BigDecimal fields as decimal strings, Boolean
     * fields as single bytes, and two nested Parcelables together with their class names.
     */
    public static class DetallePoliza implements Parcelable{

        protected String numeroPoliza;
        /**
         * Although these are typed as Integer, each one is parcelled with writeInt and readInt. It
         * must be non-null before writing because writeInt unboxes it, and after a read it is
         * never null.
         */
        protected Integer ubicacion;
        /**
         * Long fields follow the same rule as the Integer fields: writeLong unboxes them when
         * writing, and readLong gives a boxed, non-null value when reading.
         */
        protected Long vigenciaDesde;
        protected Long vigenciaHasta;
        protected Integer diasGracia;
        protected EstatusVigencia estatusVigencia;
        protected Long fechaBaja;
        protected Long fechaEmision;
        protected Long fechaRehabilitacion;
        protected String estatusCobranza;
        protected TipoRiesgoPoliza tipoRiesgo;
        protected Integer cveRamo;
        protected String descRamo;
        protected Integer cveSubramo;
        protected String descSubramo;
        /**
         * Percentages and amounts travel as strings, so no precision is lost on the way; the
         * constructor shows how the text is parsed back.
         */
        protected BigDecimal porcentajeReaseguro;
        protected BigDecimal porcentajeCoaseguro;
        protected Integer cveTipoMoneda;
        protected String descTipoMoneda;
        protected String tipoNegocio;
        protected Integer estado;
        protected String poblacion;
        protected String domicilio;
        protected Integer numeroEmpleados;
        /**
         * Boolean fields are parcelled as one byte each, 1 for true and 0 for false.
         */
        protected Boolean primerRiesgo;
        protected Integer formaPago;
        protected Integer tipoCoaseguro;
        protected Boolean dxn;
        protected Boolean licitacion;
        protected Integer totalUbicaciones;
        protected BigDecimal sumaPrimerRiesgoIncendio;
        protected Boolean vip;
        protected String producto;
        protected BigDecimal primaPagada;
        protected BigDecimal primaPendiente;
        protected String polizaAnt;
        protected String polizaSig;

        /**
         * Reads every field in the exact order of writeToParcel below. The two nested objects sit
         * between plain values, so their reads depend on the order just as much as the others do.
         */
        protected DetallePoliza(Parcel in) {
            numeroPoliza = in.readString();
            // readInt returns a primitive int, which is autoboxed into the Integer field.
            ubicacion = in.readInt();
            vigenciaDesde = in.readLong();
            vigenciaHasta = in.readLong();
            diasGracia = in.readInt();
            // Unlike the fields around it, which are backed by primitives, estatusVigencia comes
            // back null if it was null when written.
            estatusVigencia = in.readParcelable(EstatusVigencia.class.getClassLoader());
            fechaBaja = in.readLong();
            fechaEmision = in.readLong();
            fechaRehabilitacion = in.readLong();
            estatusCobranza = in.readString();
            tipoRiesgo = in.readParcelable(TipoRiesgoPoliza.class.getClassLoader());
            cveRamo = in.readInt();
            descRamo = in.readString();
            cveSubramo = in.readInt();
            descSubramo = in.readString();
            // new BigDecimal(String) parses the text that BigDecimal.toString produced when
            // writing and keeps both value and scale. For example, 12.50 is written as "12.50" and
            // read back with scale 2, so equals still matches the original.
            porcentajeReaseguro = new BigDecimal(in.readString());
            porcentajeCoaseguro = new BigDecimal(in.readString());
            cveTipoMoneda = in.readInt();
            descTipoMoneda = in.readString();
            tipoNegocio = in.readString();
            estado = in.readInt();
            poblacion = in.readString();
            domicilio = in.readString();
            numeroEmpleados = in.readInt();
            // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
            primerRiesgo = in.readByte() != 0;
            formaPago = in.readInt();
            tipoCoaseguro = in.readInt();
            dxn = in.readByte() != 0;
            licitacion = in.readByte() != 0;
            totalUbicaciones = in.readInt();
            sumaPrimerRiesgoIncendio = new BigDecimal(in.readString());
            vip = in.readByte() != 0;
            producto = in.readString();
            primaPagada = new BigDecimal(in.readString());
            primaPendiente = new BigDecimal(in.readString());
            polizaAnt = in.readString();
            polizaSig = in.readString();
        }

        /**
         * Lets the outer constructor rebuild a DetallePoliza through readParcelable.
         */
        public static final Creator<DetallePoliza> CREATOR = new Creator<DetallePoliza>() {
            @Override
            public DetallePoliza createFromParcel(Parcel in) {
                return new DetallePoliza(in);
            }

            @Override
            public DetallePoliza[] newArray(int size) {
                return new DetallePoliza[size];
            }
        };

        /**
         * Plain accessors with no checks and no copying. String and BigDecimal values are
         * immutable, so returning them shares no changeable state.
         */
        public Integer getCveRamo() {
            return cveRamo;
        }

        public Integer getCveSubramo() {
            return cveSubramo;
        }

        public Integer getCveTipoMoneda() {
            return cveTipoMoneda;
        }

        public String getDescRamo() {
            return descRamo;
        }

        public String getDescSubramo() {
            return descSubramo;
        }

        public String getDescTipoMoneda() {
            return descTipoMoneda;
        }

        public Integer getDiasGracia() {
            return diasGracia;
        }

        public String getDomicilio() {
            return domicilio;
        }

        public Boolean getDxn() {
            return dxn;
        }

        public Integer getEstado() {
            return estado;
        }

        public String getEstatusCobranza() {
            return estatusCobranza;
        }

        public EstatusVigencia getEstatusVigencia() {
            return estatusVigencia;
        }

        public Long getFechaBaja() {
            return fechaBaja;
        }

        public Long getFechaEmision() {
            return fechaEmision;
        }

        public Long getFechaRehabilitacion() {
            return fechaRehabilitacion;
        }

        public Integer getFormaPago() {
            return formaPago;
        }

        public Boolean getLicitacion() {
            return licitacion;
        }

        public Integer getNumeroEmpleados() {
            return numeroEmpleados;
        }

        public String getNumeroPoliza() {
            return numeroPoliza;
        }

        public String getPoblacion() {
            return poblacion;
        }

        public String getPolizaAnt() {
            return polizaAnt;
        }

        public String getPolizaSig() {
            return polizaSig;
        }

        public BigDecimal getPorcentajeCoaseguro() {
            return porcentajeCoaseguro;
        }

        public BigDecimal getPorcentajeReaseguro() {
            return porcentajeReaseguro;
        }

        public BigDecimal getPrimaPagada() {
            return primaPagada;
        }

        public BigDecimal getPrimaPendiente() {
            return primaPendiente;
        }

        public Boolean getPrimerRiesgo() {
            return primerRiesgo;
        }

        public String getProducto() {
            return producto;
        }

        public BigDecimal getSumaPrimerRiesgoIncendio() {
            return sumaPrimerRiesgoIncendio;
        }

        public Integer getTipoCoaseguro() {
            return tipoCoaseguro;
        }

        public String getTipoNegocio() {
            return tipoNegocio;
        }

        public TipoRiesgoPoliza getTipoRiesgo() {
            return tipoRiesgo;
        }

        public Integer getTotalUbicaciones() {
            return totalUbicaciones;
        }

        public Integer getUbicacion() {
            return ubicacion;
        }

        public Long getVigenciaDesde() {
            return vigenciaDesde;
        }

        public Long getVigenciaHasta() {
            return vigenciaHasta;
        }

        public Boolean getVip() {
            return vip;
        }

        /**
         * The setters only assign. They check neither ranges nor nulls, so keeping to the non-null
         * rules of writeToParcel is up to the caller.
         */
        public void setCveRamo(Integer cveRamo) {
            this.cveRamo = cveRamo;
        }

        public void setCveSubramo(Integer cveSubramo) {
            this.cveSubramo = cveSubramo;
        }

        public void setCveTipoMoneda(Integer cveTipoMoneda) {
            this.cveTipoMoneda = cveTipoMoneda;
        }

        public void setDescRamo(String descRamo) {
            this.descRamo = descRamo;
        }

        public void setDescSubramo(String descSubramo) {
            this.descSubramo = descSubramo;
        }

        public void setDescTipoMoneda(String descTipoMoneda) {
            this.descTipoMoneda = descTipoMoneda;
        }

        public void setDiasGracia(Integer diasGracia) {
            this.diasGracia = diasGracia;
        }

        public void setDomicilio(String domicilio) {
            this.domicilio = domicilio;
        }

        public void setDxn(Boolean dxn) {
            this.dxn = dxn;
        }

        public void setEstado(Integer estado) {
            this.estado = estado;
        }

        public void setEstatusCobranza(String estatusCobranza) {
            this.estatusCobranza = estatusCobranza;
        }

        public void setEstatusVigencia(EstatusVigencia estatusVigencia) {
            this.estatusVigencia = estatusVigencia;
        }

        public void setFechaBaja(Long fechaBaja) {
            this.fechaBaja = fechaBaja;
        }

        public void setFechaEmision(Long fechaEmision) {
            this.fechaEmision = fechaEmision;
        }

        public void setFechaRehabilitacion(Long fechaRehabilitacion) {
            this.fechaRehabilitacion = fechaRehabilitacion;
        }

        public void setFormaPago(Integer formaPago) {
            this.formaPago = formaPago;
        }

        public void setLicitacion(Boolean licitacion) {
            this.licitacion = licitacion;
        }

        public void setNumeroEmpleados(Integer numeroEmpleados) {
            this.numeroEmpleados = numeroEmpleados;
        }

        public void setNumeroPoliza(String numeroPoliza) {
            this.numeroPoliza = numeroPoliza;
        }

        public void setPoblacion(String poblacion) {
            this.poblacion = poblacion;
        }

        public void setPolizaAnt(String polizaAnt) {
            this.polizaAnt = polizaAnt;
        }

        public void setPolizaSig(String polizaSig) {
            this.polizaSig = polizaSig;
        }

        public void setPorcentajeCoaseguro(BigDecimal porcentajeCoaseguro) {
            this.porcentajeCoaseguro = porcentajeCoaseguro;
        }

        public void setPorcentajeReaseguro(BigDecimal porcentajeReaseguro) {
            this.porcentajeReaseguro = porcentajeReaseguro;
        }

        public void setPrimaPagada(BigDecimal primaPagada) {
            this.primaPagada = primaPagada;
        }

        public void setPrimaPendiente(BigDecimal primaPendiente) {
            this.primaPendiente = primaPendiente;
        }

        public void setPrimerRiesgo(Boolean primerRiesgo) {
            this.primerRiesgo = primerRiesgo;
        }

        public void setProducto(String producto) {
            this.producto = producto;
        }

        public void setSumaPrimerRiesgoIncendio(BigDecimal sumaPrimerRiesgoIncendio) {
            this.sumaPrimerRiesgoIncendio = sumaPrimerRiesgoIncendio;
        }

        public void setTipoCoaseguro(Integer tipoCoaseguro) {
            this.tipoCoaseguro = tipoCoaseguro;
        }

        public void setTipoNegocio(String tipoNegocio) {
            this.tipoNegocio = tipoNegocio;
        }

        public void setTipoRiesgo(TipoRiesgoPoliza tipoRiesgo) {
            this.tipoRiesgo = tipoRiesgo;
        }

        public void setTotalUbicaciones(Integer totalUbicaciones) {
            this.totalUbicaciones = totalUbicaciones;
        }

        public void setUbicacion(Integer ubicacion) {
            this.ubicacion = ubicacion;
        }

        public void setVigenciaDesde(Long vigenciaDesde) {
            this.vigenciaDesde = vigenciaDesde;
        }

        public void setVigenciaHasta(Long vigenciaHasta) {
            this.vigenciaHasta = vigenciaHasta;
        }

        public void setVip(Boolean vip) {
            this.vip = vip;
        }

        /**
         * No file descriptors are carried, so the value is zero.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(numeroPoliza);
            // writeInt unboxes ubicacion. The same holds for each Integer written below, so each
            // one must be non-null here.
            dest.writeInt(ubicacion);
            dest.writeLong(vigenciaDesde);
            dest.writeLong(vigenciaHasta);
            dest.writeInt(diasGracia);
            // The nested status object is written with its class name and the caller's flags; a
            // null value is written as a null marker.
            dest.writeParcelable(estatusVigencia, flags);
            dest.writeLong(fechaBaja);
            dest.writeLong(fechaEmision);
            dest.writeLong(fechaRehabilitacion);
            dest.writeString(estatusCobranza);
            dest.writeParcelable(tipoRiesgo, flags);
            dest.writeInt(cveRamo);
            dest.writeString(descRamo);
            dest.writeInt(cveSubramo);
            dest.writeString(descSubramo);
            // toString produces the text that the constructor parses with new BigDecimal(String).
            // For a small value such as 0.0000001 it returns "1E-7", and the string constructor
            // accepts that form too, so the value still round-trips. toString is called on each
            // BigDecimal, so each must be non-null here.
            dest.writeString(porcentajeReaseguro.toString());
            dest.writeString(porcentajeCoaseguro.toString());
            dest.writeInt(cveTipoMoneda);
            dest.writeString(descTipoMoneda);
            dest.writeString(tipoNegocio);
            dest.writeInt(estado);
            dest.writeString(poblacion);
            dest.writeString(domicilio);
            dest.writeInt(numeroEmpleados);
            // Writes 1 for true and 0 for false. primerRiesgo is unboxed here, and so are dxn,
            // licitacion and vip further down.
            dest.writeByte((byte) (primerRiesgo ? 1 : 0));
            dest.writeInt(formaPago);
            dest.writeInt(tipoCoaseguro);
            dest.writeByte((byte) (dxn ? 1 : 0));
            dest.writeByte((byte) (licitacion ? 1 : 0));
            dest.writeInt(totalUbicaciones);
            dest.writeString(sumaPrimerRiesgoIncendio.toString());
            dest.writeByte((byte) (vip ? 1 : 0));
            dest.writeString(producto);
            dest.writeString(primaPagada.toString());
            dest.writeString(primaPendiente.toString());
            dest.writeString(polizaAnt);
            // Last field of this record. In the outer writer the location detail comes right after
            // it, so the field counts on both sides must match for that next read to line up.
            dest.writeString(polizaSig);
        }
    }

    /**
     * Data for one insured location, parcelled with the same encodings as DetallePoliza: Integer
     * and Long through primitive writes, BigDecimal through decimal strings, and the single
     * Boolean as one byte.
     */
    public static class DetalleUbicacion implements Parcelable {

        protected String numeroPoliza;
        protected Integer ubicacion;
        protected String descripcionUbicacion;
        protected Long vigenciaDesde;
        protected Long vigenciaHasta;
        protected Long fechaBaja;
        protected String estatusUbicacion;
        protected Integer cveGiro;
        protected String descGiro;
        protected Integer cveRamo;
        protected String descRamo;
        protected Integer cveSubramo;
        protected String descSubramo;
        protected BigDecimal porcCoaTerremoto;
        protected BigDecimal porcCoaInundacion;
        protected BigDecimal porcCoaFhm;
        protected String sector;
        /**
         * Here tipoRiesgo is a plain String written with writeString, while the field of the same
         * name in DetallePoliza is a nested Parcelable.
         */
        protected String tipoRiesgo;
        protected String direccionUbicacion;
        protected Integer estado;
        protected Integer cvePob;
        protected String poblacion;
        protected String zonaTerremoto;
        protected String zonaFHM;
        protected BigDecimal porcentajeRep;
        protected Integer cveUso;
        protected String descUso;
        protected Integer cveRegimen;
        protected String descRegimen;
        protected BigDecimal porcRemocionEscombros;
        protected BigDecimal porcentajeInConoc;
        protected String tipoPerdidaTerremoto;
        protected Boolean creditoHipotecario;

        /**
         * Reads in the same order writeToParcel writes. Three BigDecimal percentages follow the
         * sub-branch description, then come plain fields, then three more BigDecimal values near
         * the end.
         */
        protected DetalleUbicacion(Parcel in) {
            numeroPoliza = in.readString();
            ubicacion = in.readInt();
            descripcionUbicacion = in.readString();
            vigenciaDesde = in.readLong();
            vigenciaHasta = in.readLong();
            fechaBaja = in.readLong();
            estatusUbicacion = in.readString();
            cveGiro = in.readInt();
            descGiro = in.readString();
            cveRamo = in.readInt();
            descRamo = in.readString();
            cveSubramo = in.readInt();
            descSubramo = in.readString();
            // Each BigDecimal is rebuilt from the string that toString wrote. "15" comes back as
            // 15 with scale 0 and "15.00" as 15.00 with scale 2, so the two stay distinct under
            // equals.
            porcCoaTerremoto = new BigDecimal(in.readString());
            porcCoaInundacion = new BigDecimal(in.readString());
            porcCoaFhm = new BigDecimal(in.readString());
            sector = in.readString();
            tipoRiesgo = in.readString();
            direccionUbicacion = in.readString();
            estado = in.readInt();
            cvePob = in.readInt();
            poblacion = in.readString();
            zonaTerremoto = in.readString();
            zonaFHM = in.readString();
            porcentajeRep = new BigDecimal(in.readString());
            cveUso = in.readInt();
            descUso = in.readString();
            cveRegimen = in.readInt();
            descRegimen = in.readString();
            porcRemocionEscombros = new BigDecimal(in.readString());
            porcentajeInConoc = new BigDecimal(in.readString());
            tipoPerdidaTerremoto = in.readString();
            // Final field: a stored byte of 0 gives false, and any other value gives true.
            creditoHipotecario = in.readByte() != 0;
        }

        /**
         * Used by readParcelable in the outer constructor to rebuild the location detail.
         */
        public static final Creator<DetalleUbicacion> CREATOR = new Creator<DetalleUbicacion>() {
            @Override
            public DetalleUbicacion createFromParcel(Parcel in) {
                return new DetalleUbicacion(in);
            }

            @Override
            public DetalleUbicacion[] newArray(int size) {
                return new DetalleUbicacion[size];
            }
        };

        /**
         * The accessors return the stored values unchanged, with no defaults filled in.
         */
        public Boolean getCreditoHipotecario() {
            return creditoHipotecario;
        }

        public Integer getCveGiro() {
            return cveGiro;
        }

        public Integer getCvePob() {
            return cvePob;
        }

        public Integer getCveRamo() {
            return cveRamo;
        }

        public Integer getCveRegimen() {
            return cveRegimen;
        }

        public Integer getCveSubramo() {
            return cveSubramo;
        }

        public Integer getCveUso() {
            return cveUso;
        }

        public String getDescGiro() {
            return descGiro;
        }

        public String getDescRamo() {
            return descRamo;
        }

        public String getDescRegimen() {
            return descRegimen;
        }

        public String getDescSubramo() {
            return descSubramo;
        }

        public String getDescUso() {
            return descUso;
        }

        public String getDescripcionUbicacion() {
            return descripcionUbicacion;
        }

        public String getDireccionUbicacion() {
            return direccionUbicacion;
        }

        public Integer getEstado() {
            return estado;
        }

        public String getEstatusUbicacion() {
            return estatusUbicacion;
        }

        public Long getFechaBaja() {
            return fechaBaja;
        }

        public String getNumeroPoliza() {
            return numeroPoliza;
        }

        public String getPoblacion() {
            return poblacion;
        }

        public BigDecimal getPorcCoaFhm() {
            return porcCoaFhm;
        }

        public BigDecimal getPorcCoaInundacion() {
            return porcCoaInundacion;
        }

        public BigDecimal getPorcCoaTerremoto() {
            return porcCoaTerremoto;
        }

        public BigDecimal getPorcRemocionEscombros() {
            return porcRemocionEscombros;
        }

        public BigDecimal getPorcentajeInConoc() {
            return porcentajeInConoc;
        }

        public BigDecimal getPorcentajeRep() {
            return porcentajeRep;
        }

        public String getSector() {
            return sector;
        }

        public String getTipoPerdidaTerremoto() {
            return tipoPerdidaTerremoto;
        }

        public String getTipoRiesgo() {
            return tipoRiesgo;
        }

        public Integer getUbicacion() {
            return ubicacion;
        }

        public Long getVigenciaDesde() {
            return vigenciaDesde;
        }

        public Long getVigenciaHasta() {
            return vigenciaHasta;
        }

        public String getZonaFHM() {
            return zonaFHM;
        }

        public String getZonaTerremoto() {
            return zonaTerremoto;
        }

        /**
         * The setters assign without checks. The Integer, Long, BigDecimal and Boolean fields must
         * stay non-null if the object is to be written to a Parcel.
         */
        public void setCreditoHipotecario(Boolean creditoHipotecario) {
            this.creditoHipotecario = creditoHipotecario;
        }

        public void setCveGiro(Integer cveGiro) {
            this.cveGiro = cveGiro;
        }

        public void setCvePob(Integer cvePob) {
            this.cvePob = cvePob;
        }

        public void setCveRamo(Integer cveRamo) {
            this.cveRamo = cveRamo;
        }

        public void setCveRegimen(Integer cveRegimen) {
            this.cveRegimen = cveRegimen;
        }

        public void setCveSubramo(Integer cveSubramo) {
            this.cveSubramo = cveSubramo;
        }

        public void setCveUso(Integer cveUso) {
            this.cveUso = cveUso;
        }

        public void setDescGiro(String descGiro) {
            this.descGiro = descGiro;
        }

        public void setDescRamo(String descRamo) {
            this.descRamo = descRamo;
        }

        public void setDescRegimen(String descRegimen) {
            this.descRegimen = descRegimen;
        }

        public void setDescSubramo(String descSubramo) {
            this.descSubramo = descSubramo;
        }

        public void setDescUso(String descUso) {
            this.descUso = descUso;
        }

        public void setDescripcionUbicacion(String descripcionUbicacion) {
            this.descripcionUbicacion = descripcionUbicacion;
        }

        public void setDireccionUbicacion(String direccionUbicacion) {
            this.direccionUbicacion = direccionUbicacion;
        }

        public void setEstado(Integer estado) {
            this.estado = estado;
        }

        public void setEstatusUbicacion(String estatusUbicacion) {
            this.estatusUbicacion = estatusUbicacion;
        }

        public void setFechaBaja(Long fechaBaja) {
            this.fechaBaja = fechaBaja;
        }

        public void setNumeroPoliza(String numeroPoliza) {
            this.numeroPoliza = numeroPoliza;
        }

        public void setPoblacion(String poblacion) {
            this.poblacion = poblacion;
        }

        public void setPorcCoaFhm(BigDecimal porcCoaFhm) {
            this.porcCoaFhm = porcCoaFhm;
        }

        public void setPorcCoaInundacion(BigDecimal porcCoaInundacion) {
            this.porcCoaInundacion = porcCoaInundacion;
        }

        public void setPorcCoaTerremoto(BigDecimal porcCoaTerremoto) {
            this.porcCoaTerremoto = porcCoaTerremoto;
        }

        public void setPorcRemocionEscombros(BigDecimal porcRemocionEscombros) {
            this.porcRemocionEscombros = porcRemocionEscombros;
        }

        public void setPorcentajeInConoc(BigDecimal porcentajeInConoc) {
            this.porcentajeInConoc = porcentajeInConoc;
        }

        public void setPorcentajeRep(BigDecimal porcentajeRep) {
            this.porcentajeRep = porcentajeRep;
        }

        public void setSector(String sector) {
            this.sector = sector;
        }

        public void setTipoPerdidaTerremoto(String tipoPerdidaTerremoto) {
            this.tipoPerdidaTerremoto = tipoPerdidaTerremoto;
        }

        public void setTipoRiesgo(String tipoRiesgo) {
            this.tipoRiesgo = tipoRiesgo;
        }

        public void setUbicacion(Integer ubicacion) {
            this.ubicacion = ubicacion;
        }

        public void setVigenciaDesde(Long vigenciaDesde) {
            this.vigenciaDesde = vigenciaDesde;
        }

        public void setVigenciaHasta(Long vigenciaHasta) {
            this.vigenciaHasta = vigenciaHasta;
        }

        public void setZonaFHM(String zonaFHM) {
            this.zonaFHM = zonaFHM;
        }

        public void setZonaTerremoto(String zonaTerremoto) {
            this.zonaTerremoto = zonaTerremoto;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here must match the constructor read for read, including where the
         * BigDecimal strings sit among the plain Strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(numeroPoliza);
            // writeInt unboxes ubicacion and every other Integer field written below.
            dest.writeInt(ubicacion);
            dest.writeString(descripcionUbicacion);
            dest.writeLong(vigenciaDesde);
            dest.writeLong(vigenciaHasta);
            dest.writeLong(fechaBaja);
            dest.writeString(estatusUbicacion);
            dest.writeInt(cveGiro);
            dest.writeString(descGiro);
            dest.writeInt(cveRamo);
            dest.writeString(descRamo);
            dest.writeInt(cveSubramo);
            dest.writeString(descSubramo);
            // toString is called on each of the six BigDecimal fields in this method, so all of
            // them must be non-null when writing.
            dest.writeString(porcCoaTerremoto.toString());
            dest.writeString(porcCoaInundacion.toString());
            dest.writeString(porcCoaFhm.toString());
            dest.writeString(sector);
            dest.writeString(tipoRiesgo);
            dest.writeString(direccionUbicacion);
            dest.writeInt(estado);
            dest.writeInt(cvePob);
            dest.writeString(poblacion);
            dest.writeString(zonaTerremoto);
            dest.writeString(zonaFHM);
            dest.writeString(porcentajeRep.toString());
            dest.writeInt(cveUso);
            dest.writeString(descUso);
            dest.writeInt(cveRegimen);
            dest.writeString(descRegimen);
            dest.writeString(porcRemocionEscombros.toString());
            dest.writeString(porcentajeInConoc.toString());
            dest.writeString(tipoPerdidaTerremoto);
            // The Boolean is unboxed and written as 1 or 0, and the constructor reads it back as a
            // non-zero test.
            dest.writeByte((byte) (creditoHipotecario ? 1 : 0));
        }
    }

    /**
     * One endorsement on the policy. Instances arrive in the outer endosos list, which is rebuilt
     * element by element with this class's CREATOR.
     */
    public static class Endosos implements Parcelable {

        protected String descripcion;
        /**
         * Nested status of the same type as estatusVigencia in DetallePoliza. It is written with
         * its class name and may be null.
         */
        protected EstatusVigencia estatus;
        protected Long fechaEfectiva;
        protected Long finVigencia;
        protected Long inicioVigencia;
        protected String folio;
        protected Long ultimaFechaPago;
        protected String tipoEndoso;
        /**
         * The field is an Integer, but its getter and setter both use a primitive int.
         */
        protected Integer cveTrabajo;
        protected String desCveTrabajo;

        /**
         * Read order matches writeToParcel: description, status, three Long values, folio, another
         * Long, type, code, and the code's description.
         */
        protected Endosos(Parcel in) {
            descripcion = in.readString();
            // Returns null if a null status was written.
            estatus = in.readParcelable(EstatusVigencia.class.getClassLoader());
            fechaEfectiva = in.readLong();
            finVigencia = in.readLong();
            inicioVigencia = in.readLong();
            folio = in.readString();
            ultimaFechaPago = in.readLong();
            tipoEndoso = in.readString();
            cveTrabajo = in.readInt();
            desCveTrabajo = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each element of the
         * endorsement list.
         */
        public static final Creator<Endosos> CREATOR = new Creator<Endosos>() {
            @Override
            public Endosos createFromParcel(Parcel in) {
                return new Endosos(in);
            }

            @Override
            public Endosos[] newArray(int size) {
                return new Endosos[size];
            }
        };

        /**
         * Returns a primitive, so the Integer field is unboxed here. After unparcelling it is
         * never null, because readInt filled it.
         */
        public int getCveTrabajo() {
            return cveTrabajo;
        }

        public String getDesCveTrabajo() {
            return desCveTrabajo;
        }

        public String getDescripcion() {
            return descripcion;
        }

        public EstatusVigencia getEstatus() {
            return estatus;
        }

        public Long getFechaEfectiva() {
            return fechaEfectiva;
        }

        public Long getFinVigencia() {
            return finVigencia;
        }

        public String getFolio() {
            return folio;
        }

        public Long getInicioVigencia() {
            return inicioVigencia;
        }

        public String getTipoEndoso() {
            return tipoEndoso;
        }

        public Long getUltimaFechaPago() {
            return ultimaFechaPago;
        }

        /**
         * The int argument is autoboxed into the Integer field, so this setter cannot store null.
         */
        public void setCveTrabajo(int cveTrabajo) {
            this.cveTrabajo = cveTrabajo;
        }

        public void setDesCveTrabajo(String desCveTrabajo) {
            this.desCveTrabajo = desCveTrabajo;
        }

        public void setDescripcion(String descripcion) {
            this.descripcion = descripcion;
        }

        public void setEstatus(EstatusVigencia estatus) {
            this.estatus = estatus;
        }

        public void setFechaEfectiva(Long fechaEfectiva) {
            this.fechaEfectiva = fechaEfectiva;
        }

        public void setFinVigencia(Long finVigencia) {
            this.finVigencia = finVigencia;
        }

        public void setFolio(String folio) {
            this.folio = folio;
        }

        public void setInicioVigencia(Long inicioVigencia) {
            this.inicioVigencia = inicioVigencia;
        }

        public void setTipoEndoso(String tipoEndoso) {
            this.tipoEndoso = tipoEndoso;
        }

        public void setUltimaFechaPago(Long ultimaFechaPago) {
            this.ultimaFechaPago = ultimaFechaPago;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in constructor order; the status object gets whatever flags the caller passes in.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(descripcion);
            dest.writeParcelable(estatus, flags);
            // writeLong unboxes fechaEfectiva, finVigencia, inicioVigencia and ultimaFechaPago, so
            // each must be non-null here.
            dest.writeLong(fechaEfectiva);
            dest.writeLong(finVigencia);
            dest.writeLong(inicioVigencia);
            dest.writeString(folio);
            dest.writeLong(ultimaFechaPago);
            dest.writeString(tipoEndoso);
            // cveTrabajo is unboxed by writeInt.
            dest.writeInt(cveTrabajo);
            dest.writeString(desCveTrabajo);
        }
    }

    /**
     * The agent linked to the policy with its sales and organisation codes. Most fields come in
     * pairs of an Integer code and a String description.
     */
    public static class Agente implements Parcelable{

        protected Integer numeroAgente;
        protected String nombre;
        protected String apellidoPaterno;
        protected String apellidoMaterno;
        protected Integer cveCentroCostos;
        protected String nombreCentroCostos;
        protected Integer cveIdDireccionVentas;
        protected String descIdDireccionVentas;
        protected Integer cveIdSubdireccionVentas;
        protected String descIdSubdireccionVentas;
        protected String segmentacion;
        protected Integer cveTerritorial;
        protected String descTerritorial;
        protected Integer cveZona;
        protected String descZona;
        protected Integer cveSuscriptor;
        protected String descSuscriptor;

        /**
         * Reads an int and three strings, then int and string pairs with one extra string,
         * segmentacion, in the middle; writeToParcel uses the same order.
         */
        protected Agente(Parcel in) {
            // numeroAgente is autoboxed from the primitive read, so it is non-null after
            // unparcelling.
            numeroAgente = in.readInt();
            nombre = in.readString();
            apellidoPaterno = in.readString();
            apellidoMaterno = in.readString();
            cveCentroCostos = in.readInt();
            nombreCentroCostos = in.readString();
            cveIdDireccionVentas = in.readInt();
            descIdDireccionVentas = in.readString();
            cveIdSubdireccionVentas = in.readInt();
            descIdSubdireccionVentas = in.readString();
            segmentacion = in.readString();
            cveTerritorial = in.readInt();
            descTerritorial = in.readString();
            cveZona = in.readInt();
            descZona = in.readString();
            cveSuscriptor = in.readInt();
            descSuscriptor = in.readString();
        }

        /**
         * Used by readParcelable in the outer constructor to rebuild the agent.
         */
        public static final Creator<Agente> CREATOR = new Creator<Agente>() {
            @Override
            public Agente createFromParcel(Parcel in) {
                return new Agente(in);
            }

            @Override
            public Agente[] newArray(int size) {
                return new Agente[size];
            }
        };

        /**
         * The getters return the stored values directly, without defaults or formatting.
         */
        public String getApellidoMaterno() {
            return apellidoMaterno;
        }

        public String getApellidoPaterno() {
            return apellidoPaterno;
        }

        public Integer getCveCentroCostos() {
            return cveCentroCostos;
        }

        public Integer getCveIdDireccionVentas() {
            return cveIdDireccionVentas;
        }

        public Integer getCveIdSubdireccionVentas() {
            return cveIdSubdireccionVentas;
        }

        public Integer getCveSuscriptor() {
            return cveSuscriptor;
        }

        public Integer getCveTerritorial() {
            return cveTerritorial;
        }

        public Integer getCveZona() {
            return cveZona;
        }

        public String getDescIdDireccionVentas() {
            return descIdDireccionVentas;
        }

        public String getDescIdSubdireccionVentas() {
            return descIdSubdireccionVentas;
        }

        public String getDescSuscriptor() {
            return descSuscriptor;
        }

        public String getDescTerritorial() {
            return descTerritorial;
        }

        public String getDescZona() {
            return descZona;
        }

        public String getNombre() {
            return nombre;
        }

        public String getNombreCentroCostos() {
            return nombreCentroCostos;
        }

        public Integer getNumeroAgente() {
            return numeroAgente;
        }

        public String getSegmentacion() {
            return segmentacion;
        }

        /**
         * The setters assign without validation. The Integer codes must be non-null before
         * writing.
         */
        public void setApellidoMaterno(String apellidoMaterno) {
            this.apellidoMaterno = apellidoMaterno;
        }

        public void setApellidoPaterno(String apellidoPaterno) {
            this.apellidoPaterno = apellidoPaterno;
        }

        public void setCveCentroCostos(Integer cveCentroCostos) {
            this.cveCentroCostos = cveCentroCostos;
        }

        public void setCveIdDireccionVentas(Integer cveIdDireccionVentas) {
            this.cveIdDireccionVentas = cveIdDireccionVentas;
        }

        public void setCveIdSubdireccionVentas(Integer cveIdSubdireccionVentas) {
            this.cveIdSubdireccionVentas = cveIdSubdireccionVentas;
        }

        public void setCveSuscriptor(Integer cveSuscriptor) {
            this.cveSuscriptor = cveSuscriptor;
        }

        public void setCveTerritorial(Integer cveTerritorial) {
            this.cveTerritorial = cveTerritorial;
        }

        public void setCveZona(Integer cveZona) {
            this.cveZona = cveZona;
        }

        public void setDescIdDireccionVentas(String descIdDireccionVentas) {
            this.descIdDireccionVentas = descIdDireccionVentas;
        }

        public void setDescIdSubdireccionVentas(String descIdSubdireccionVentas) {
            this.descIdSubdireccionVentas = descIdSubdireccionVentas;
        }

        public void setDescSuscriptor(String descSuscriptor) {
            this.descSuscriptor = descSuscriptor;
        }

        public void setDescTerritorial(String descTerritorial) {
            this.descTerritorial = descTerritorial;
        }

        public void setDescZona(String descZona) {
            this.descZona = descZona;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }

        public void setNombreCentroCostos(String nombreCentroCostos) {
            this.nombreCentroCostos = nombreCentroCostos;
        }

        public void setNumeroAgente(Integer numeroAgente) {
            this.numeroAgente = numeroAgente;
        }

        public void setSegmentacion(String segmentacion) {
            this.segmentacion = segmentacion;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must match the constructor order. Each Integer code is unboxed by writeInt and must be
         * non-null, while the String fields may be null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(numeroAgente);
            dest.writeString(nombre);
            dest.writeString(apellidoPaterno);
            dest.writeString(apellidoMaterno);
            dest.writeInt(cveCentroCostos);
            dest.writeString(nombreCentroCostos);
            dest.writeInt(cveIdDireccionVentas);
            dest.writeString(descIdDireccionVentas);
            dest.writeInt(cveIdSubdireccionVentas);
            dest.writeString(descIdSubdireccionVentas);
            dest.writeString(segmentacion);
            dest.writeInt(cveTerritorial);
            dest.writeString(descTerritorial);
            dest.writeInt(cveZona);
            dest.writeString(descZona);
            dest.writeInt(cveSuscriptor);
            dest.writeString(descSuscriptor);
        }
    }

    /**
     * One person linked to the policy, rebuilt from the outer personas list with this class's
     * CREATOR.
     */
    public static class Personas implements Parcelable {

        protected Integer idPersona;
        protected String noCliente;
        protected String nombre;
        protected String apellidoPaterno;
        protected String apellidoMaterno;
        protected String direccion;
        protected Integer estado;
        protected String ciudad;
        protected Integer cp;
        protected String colonia;
        protected String email;
        /**
         * fechaNacimiento is the only Long field in this class, and writeToParcel maps it from
         * null to zero.
         */
        protected Long fechaNacimiento;
        protected String idIdentificacionPersonal;
        protected Integer sexo;
        protected String telefono;
        protected Integer tipoPersona;
        protected String rfc;
        protected String segmentacion;

        /**
         * Reads in the order writeToParcel writes: id, client number, three name parts, address
         * data, contact data, birth date, identification, sex, phone, person type, rfc and
         * segmentacion.
         */
        protected Personas(Parcel in) {
            idPersona = in.readInt();
            noCliente = in.readString();
            nombre = in.readString();
            apellidoPaterno = in.readString();
            apellidoMaterno = in.readString();
            direccion = in.readString();
            estado = in.readInt();
            ciudad = in.readString();
            cp = in.readInt();
            colonia = in.readString();
            email = in.readString();
            // Reads back whatever writeToParcel wrote, which is 0 when the field was null, so a
            // missing birth date returns as 0L, not null.
            fechaNacimiento = in.readLong();
            idIdentificacionPersonal = in.readString();
            sexo = in.readInt();
            telefono = in.readString();
            tipoPersona = in.readInt();
            rfc = in.readString();
            segmentacion = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each person.
         */
        public static final Creator<Personas> CREATOR = new Creator<Personas>() {
            @Override
            public Personas createFromParcel(Parcel in) {
                return new Personas(in);
            }

            @Override
            public Personas[] newArray(int size) {
                return new Personas[size];
            }
        };

        /**
         * The getters return the stored values unchanged; getFechaNacimiento can return 0L after a
         * round trip, as explained in writeToParcel.
         */
        public String getApellidoMaterno() {
            return apellidoMaterno;
        }

        public String getApellidoPaterno() {
            return apellidoPaterno;
        }

        public String getCiudad() {
            return ciudad;
        }

        public String getColonia() {
            return colonia;
        }

        public Integer getCp() {
            return cp;
        }

        public String getDireccion() {
            return direccion;
        }

        public String getEmail() {
            return email;
        }

        public Integer getEstado() {
            return estado;
        }

        public Long getFechaNacimiento() {
            return fechaNacimiento;
        }

        public String getIdIdentificacionPersonal() {
            return idIdentificacionPersonal;
        }

        public Integer getIdPersona() {
            return idPersona;
        }

        public String getNoCliente() {
            return noCliente;
        }

        public String getNombre() {
            return nombre;
        }

        public String getRfc() {
            return rfc;
        }

        public String getSegmentacion() {
            return segmentacion;
        }

        public Integer getSexo() {
            return sexo;
        }

        public String getTelefono() {
            return telefono;
        }

        public Integer getTipoPersona() {
            return tipoPersona;
        }

        /**
         * The setters assign without checks. Apart from fechaNacimiento, the Integer fields must
         * be non-null before writing.
         */
        public void setApellidoMaterno(String apellidoMaterno) {
            this.apellidoMaterno = apellidoMaterno;
        }

        public void setApellidoPaterno(String apellidoPaterno) {
            this.apellidoPaterno = apellidoPaterno;
        }

        public void setCiudad(String ciudad) {
            this.ciudad = ciudad;
        }

        public void setColonia(String colonia) {
            this.colonia = colonia;
        }

        public void setCp(Integer cp) {
            this.cp = cp;
        }

        public void setDireccion(String direccion) {
            this.direccion = direccion;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEstado(Integer estado) {
            this.estado = estado;
        }

        public void setFechaNacimiento(Long fechaNacimiento) {
            this.fechaNacimiento = fechaNacimiento;
        }

        public void setIdIdentificacionPersonal(String idIdentificacionPersonal) {
            this.idIdentificacionPersonal = idIdentificacionPersonal;
        }

        public void setIdPersona(Integer idPersona) {
            this.idPersona = idPersona;
        }

        public void setNoCliente(String noCliente) {
            this.noCliente = noCliente;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }

        public void setRfc(String rfc) {
            this.rfc = rfc;
        }

        public void setSegmentacion(String segmentacion) {
            this.segmentacion = segmentacion;
        }

        public void setSexo(Integer sexo) {
            this.sexo = sexo;
        }

        public void setTelefono(String telefono) {
            this.telefono = telefono;
        }

        public void setTipoPersona(Integer tipoPersona) {
            this.tipoPersona = tipoPersona;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in constructor order. writeInt unboxes idPersona, estado, cp, sexo and
         * tipoPersona, so each must be non-null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(idPersona);
            dest.writeString(noCliente);
            dest.writeString(nombre);
            dest.writeString(apellidoPaterno);
            dest.writeString(apellidoMaterno);
            dest.writeString(direccion);
            dest.writeInt(estado);
            dest.writeString(ciudad);
            dest.writeInt(cp);
            dest.writeString(colonia);
            dest.writeString(email);
            // Null is mapped to 0L before writing. A person with no birth date is written as 0 and
            // read back as 0L, so after a round trip a stored 0 cannot be told apart from a
            // missing value.
            dest.writeLong(fechaNacimiento != null ? fechaNacimiento : 0L);
            dest.writeString(idIdentificacionPersonal);
            dest.writeInt(sexo);
            dest.writeString(telefono);
            dest.writeInt(tipoPersona);
            dest.writeString(rfc);
            dest.writeString(segmentacion);
        }
    }

    /**
     * One coverage line, with amounts as BigDecimal, codes as Integer and one Boolean flag.
     */
    public static class Coberturas implements Parcelable {

        /**
         * ubicacion, id, cveDeducible, ramo, subramo and riesgo are parcelled as primitive ints,
         * so they must be non-null before writing and are never null after reading.
         */
        protected Integer ubicacion;
        protected String nombre;
        protected Integer id;
        protected BigDecimal sumaAsegurada;
        protected Integer cveDeducible;
        protected String valor;
        protected String texto;
        protected BigDecimal montoMinReclamo;
        protected BigDecimal ajusteInflacionario;
        protected Boolean luc;
        protected Integer ramo;
        protected Integer subramo;
        protected Integer riesgo;

        /**
         * Reads in the order writeToParcel writes. The three BigDecimal values and the luc byte
         * sit between the ints and Strings, so each must stay in its place.
         */
        protected Coberturas(Parcel in) {
            ubicacion = in.readInt();
            nombre = in.readString();
            id = in.readInt();
            // Rebuilds the amount from the decimal string written by toString, keeping its scale;
            // "1000.00" comes back as 1000.00 with scale 2.
            sumaAsegurada = new BigDecimal(in.readString());
            cveDeducible = in.readInt();
            valor = in.readString();
            texto = in.readString();
            montoMinReclamo = new BigDecimal(in.readString());
            ajusteInflacionario = new BigDecimal(in.readString());
            // A non-zero byte gives true for luc.
            luc = in.readByte() != 0;
            ramo = in.readInt();
            subramo = in.readInt();
            riesgo = in.readInt();
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each coverage.
         */
        public static final Creator<Coberturas> CREATOR = new Creator<Coberturas>() {
            @Override
            public Coberturas createFromParcel(Parcel in) {
                return new Coberturas(in);
            }

            @Override
            public Coberturas[] newArray(int size) {
                return new Coberturas[size];
            }
        };

        /**
         * The getters return the stored values unchanged.
         */
        public BigDecimal getAjusteInflacionario() {
            return ajusteInflacionario;
        }

        public Integer getCveDeducible() {
            return cveDeducible;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getLuc() {
            return luc;
        }

        public BigDecimal getMontoMinReclamo() {
            return montoMinReclamo;
        }

        public String getNombre() {
            return nombre;
        }

        public Integer getRamo() {
            return ramo;
        }

        public Integer getRiesgo() {
            return riesgo;
        }

        public Integer getSubramo() {
            return subramo;
        }

        public BigDecimal getSumaAsegurada() {
            return sumaAsegurada;
        }

        public String getTexto() {
            return texto;
        }

        public Integer getUbicacion() {
            return ubicacion;
        }

        public String getValor() {
            return valor;
        }

        /**
         * The setters assign without checks. The BigDecimal, Integer and Boolean fields must be
         * non-null before writing.
         */
        public void setAjusteInflacionario(BigDecimal ajusteInflacionario) {
            this.ajusteInflacionario = ajusteInflacionario;
        }

        public void setCveDeducible(Integer cveDeducible) {
            this.cveDeducible = cveDeducible;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLuc(Boolean luc) {
            this.luc = luc;
        }

        public void setMontoMinReclamo(BigDecimal montoMinReclamo) {
            this.montoMinReclamo = montoMinReclamo;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }

        public void setRamo(Integer ramo) {
            this.ramo = ramo;
        }

        public void setRiesgo(Integer riesgo) {
            this.riesgo = riesgo;
        }

        public void setSubramo(Integer subramo) {
            this.subramo = subramo;
        }

        public void setSumaAsegurada(BigDecimal sumaAsegurada) {
            this.sumaAsegurada = sumaAsegurada;
        }

        public void setTexto(String texto) {
            this.texto = texto;
        }

        public void setUbicacion(Integer ubicacion) {
            this.ubicacion = ubicacion;
        }

        public void setValor(String valor) {
            this.valor = valor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirror of the constructor; each write must keep the type and position of its matching
         * read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ubicacion);
            dest.writeString(nombre);
            dest.writeInt(id);
            // toString is called on sumaAsegurada, montoMinReclamo and ajusteInflacionario, so all
            // three must be non-null here.
            dest.writeString(sumaAsegurada.toString());
            dest.writeInt(cveDeducible);
            dest.writeString(valor);
            dest.writeString(texto);
            dest.writeString(montoMinReclamo.toString());
            dest.writeString(ajusteInflacionario.toString());
            // luc is unboxed and written as 1 or 0.
            dest.writeByte((byte) (luc ? 1 : 0));
            dest.writeInt(ramo);
            dest.writeInt(subramo);
            dest.writeInt(riesgo);
        }
    }

    /**
     * A coinsurance company and its share, parcelled as an int, a String and a decimal string.
     */
    public static class CompaniasCoaseguro implements Parcelable {

        protected Integer id;
        protected String nombre;
        protected BigDecimal porcentaje;

        /**
         * Reads id, nombre and porcentaje in the order writeToParcel writes them.
         */
        protected CompaniasCoaseguro(Parcel in) {
            id = in.readInt();
            nombre = in.readString();
            // The percentage is parsed from the decimal string that toString wrote, keeping its
            // scale, so 25.5 comes back as 25.5 and not as 25.50.
            porcentaje = new BigDecimal(in.readString());
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each company.
         */
        public static final Creator<CompaniasCoaseguro> CREATOR = new Creator<CompaniasCoaseguro>() {
            @Override
            public CompaniasCoaseguro createFromParcel(Parcel in) {
                return new CompaniasCoaseguro(in);
            }

            @Override
            public CompaniasCoaseguro[] newArray(int size) {
                return new CompaniasCoaseguro[size];
            }
        };

        /**
         * The getters return the stored values unchanged.
         */
        public Integer getId() {
            return id;
        }

        public String getNombre() {
            return nombre;
        }

        public BigDecimal getPorcentaje() {
            return porcentaje;
        }

        /**
         * The setters only assign. id and porcentaje must be non-null before writing.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }

        public void setPorcentaje(BigDecimal porcentaje) {
            this.porcentaje = porcentaje;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * id is unboxed by writeInt, and toString is called on porcentaje, so both must be
         * non-null; nombre may be null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(nombre);
            // This string is what the constructor hands to new BigDecimal(String) on the reading
            // side.
            dest.writeString(porcentaje.toString());
        }
    }

    /**
     * A security measure with an Integer id and two Strings, rebuilt from the outer
     * medidasSeguridads list.
     */
    public static class MedidasSeguridad implements Parcelable {

        protected Integer id;
        protected String nombre;
        protected String descripcion;

        /**
         * Reads id, nombre and descripcion in the order writeToParcel writes them; id comes back
         * non-null because readInt fills it.
         */
        protected MedidasSeguridad(Parcel in) {
            id = in.readInt();
            nombre = in.readString();
            descripcion = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each security measure.
         */
        public static final Creator<MedidasSeguridad> CREATOR = new Creator<MedidasSeguridad>() {
            @Override
            public MedidasSeguridad createFromParcel(Parcel in) {
                return new MedidasSeguridad(in);
            }

            @Override
            public MedidasSeguridad[] newArray(int size) {
                return new MedidasSeguridad[size];
            }
        };

        /**
         * The getters return the stored values unchanged.
         */
        public String getDescripcion() {
            return descripcion;
        }

        public Integer getId() {
            return id;
        }

        public String getNombre() {
            return nombre;
        }

        /**
         * The setters only assign; id must be non-null before writing.
         */
        public void setDescripcion(String descripcion) {
            this.descripcion = descripcion;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three fields in constructor order, the last writer in the outer object's
         * sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeInt unboxes id, so it must be non-null; the two Strings may be null and read
            // back as null.
            dest.writeInt(id);
            dest.writeString(nombre);
            dest.writeString(descripcion);
        }
    }
}
