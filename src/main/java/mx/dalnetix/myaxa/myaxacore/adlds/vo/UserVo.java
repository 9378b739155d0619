/*
 * Holds one user's profile and session data and lets Android pass it between components as a
 * Parcel. Its fields are plain get/set pairs with no checks. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel stores values by
 * position rather than by name. Each nullable Boolean is packed into one byte, and the primitive
 * oatokExpiration is 0 until it is set. Android rebuilds instances through CREATOR, which calls
 * the protected constructor.
 */
package mx.dalnetix.myaxa.myaxacore.adlds.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class UserVo implements Parcelable {

  private String personaId;
  private String razonSocial;
  private String nombre;
  private String apellidoPaterno;
  private String apellidoMaterno;
  private String correoElectronico;
  private String password;
  private String passwordConfirm;
  private String fechaCreacion;
  private String crema;
  private String pin;
  private Boolean activo;
  private Boolean acceptedTermsConditionsMediconline;
  private String oatok;
  private long oatokExpiration;

  public UserVo() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
   * field in only one of the two methods shifts every later value into the wrong field.
   */
  protected UserVo(Parcel in) {
    personaId = in.readString();
    razonSocial = in.readString();
    nombre = in.readString();
    apellidoPaterno = in.readString();
    apellidoMaterno = in.readString();
    correoElectronico = in.readString();
    password = in.readString();
    passwordConfirm = in.readString();
    fechaCreacion = in.readString();
    crema = in.readString();
    pin = in.readString();

    // A byte of 0 restores null and 1 restores true; any other value restores false. writeToParcel
    // writes 2 for false, so a false activo travels as 2 and reads back as false.
    byte tmpActivo = in.readByte();
    activo = tmpActivo == 0 ? null : tmpActivo == 1;

    byte tmpAcceptedTermsConditionsMediconline = in.readByte();
    acceptedTermsConditionsMediconline = tmpAcceptedTermsConditionsMediconline == 0 ? null : tmpAcceptedTermsConditionsMediconline == 1;

    // oatok comes after the two flag bytes because it is written after them, and the long that
    // follows is read with readLong to match writeLong.
    oatok = in.readString();
    oatokExpiration = in.readLong();
  }

  /**
   * Android calls createFromParcel to rebuild one object and newArray to size arrays when it
   * unparcels lists of this type.
   */
  public static final Creator<UserVo> CREATOR = new Creator<UserVo>() {
    @Override
    public UserVo createFromParcel(Parcel in) {
      return new UserVo(in);
    }

    @Override
    public UserVo[] newArray(int size) {
      return new UserVo[size];
    }
  };

  public String getPersonaId() {
    return personaId;
  }

  public void setPersonaId(String personaId) {
    this.personaId = personaId;
  }

  public String getRazonSocial() {
    return razonSocial;
  }

  public void setRazonSocial(String razonSocial) {
    this.razonSocial = razonSocial;
  }

  public String getNombre() {
    return nombre;
  }

  public void setNombre(String nombre) {
    this.nombre = nombre;
  }

  public String getApellidoPaterno() {
    return apellidoPaterno;
  }

  public void setApellidoPaterno(String apellidoPaterno) {
    this.apellidoPaterno = apellidoPaterno;
  }

  public String getApellidoMaterno() {
    return apellidoMaterno;
  }

  public void setApellidoMaterno(String apellidoMaterno) {
    this.apellidoMaterno = apellidoMaterno;
  }

  public String getCorreoElectronico() {
    return correoElectronico;
  }

  public void setCorreoElectronico(String correoElectronico) {
    this.correoElectronico = correoElectronico;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getPasswordConfirm() {
    return passwordConfirm;
  }

  public void setPasswordConfirm(String passwordConfirm) {
    this.passwordConfirm = passwordConfirm;
  }

  public String getFechaCreacion() {
    return fechaCreacion;
  }

  public void setFechaCreacion(String fechaCreacion) {
    this.fechaCreacion = fechaCreacion;
  }

  public String getCrema() {
    return crema;
  }

  public void setCrema(String crema) {
    this.crema = crema;
  }

  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  public Boolean getActivo() {
    return activo;
  }

  public void setActivo(Boolean activo) {
    this.activo = activo;
  }

  public Boolean getAcceptedTermsConditionsMediconline() {
    return acceptedTermsConditionsMediconline;
  }

  public void setAcceptedTermsConditionsMediconline(Boolean acceptedTermsConditionsMediconline) {
    this.acceptedTermsConditionsMediconline = acceptedTermsConditionsMediconline;
  }

  public String getOatok() {
    return oatok;
  }

  public void setOatok(String oatok) {
    this.oatok = oatok;
  }

  public long getOatokExpiration() {
    return oatokExpiration;
  }

  public void setOatokExpiration(long oatokExpiration) {
    this.oatokExpiration = oatokExpiration;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(personaId);
    dest.writeString(razonSocial);
    dest.writeString(nombre);
    dest.writeString(apellidoPaterno);
    dest.writeString(apellidoMaterno);
    dest.writeString(correoElectronico);
    dest.writeString(password);
    dest.writeString(passwordConfirm);
    dest.writeString(fechaCreacion);
    dest.writeString(crema);
    dest.writeString(pin);
    // Encodes the Boolean's three states as 0 for null, 1 for true and 2 for false, so the reader
    // can tell an unset flag from a false one.
    dest.writeByte((byte) (activo == null ? 0 : activo ? 1 : 2));
    dest.writeByte((byte) (acceptedTermsConditionsMediconline == null ? 0 : acceptedTermsConditionsMediconline ? 1 : 2));

    dest.writeString(oatok);
    dest.writeLong(oatokExpiration);
  }
}
