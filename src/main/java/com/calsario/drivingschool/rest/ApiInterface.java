/*
 * Declares the GET endpoints that Retrofit turns into calls, one per response type. Each path
 * starts with a slash, so it resolves against the host of the configured base URL rather than its
 * path.
 */
package com.calsario.drivingschool.rest;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {
    @GET("/pages/qa_response.html")
    Call<QAResponse> requestQA();

    @GET("/pages/modawana.html")
    Call<ModawanaResponse> requestModawana();

    @GET("/pages/casmaroc/casmaroc.html")
    Call<SokoResponse> requestSoko();

    @GET("/pages/casmaroc/pdfmaroc.html")
    Call<ImgInformationsResponse> requestImgInformations();

    @GET("/pages/penales.html")
    Call<PenalesResponse> requestPenales();
}
