package mx.dalnetix.mobile.myaxarest;

import fc.Path;
import fc.f_2;

import app.net.m_2;

import s6.i_2;

public interface PassbookServices {
    @f_2("generar/auto/{partner}/{policy}/{clause}/{insured}")
    i_2<m_2> getPassbookCar(@Path("partner") String partner, @Path("policy") String policy, @Path("clause") String clause, @Path("insured") String insured);

    @f_2("generar/hogar/{policy}/{clause}")
    i_2<m_2> getPassbookDamage(@Path("policy") String policy, @Path("clause") String clause);

    @f_2("generar/salud/{policy}/{clause}/{insured}")
    i_2<m_2> getPassbookHealth(@Path("policy") String policy, @Path("clause") String clause, @Path("insured") String insured);

    @f_2("generar/vida/{partner}/{policy}/{clause}/{insured}")
    i_2<m_2> getPassbookLife(@Path("partner") String partner, @Path("policy") String policy, @Path("clause") String clause, @Path("insured") String insured);
}
