/*
 * Declares the Retrofit auth endpoints: register, login, guest sign-in, and the token refresh,
 * downgrade and upgrade calls. Each returns an RxJava Single wrapping a ResponseModel of
 * AuthResponse. Register, login and guest send a JSON request body; the token calls send only the
 * access token as the Authorization header.
 */
package com.mediatek.mt6381eco.network;

import com.mediatek.mt6381eco.network.model.AuthResponse;
import com.mediatek.mt6381eco.network.model.LoginRequest;
import com.mediatek.mt6381eco.network.model.RegisterRequest;
import com.mediatek.mt6381eco.network.model.ResponseModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface OAuthService {
    /**
     * The three token endpoints below use this one header name through their annotations.
     */
    String HEADER_AUTHORIZATION = "Authorization";

    /**
     * Each entry of the variables map is sent as an extra request header alongside the
     * RegisterRequest body.
     */
    @POST("/v1/auth/register")
    Single<ResponseModel<AuthResponse>> register(
            @Body RegisterRequest request,
            @HeaderMap Map<String, String> variables
    );

    @POST("/v1/auth/login")
    Single<ResponseModel<AuthResponse>> login(@Body LoginRequest request);

    /**
     * Guest sign-in reuses the LoginRequest body type.
     */
    @POST("/v1/auth/guest")
    Single<ResponseModel<AuthResponse>> guest(@Body LoginRequest request);

    /**
     * The token string becomes the header value exactly as given, so any scheme prefix must
     * already be included by the caller.
     */
    @GET("/v1/auth/token/refresh")
    Single<ResponseModel<AuthResponse>> refreshToken(@Header(OAuthService.HEADER_AUTHORIZATION) String accessToken);

    @POST("/v1/auth/downgrade")
    Single<ResponseModel<AuthResponse>> downgrade(@Header(OAuthService.HEADER_AUTHORIZATION) String accessToken);

    @POST("/v1/auth/upgrade")
    Single<ResponseModel<AuthResponse>> upgrade(@Header(OAuthService.HEADER_AUTHORIZATION) String accessToken);
}
