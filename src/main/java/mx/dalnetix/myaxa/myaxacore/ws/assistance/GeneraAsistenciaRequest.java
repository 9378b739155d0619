/*
 * Carries the data of one request as forty nullable fields, mostly strings plus a Boolean, an
 * Integer and four Doubles, each with a plain getter and setter and no validation. writeToParcel
 * emits every field in declaration order and the Parcel constructor reads them back in exactly
 * that order, so any added, removed or reordered field must change in both places at the same
 * position. Strings travel as they are, while the Boolean, the Integer and the Doubles get a
 * marker byte so null survives the round trip. CREATOR is the entry Android uses to rebuild
 * instances.
 */
package mx.dalnetix.myaxa.myaxacore.ws.assistance;

import android.os.Parcel;
import android.os.Parcelable;

public class GeneraAsistenciaRequest implements Parcelable {

    /**
     * Fields are declared in the same order they are parcelled, so the write and read sequences
     * can be checked against this list.
     */
    private String ramo;
    private String token;
    private String idUser;
    private String poliza;
    private String inciso;
    /**
     * Boxed Boolean with three states, null, true and false; the parcel code keeps all three apart
     * with a single marker byte.
     */
    private Boolean vip;
    private String statusPolicy;
    private String startDatePolicy;
    private String endDatePolicy;
    private String idCatalogTypeAssistance;
    private String idCatalogFile;
    private String idCatalogDiagnostic;
    private String idCatalogServices;
    private String name;
    private String lastname;
    private String firstMaternalLastName;
    /**
     * Boxed Integer, so an unset age is null; the parcel writes a presence byte before it and
     * writes the int only when it is present.
     */
    private Integer age;
    private String gender;
    private String mobile;
    private String mobileOptional;
    /**
     * The four Double coordinates (origin and destiny pairs) are boxed and may be null; each is
     * parcelled as a presence byte followed by the double only when set.
     */
    private Double latitudeOrigin;
    private Double lengthOrigin;
    private String addressOrigin;
    private String cityCallOrigin;
    /**
     * Capitalised field name; getStateCallOrigin, setStateCallOrigin and both parcel methods refer
     * to it under this exact spelling.
     */
    private String StateCallOrigin;
    private String postalCodeCallOrigin;
    private Double latitudeDestiny;
    private Double lengthDestiny;
    private String addressDestiny;
    private String plates;
    private String brand;
    private String carModel;
    private String year;
    private String color;
    private String comment;
    private String mail;
    private String nameBeneficiary;
    private String lastnameBeneficiary;
    private String firstMaternalLastNameBeneficiary;
    private String personStatus;

    /**
     * Getters return the stored reference unchanged, so any field never set comes back null; no
     * defaults are supplied.
     */
    public String getAddressDestiny() {
        return addressDestiny;
    }

    public String getAddressOrigin() {
        return addressOrigin;
    }

    public Integer getAge() {
        return age;
    }

