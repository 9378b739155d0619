/*
 * Declares GET endpoints that generate a passbook for car, home, health and life policies. Each
 * one fills its path from the caller's arguments and returns the raw ResponseBody without
 * conversion.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.http.Path;
import retrofit2.http.GET;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface PassbookServices {
    @GET("generar/auto/{partner}/{policy}/{clause}/{insured}")
    Observable<ResponseBody> getPassbookCar(@Path("partner") String partner, @Path("policy") String policy, @Path("clause") String clause, @Path("insured") String insured);

    @GET("generar/hogar/{policy}/{clause}")
    Observable<ResponseBody> getPassbookDamage(@Path("policy") String policy, @Path("clause") String clause);

    @GET("generar/salud/{policy}/{clause}/{insured}")
    Observable<ResponseBody> getPassbookHealth(@Path("policy") String policy, @Path("clause") String clause, @Path("insured") String insured);

    @GET("generar/vida/{partner}/{policy}/{clause}/{insured}")
    Observable<ResponseBody> getPassbookLife(@Path("partner") String partner, @Path("policy") String policy, @Path("clause") String clause, @Path("insured") String insured);
}
