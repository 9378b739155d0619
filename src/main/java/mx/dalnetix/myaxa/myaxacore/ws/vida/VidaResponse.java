/*
 * Wraps a header object and a list of Response records and carries both across Android components
 * as a Parcelable. It writes the header and then the list, and reads them back in that same order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.vida;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class VidaResponse implements Parcelable {

  @Expose
  private AxaHeaderRes axaHeaderRes;
  @Expose
  private List<Response> response = null;

  public VidaResponse() {
  }

  public AxaHeaderRes getAxaHeaderRes() {
    return axaHeaderRes;
  }

  public List<Response> getResponse() {
    return response;
  }

  public void setAxaHeaderRes(AxaHeaderRes axaHeaderRes) {
    this.axaHeaderRes = axaHeaderRes;
  }

  public void setResponse(List<Response> response) {
    this.response = response;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.axaHeaderRes, flags);
    dest.writeTypedList(this.response);
  }

  /**
   * Response.CREATOR rebuilds each list element using the layout written by
   * Response.writeToParcel.
   */
  protected VidaResponse(Parcel in) {
    this.axaHeaderRes = in.readParcelable(AxaHeaderRes.class.getClassLoader());
    this.response = in.createTypedArrayList(Response.CREATOR);
  }

  public static final Creator<VidaResponse> CREATOR = new Creator<VidaResponse>() {
    @Override
    public VidaResponse createFromParcel(Parcel source) {
      return new VidaResponse(source);
    }

    @Override
    public VidaResponse[] newArray(int size) {
      return new VidaResponse[size];
    }
  };
}
