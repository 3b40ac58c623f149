/*
 * Declares the Retrofit endpoints for player accounts: login, logout and keep-alive, user check,
 * multi-step registration, profile reads and writes, password change and reset, terms acceptance,
 * file upload, balance and self-exclusion. Each method returns an RxJava 1 Observable, so the HTTP
 * request is made when a caller subscribes rather than when the method is called. Paths holding
 * {version} take it from the method's @Path("version") argument, and the others fix their version
 * in the string. @FormUrlEncoded methods send their @Field arguments as a form body, while @Body
 * methods send one object serialized by the configured converter.
 */
package com.evtario.sportpesa.authmodule.network.api;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.ResetCodeExpiration;
import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthUserAPI {
    String PATH_LOGIN = "player/{version}/login";
    String PATH_LOGOUT = "player/{version}/logout";
    String PATH_CHECK_USER = "player/{version}/registration/checkuser";
    String PATH_KEEP_ALIVE = "player/{version}/keep_alive";

    String PATH_REGISTER_STEP1 = "player/{version}/registration/step1";
    /**
     * Unlike PATH_REGISTER_STEP1, the IoM step-one path fixes v3, so registerStep1IoM takes no
     * version argument.
     */
    String PATH_REGISTER_STEP1_IOM = "player/v3/registration/step1";

    /**
     * Each step-two and step-three path fixes its own version, so the same step goes to v2, v3 or
     * v4 depending on which variant is called.
     */
    String PATH_REGISTER_STEP2 = "player/v2/registration/step2";
    String PATH_REGISTER_STEP2_IOM = "player/v3/registration/step2";
    String PATH_REGISTER_STEP2_ZA = "player/v4/registration/step2";

    String PATH_REGISTER_STEP3_IOM = "player/v3/registration/step3";
    String PATH_REGISTER_STEP3_ZA = "player/v4/registration/step3";

    String PATH_REGISTER_RESEND_REG_CODE = "player/v4/registration/resend_otp";
    String PATH_SET_MARKETS_LAYOUT = "player/{version}/set_markets_layout";
    String PATH_GET_PROFILE = "player/{version}/get_profile";
    String PATH_SET_PROFILE = "player/{version}/set_profile";
    String PATH_CHANGE_PASSWORD = "player/{version}/change_password";

    String PATH_RESET_PASSWORD_TOKEN = "player/{version}/reset_password/token_gen";
    String PATH_RESET_PASSWORD_STEP1 = "player/{version}/reset_password/step1";
    String PATH_RESET_PASSWORD_STEP2 = "player/{version}/reset_password/step2";
    String PATH_RESET_CODE = "player/v4/reset_code";
    String PATH_RESET_CODE_EXPIRATION = "player/{version}/reset_code_expiration";
    String PATH_REQUEST_USERNAME = "player/v3/request_username";

    String PATH_ACCEPT_TERMS_PRIV_POLICY = "player/{version}/sign_tcpp";

    String PATH_UPLOAD_FILES = "player/v2/upload_files";

    /**
     * Login sends LoginParams as a serialized body rather than as form fields.
     */
    @POST(PATH_LOGIN)
    Observable<LoginResponse> login(
            @Path("version") String version,
            @Body LoginParams params
    );

    /**
     * The logout reply is read as a plain String instead of a model, which needs a converter able
     * to produce String bodies.
     */
    @FormUrlEncoded
    @POST(PATH_LOGOUT)
    Observable<String> logout(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST(PATH_KEEP_ALIVE)
    Observable<BasicResponse> keepAlive(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token
    );

    /**
     * Sends only usr, with no token.
     */
    @FormUrlEncoded
    @POST(PATH_CHECK_USER)
    Observable<BasicResponse> checkUser(
            @Path("version") String version,
            @Field("usr") String usr
    );

    @POST(PATH_REGISTER_STEP1)
    Observable<BasicResponse> registerStep1(
            @Path("version") String version,
            @Body RegistrationParams params
    );

    @POST(PATH_REGISTER_STEP1_IOM)
    Observable<BasicResponse> registerStep1IoM(@Body RegistrationIoMParams params);

    /**
     * Step two posts usr and otp as form fields to the fixed v2 path.
     */
    @FormUrlEncoded
    @POST(PATH_REGISTER_STEP2)
    Observable<BasicResponse> registerStep2(
            @Field("usr") String usr,
            @Field("otp") String otp
    );

    /**
     * The IoM steps two and three both post a PersonalDetailsRegIoM body, each to its own v3 path.
     */
    @POST(PATH_REGISTER_STEP2_IOM)
    Observable<BasicResponse> registerStep2IoM(@Body PersonalDetailsRegIoM details);

    /**
     * The Za variant posts a RegistrationZaParams body at step two but only usr and name as form
     * fields at step three.
     */
    @POST(PATH_REGISTER_STEP2_ZA)
    Observable<BasicResponse> registerStep2Za(@Body RegistrationZaParams params);

    @POST(PATH_REGISTER_STEP3_IOM)
    Observable<BasicResponse> registerStep3IoM(@Body PersonalDetailsRegIoM details);

    @FormUrlEncoded
    @POST(PATH_REGISTER_STEP3_ZA)
    Observable<BasicResponse> registerStep3Za(
            @Field("usr") String usr,
            @Field("name") String name
    );

    @FormUrlEncoded
    @POST(PATH_REGISTER_RESEND_REG_CODE)
    Observable<BasicResponse> resendRegaCode(
            @Field("usr") String usr,
            @Field("idNumber") String idNumber
    );

    @FormUrlEncoded
    @POST(PATH_SET_MARKETS_LAYOUT)
    Observable<BasicResponse> setMarketsLayout(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token,
            @Field("layout") String layout
    );

    /**
     * Reads the profile with a POST carrying usr and token as form fields, not with a GET.
     */
    @FormUrlEncoded
    @POST(PATH_GET_PROFILE)
    Observable<ProfileResponse> getProfile(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST(PATH_SET_PROFILE)
    Observable<BasicResponse> setProfileIom(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token,
            @Field("fName") String fName,
            @Field("mName") String mName,
            @Field("lName") String lName,
            @Field("dob") String dob,
            @Field("mail") String mail,
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("city") String city,
            @Field("county") String county,
            @Field("pCode") String newPostal,
            @Field("country") String newCountry,
            @Field("idNumber") String newIdNumber,
            @Field("province") String newResidence,
            @Field("nationality") String newNationality,
            @Field("language") String newLanguage
    );

    /**
     * This setter adds gender and residenceCountry and names the e-mail field email rather than
     * mail; a caller can pass null for any field it does not want sent.
     */
    @FormUrlEncoded
    @POST(PATH_SET_PROFILE)
    Observable<BasicResponse> setProfile(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token,
            @Field("gender") String gender,
            @Field("fName") String fName,
            @Field("mName") String mName,
            @Field("lName") String lName,
            @Field("city") String city,
            @Field("dob") String dob,
            @Field("email") String email,
            @Field("idNumber") String idNumber,
            @Field("address") String address,
            @Field("province") String province,
            @Field("nationality") String nationality,
            @Field("residenceCountry") String residenceCountry,
            @Field("language") String language
    );

    /**
     * This setter sends occupation, split address parts and two phone numbers, with the e-mail
     * again sent as mail.
     */
    @FormUrlEncoded
    @POST(PATH_SET_PROFILE)
    Observable<BasicResponse> setProfileV5(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token,
            @Field("fName") String fName,
            @Field("mName") String mName,
            @Field("lName") String lName,
            @Field("idNumber") String idNumber,
            @Field("dob") String dob,
            @Field("occupation") String occupation,
            @Field("streetName") String streetName,
            @Field("addressNumber") String addressNumber,
            @Field("addressBlock") String addressBlock,
            @Field("city") String city,
            @Field("county") String county,
            @Field("subCounty") String subCounty,
            @Field("postAddr") String postAddr,
            @Field("pCode") String pCode,
            @Field("mail") String email,
            @Field("phone1") String phone1,
            @Field("phone2") String phone2
    );

    /**
     * The current password goes as pwd and the new one as newPwd, alongside usr and token.
     */
    @FormUrlEncoded
    @POST(PATH_CHANGE_PASSWORD)
    Observable<BasicResponse> changePassword(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token,
            @Field("pwd") String password,
            @Field("newPwd") String newPassword
    );

    /**
     * Unlike the other calls, the username goes in a field named user, with a url value sent next
     * to it.
     */
    @FormUrlEncoded
    @POST(PATH_RESET_PASSWORD_TOKEN)
    Observable<ResetPasswordResponse> resetPasswordToken(
            @Path("version") String version,
            @Field("user") String username,
            @Field("url") String url
    );

    /**
     * Step one returns the same ResetPasswordResponse type as the token request.
     */
    @FormUrlEncoded
    @POST(PATH_RESET_PASSWORD_STEP1)
    Observable<ResetPasswordResponse> resetPasswordStep1(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("username") String username,
            @Field("pin") String pin
    );

    /**
     * Step two finishes the reset with a ResetPasswordParams body instead of form fields.
     */
    @POST(PATH_RESET_PASSWORD_STEP2)
    Observable<BasicResponse> resetPasswordStep2(@Path("version") String version, @Body ResetPasswordParams params);

    @FormUrlEncoded
    @POST(PATH_RESET_CODE)
    Observable<BasicResponse> resetCode(
            @Field("usr") String usr,
            @Field("idNumber") String idNumber,
            @Field("forced") int forced
    );

    /**
     * The one GET in this interface; it sends no user data, only the version in the path.
     */
    @GET(PATH_RESET_CODE_EXPIRATION)
    Observable<ResetCodeExpiration> resetCodeExpiration(@Path("version") String version);

    @FormUrlEncoded
    @POST(PATH_REQUEST_USERNAME)
    Observable<BasicResponse> requestUsername(@Field("usr") String usr, @Field("dob") String dob);

    /**
     * The terms and privacy-policy versions go as tc_version and pp_version, and the reply is
     * parsed as a LoginResponse, the same type login returns.
     */
    @FormUrlEncoded
    @POST(PATH_ACCEPT_TERMS_PRIV_POLICY)
    Observable<LoginResponse> acceptTerms(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token,
            @Field("tc_version") String tcVersion,
            @Field("pp_version") String ppVersion
    );

    /**
     * The reply stays a raw OkHttp ResponseBody with no model conversion, so the subscriber has to
     * read and close it.
     */
    @POST(PATH_UPLOAD_FILES)
    Observable<ResponseBody> uploadFiles(@Body UploadFilesRequest body);

    /** The account's balance, asked before bets are placed. */
    @FormUrlEncoded
    @POST("player/{version}/balance")
    Observable<BalanceResponse> getBalance(@Path("version") String version,
                                           @Field("token") String token,
                                           @Field("usr") String userId);

    /** Excludes the user from play for the period (days) picked, with the reason and a comment. */
    @FormUrlEncoded
    @POST("player/self_exclusion")
    Observable<com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion> setElroRo(
            @Field("token") String token,
            @Field("usr") String usr,
            @Field("period") int period,
            @Field("reason") String reason,
            @Field("comment") String comment
    );
}
