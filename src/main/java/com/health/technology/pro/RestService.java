/*
 * Declares Retrofit form-encoded POST endpoints for login and registration. Each call returns
 * nothing and delivers a PH result through the Callback passed last.
 */
package com.health.technology.pro;

import com.health.technology.pro.LoginPack.PH;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RestService {

    @FormUrlEncoded
    @POST("/User/login")
    void login(@Field("userName") String username, @Field("password") String password, @Field("gcmID") String gcmId, Callback<PH> callback);

    @FormUrlEncoded
    @POST("/User/register")
    void register(@Field("name") String name, @Field("mobileNumber") String mbl, @Field("email") String email, @Field("referralCode") String refID, @Field("password") String password, @Field("gcmID") String gcmId, Callback<PH> callback);
}