    public String getBrand() {
        return brand;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCityCallOrigin() {
        return cityCallOrigin;
    }

    public String getColor() {
        return color;
    }

    public String getComment() {
        return comment;
    }

    public String getEndDatePolicy() {
        return endDatePolicy;
    }

    public String getFirstMaternalLastName() {
        return firstMaternalLastName;
    }

    public String getFirstMaternalLastNameBeneficiary() {
        return firstMaternalLastNameBeneficiary;
    }

    public String getGender() {
        return gender;
    }

    public String getIdCatalogDiagnostic() {
        return idCatalogDiagnostic;
    }

    public String getIdCatalogFile() {
        return idCatalogFile;
    }

    public String getIdCatalogServices() {
        return idCatalogServices;
    }

    public String getIdCatalogTypeAssistance() {
        return idCatalogTypeAssistance;
    }

    public String getIdUser() {
        return idUser;
    }

    public String getInciso() {
        return inciso;
    }

    public String getLastname() {
        return lastname;
    }

    public String getLastnameBeneficiary() {
        return lastnameBeneficiary;
    }

    public Double getLatitudeDestiny() {
        return latitudeDestiny;
    }

    public Double getLatitudeOrigin() {
        return latitudeOrigin;
    }

    public Double getLengthDestiny() {
        return lengthDestiny;
    }

    public Double getLengthOrigin() {
        return lengthOrigin;
    }

    public String getMail() {
        return mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileOptional() {
        return mobileOptional;
    }

    public String getName() {
        return name;
    }

    public String getNameBeneficiary() {
        return nameBeneficiary;
    }

    public String getPersonStatus() {
        return personStatus;
    }

    public String getPlates() {
        return plates;
    }

    public String getPoliza() {
        return poliza;
    }

    public String getPostalCodeCallOrigin() {
        return postalCodeCallOrigin;
    }

    public String getRamo() {
        return ramo;
    }

    public String getStartDatePolicy() {
        return startDatePolicy;
    }

    public String getStateCallOrigin() {
        return StateCallOrigin;
    }

    public String getStatusPolicy() {
        return statusPolicy;
    }

    public String getToken() {
        return token;
    }

    public Boolean getVip() {
        return vip;
    }

    public String getYear() {
        return year;
    }

    /**
     * Setters store the argument as given, null included, with no checks on format or range.
     */
    public void setAddressDestiny(String addressDestiny) {
        this.addressDestiny = addressDestiny;
    }

    public void setAddressOrigin(String addressOrigin) {
        this.addressOrigin = addressOrigin;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCityCallOrigin(String cityCallOrigin) {
        this.cityCallOrigin = cityCallOrigin;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEndDatePolicy(String endDatePolicy) {
        this.endDatePolicy = endDatePolicy;
    }

    public void setFirstMaternalLastName(String firstMaternalLastName) {
        this.firstMaternalLastName = firstMaternalLastName;
    }

    public void setFirstMaternalLastNameBeneficiary(String firstMaternalLastNameBeneficiary) {
        this.firstMaternalLastNameBeneficiary = firstMaternalLastNameBeneficiary;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCatalogDiagnostic(String idCatalogDiagnostic) {
        this.idCatalogDiagnostic = idCatalogDiagnostic;
    }

    public void setIdCatalogFile(String idCatalogFile) {
        this.idCatalogFile = idCatalogFile;
    }

    public void setIdCatalogServices(String idCatalogServices) {
        this.idCatalogServices = idCatalogServices;
    }

    public void setIdCatalogTypeAssistance(String idCatalogTypeAssistance) {
        this.idCatalogTypeAssistance = idCatalogTypeAssistance;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLastnameBeneficiary(String lastnameBeneficiary) {
        this.lastnameBeneficiary = lastnameBeneficiary;
    }

    public void setLatitudeDestiny(Double latitudeDestiny) {
        this.latitudeDestiny = latitudeDestiny;
    }

    public void setLatitudeOrigin(Double latitudeOrigin) {
        this.latitudeOrigin = latitudeOrigin;
    }

    public void setLengthDestiny(Double lengthDestiny) {
        this.lengthDestiny = lengthDestiny;
    }

    public void setLengthOrigin(Double lengthOrigin) {
        this.lengthOrigin = lengthOrigin;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileOptional(String mobileOptional) {
        this.mobileOptional = mobileOptional;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameBeneficiary(String nameBeneficiary) {
        this.nameBeneficiary = nameBeneficiary;
    }

    public void setPersonStatus(String personStatus) {
        this.personStatus = personStatus;
    }

    public void setPlates(String plates) {
        this.plates = plates;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public void setPostalCodeCallOrigin(String postalCodeCallOrigin) {
        this.postalCodeCallOrigin = postalCodeCallOrigin;
    }

    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public void setStartDatePolicy(String startDatePolicy) {
        this.startDatePolicy = startDatePolicy;
    }

    public void setStateCallOrigin(String stateCallOrigin) {
        // No this. prefix is needed because the parameter stateCallOrigin differs from the field
        // StateCallOrigin only in the case of its first letter, and Java names are case sensitive.
        StateCallOrigin = stateCallOrigin;
    }

    public void setStatusPolicy(String statusPolicy) {
        this.statusPolicy = statusPolicy;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVip(Boolean vip) {
        this.vip = vip;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written with writeString, which encodes null distinctly, so the string
        // fields need no marker byte of their own.
        dest.writeString(this.ramo);
        dest.writeString(this.token);
        dest.writeString(this.idUser);
        dest.writeString(this.poliza);
        dest.writeString(this.inciso);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.vip == null ? 0 : this.vip ? 1 : 2));
        dest.writeString(this.statusPolicy);
        dest.writeString(this.startDatePolicy);
        dest.writeString(this.endDatePolicy);
        dest.writeString(this.idCatalogTypeAssistance);
        dest.writeString(this.idCatalogFile);
        dest.writeString(this.idCatalogDiagnostic);
        dest.writeString(this.idCatalogServices);
        dest.writeString(this.name);
        dest.writeString(this.lastname);
        dest.writeString(this.firstMaternalLastName);
        // Marker byte 0 means absent and nothing more is written; 1 is followed by the int. For
        // age = 35 the parcel gets byte 1 then int 35, for null only byte 0, which keeps the
        // reader aligned on the following gender string.
        if (this.age == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.age);
        }
        dest.writeString(this.gender);
        dest.writeString(this.mobile);
        dest.writeString(this.mobileOptional);
        // Same marker scheme for doubles: latitudeOrigin = 19.5 writes byte 1 and then the double,
        // while null writes byte 0 alone.
        if (this.latitudeOrigin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.latitudeOrigin);
        }
        if (this.lengthOrigin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lengthOrigin);
        }
        dest.writeString(this.addressOrigin);
        dest.writeString(this.cityCallOrigin);
        // StateCallOrigin sits between cityCallOrigin and postalCodeCallOrigin here and at the
        // matching read in the constructor.
        dest.writeString(this.StateCallOrigin);
        dest.writeString(this.postalCodeCallOrigin);
        if (this.latitudeDestiny == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.latitudeDestiny);
        }
        if (this.lengthDestiny == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lengthDestiny);
        }
        dest.writeString(this.addressDestiny);
        dest.writeString(this.plates);
        dest.writeString(this.brand);
        dest.writeString(this.carModel);
        dest.writeString(this.year);
        dest.writeString(this.color);
        dest.writeString(this.comment);
        dest.writeString(this.mail);
        dest.writeString(this.nameBeneficiary);
        dest.writeString(this.lastnameBeneficiary);
        dest.writeString(this.firstMaternalLastNameBeneficiary);
        // personStatus is the last value in the stream; a new field appended here must also be
        // read after the final read in the constructor.
        dest.writeString(this.personStatus);
    }

    /**
     * Creates an instance with every field null, to be filled through the setters before it is
     * sent or parcelled.
     */
    public GeneraAsistenciaRequest() {
    }

    /**
     * Rebuilds an instance by consuming the parcel in the exact sequence writeToParcel produced;
     * reading one value too many or too few shifts every later field onto the wrong data.
     */
    protected GeneraAsistenciaRequest(Parcel in) {
        this.ramo = in.readString();
        this.token = in.readString();
        this.idUser = in.readString();
        this.poliza = in.readString();
        this.inciso = in.readString();
        byte tmpVip = in.readByte();
        // Decodes the marker: 0 gives null, 1 gives true and any other value gives false, so a vip
        // written as false (byte 2) comes back false.
        this.vip = tmpVip == 0 ? null : tmpVip == 1;
        this.statusPolicy = in.readString();
        this.startDatePolicy = in.readString();
        this.endDatePolicy = in.readString();
        this.idCatalogTypeAssistance = in.readString();
        this.idCatalogFile = in.readString();
        this.idCatalogDiagnostic = in.readString();
        this.idCatalogServices = in.readString();
        this.name = in.readString();
        this.lastname = in.readString();
        this.firstMaternalLastName = in.readString();
        // The int is read only when the marker is nonzero, mirroring the writer; reading it
        // unconditionally would consume the bytes of gender.
        if (in.readByte() == 0) {
            this.age = null;
        } else {
            this.age = in.readInt();
        }
        this.gender = in.readString();
        this.mobile = in.readString();
        this.mobileOptional = in.readString();
        // Each coordinate follows the same pattern: marker 0 restores null, and any other marker
        // is followed by a readDouble.
        if (in.readByte() == 0) {
            this.latitudeOrigin = null;
        } else {
            this.latitudeOrigin = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.lengthOrigin = null;
        } else {
            this.lengthOrigin = in.readDouble();
        }
        this.addressOrigin = in.readString();
        this.cityCallOrigin = in.readString();
        this.StateCallOrigin = in.readString();
        this.postalCodeCallOrigin = in.readString();
        if (in.readByte() == 0) {
            this.latitudeDestiny = null;
        } else {
            this.latitudeDestiny = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.lengthDestiny = null;
        } else {
            this.lengthDestiny = in.readDouble();
        }
        this.addressDestiny = in.readString();
        this.plates = in.readString();
        this.brand = in.readString();
        this.carModel = in.readString();
        this.year = in.readString();
        this.color = in.readString();
        this.comment = in.readString();
        this.mail = in.readString();
        this.nameBeneficiary = in.readString();
        this.lastnameBeneficiary = in.readString();
        this.firstMaternalLastNameBeneficiary = in.readString();
        // Final read; it must stay the counterpart of the last write in writeToParcel.
        this.personStatus = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to turn parcels back into instances and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<GeneraAsistenciaRequest> CREATOR = new Parcelable.Creator<GeneraAsistenciaRequest>() {
        @Override
        public GeneraAsistenciaRequest createFromParcel(Parcel source) {
            return new GeneraAsistenciaRequest(source);
        }

        @Override
        public GeneraAsistenciaRequest[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the caller to
            // fill.
            return new GeneraAsistenciaRequest[size];
        }
    };
}
