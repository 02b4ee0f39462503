/*
 * Declares the server's HTTP endpoints for Retrofit. Each method maps to a path, takes query
 * strings, form fields, multipart parts or headers from its parameters, and returns an RxJava
 * Observable that sends the request when subscribed. Most answers are wrapped in BaseResponse;
 * getWeiBoUserInfo instead returns the raw Weibo body. The base URL comes from whoever builds the
 * Retrofit instance, and getSwitch takes its whole path at call time through @Url.
 */
package com.elvitec.client;

import com.angogo.network.BaseResponse;
import com.elvitec.baiduai.PersonPartitionResult;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LoginInfo;
import com.elvitec.picture.entity.RefreshTokenEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TextEntity;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.entity.WbUserInfoEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The server's endpoints (Retrofit). Paths are relative to HostConstants.getHost(host).
 */
public interface Api {

    /**
     * cacheControl becomes the Cache-Control request header, so each caller decides per request
     * how OkHttp's cache may answer. Retrofit omits the header when the value is null.
     */
    @GET("label/list")
    Observable<BaseResponse<List<LabelEntity>>> labelList(@Query("labelType") int labelType, @Query("accessToken") String accessToken,
                                                          @Header("Cache-Control") String cacheControl);

    /**
     * pageIndex and pageSize page through one label's sources. It takes the same per-call
     * Cache-Control header as labelList.
     */
    @GET("label/source/list")
    Observable<BaseResponse<List<LabelSourceEntity>>> labelSourceList(@Query("labelId") int labelId, @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize, @Query("isAll") boolean isAll,
                                                                      @Query("loadType") int loadType, @Header("Cache-Control") String cacheControl);

    /**
     * Takes no parameters, so every call hits the same URL.
     */
    @GET("font/list")
    Observable<BaseResponse<List<TextEntity>>> fontList();

    @FormUrlEncoded
    @POST("source/download/report")
    Observable<BaseResponse<Object>> reportDownload(@Field("categoryId") int categoryId, @Field("sourceId") int sourceId);

    /**
     * The same pageIndex and pageSize paging as the label sources, filtered by userTag and
     * materialType.
     */
    @GET("material/page")
    Observable<BaseResponse<List<SourceEntity>>> materialpageSource(@Query("userTag") String userTag, @Query("materialType") int materialType,
                                                                    @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("home/function/list")
    Observable<BaseResponse<RotationEntity>> getHomeFunctionList(@Query("userTag") String userTag);

    @FormUrlEncoded
    @POST("user/interest/report")
    Observable<BaseResponse<Object>> reportUserInterest(@Field("labels") String[] labels);

    /**
     * Three form fields in one body. A null content or contact is omitted, not sent empty.
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<BaseResponse<Object>> feedback(@Field("type") int type, @Field("content") String content, @Field("contact") String contact);

    /** Weibo open API (host 7). */
    @GET("2/users/show.json")
    Observable<WbUserInfoEntity> getWeiBoUserInfo(@Query("access_token") String token, @Query("uid") String uid);

    /**
     * Same path as loginUser, but it sends an identifier and profile fields instead of a code. The
     * server receives whichever field set the chosen method builds.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponse<LoginInfo>> loginWbUser(@Field("loginType") int loginType, @Field("identifier") String identifier,
                                                    @Field("unionId") String unionId, @Field("nickName") String nickName,
                                                    @Field("avatarUrl") String avatarUrl, @Field("sex") int sex);

    /**
     * Shares user/login with loginWbUser and sends only loginType, unionId and code.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponse<LoginInfo>> loginUser(@Field("loginType") int loginType, @Field("unionId") String unionId, @Field("code") String code);

    /**
     * This endpoint takes the token in the query string, while the collect and account calls below
     * post it as a form field.
     */
    @GET("user/info")
    Observable<BaseResponse<UserInfoEntity>> getLocalUserInfo(@Query("accessToken") String accessToken);

    /**
     * Posts the refresh token and returns a RefreshTokenEntity.
     */
    @FormUrlEncoded
    @POST("user/token/refresh")
    Observable<BaseResponse<RefreshTokenEntity>> refreshToken(@Field("refreshToken") String refreshToken);

    /** Host 10. */
    @GET("channel/install")
    Observable<BaseResponse<InstallChannelEntity>> getInstallChannel();

    @Multipart
    @POST("volcano/jpcartoon")
    Observable<BaseResponse<CartoonEntity>> jpcartoon(@Part MultipartBody.Part image, @Part("cartoonType") RequestBody cartoonType,
                                                      @Query("accessToken") String accessToken);

    /**
     * Built like jpcartoon, with serviceChoice in place of cartoonType and the same CartoonEntity
     * result.
     */
    @Multipart
    @POST("volcano/emoticonEdit")
    Observable<BaseResponse<CartoonEntity>> emoticonEdit(@Part MultipartBody.Part image, @Part("serviceChoice") RequestBody serviceChoice,
                                                         @Query("accessToken") String accessToken);

    /**
     * Sends only the image part, with no token. The answer is a PersonPartitionResult.
     */
    @Multipart
    @POST("baiduai/bodySeg")
    Observable<BaseResponse<PersonPartitionResult>> bodySeg(@Part MultipartBody.Part image);

    /**
     * Returns the user's collected items as LabelSourceEntity, the same type labelSourceList
     * returns.
     */
    @GET("user/collect/list")
    Observable<BaseResponse<List<LabelSourceEntity>>> collectList(@Query("accessToken") String accessToken);

    /**
     * Pairs with cancelCollect: both post the token and templateId as form fields to opposite
     * paths.
     */
    @FormUrlEncoded
    @POST("user/collect/add")
    Observable<BaseResponse<Object>> collectTemplate(@Field("accessToken") String accessToken, @Field("templateId") int templateId);

    /**
     * Undoes collectTemplate for the same templateId.
     */
    @FormUrlEncoded
    @POST("user/collect/cancel")
    Observable<BaseResponse<Object>> cancelCollect(@Field("accessToken") String accessToken, @Field("templateId") int templateId);

    /**
     * All four profile fields are sent together, and a null string field is left out of the body.
     */
    @FormUrlEncoded
    @POST("user/info/update")
    Observable<BaseResponse<UserInfoEntity>> updateUserInfo(@Field("accessToken") String accessToken, @Field("nickName") String nickName,
                                                            @Field("sex") int sex, @Field("birthday") String birthday);

    /**
     * Sends only the token, as does writeOff.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<BaseResponse<Object>> logout(@Field("accessToken") String accessToken);

    /**
     * Same form as logout, but on the user/writeoff path.
     */
    @FormUrlEncoded
    @POST("user/writeoff")
    Observable<BaseResponse<Object>> writeOff(@Field("accessToken") String accessToken);

    /**
     * Paged like labelSourceList, but with no Cache-Control header.
     */
    @GET("waller/list")
    Observable<BaseResponse<List<WallerListEntity>>> wallerList(@Query("labelId") int labelId, @Query("pageIndex") int pageIndex,
                                                                @Query("pageSize") int pageSize);

    /**
     * Returns a list even though one id is sent.
     */
    @GET("waller/detail")
    Observable<BaseResponse<List<WallerDetailEntity>>> wallerDetail(@Query("labelId") int labelId, @Query("id") int id);

    /** The switch service: url is the path of PrefKeys.AD_SWITCH_URL. */
    @GET
    Observable<BaseResponse<Map<String, Boolean>>> getSwitch(@Url String url);
}
