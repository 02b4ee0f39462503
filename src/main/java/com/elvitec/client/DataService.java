package com.elvitec.client;

import app.support.PrefKeys;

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

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's requests to its servers. The first argument of each is the host number
 * (HostConstants.getHost). Answers come as RxJava 2 Observables of the server's envelope;
 * the screens unwrap them with ResultTransformers.handleResult().
 */
public class DataService {

    private static volatile DataService instance;

    public static DataService getInstance() {
        if (instance == null) {
            synchronized (DataService.class) {
                if (instance == null) {
                    instance = new DataService();
                }
            }
        }
        return instance;
    }

    private Api api(int host) {
        return RetrofitClient.getInstance().getDefault(Api.class, host);
    }

    /** With cache the request may be answered from the HTTP cache (RetrofitClient.getCacheControl()). */
    private static String cacheControl(boolean cache) {
        return cache ? RetrofitClient.getCacheControl() : null;
    }

    /**
     * Labels of one kind: labelType 1 = templates, 2 = filters (LUT pictures), 3 = image stickers, 4 = wallpapers, 5 = textures.
     */
    public Observable<BaseResponse<List<LabelEntity>>> labelList(int host, int labelType, String accessToken, boolean cache) {
        return api(host).labelList(labelType, accessToken, cacheControl(cache));
    }

    /**
     * The items of a label, page pageIndex (from 1) of pageSize; all = the whole label at once.
     * loadType tells the server how the page was asked for (1 first load/more, 2 refresh, 3 smart cutout).
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> labelSourceList(int host, int labelId, int pageIndex, int pageSize,
                                                                              boolean all, int loadType, boolean cache) {
        return api(host).labelSourceList(labelId, pageIndex, pageSize, all, loadType, cacheControl(cache));
    }

    /** The text-sticker fonts. */
    public Observable<BaseResponse<List<TextEntity>>> fontList(int host) {
        return api(host).fontList();
    }

    /** Counts a download of item sourceId of label categoryId. */
    public Observable<BaseResponse<Object>> reportDownload(int host, int categoryId, int sourceId) {
        return api(host).reportDownload(categoryId, sourceId);
    }

    /** "My" materials of a kind (1 = filters, 2 = stickers), paged from 1. */
    public Observable<BaseResponse<List<SourceEntity>>> materialpageSource(int host, String userTag, int materialType, int pageIndex, int pageSize) {
        return api(host).materialpageSource(userTag, materialType, pageIndex, pageSize);
    }

    /** The discover page's banner. */
    public Observable<BaseResponse<RotationEntity>> getHomeFunctionList(int host, String userTag) {
        return api(host).getHomeFunctionList(userTag);
    }

    /** The interests the user picked. */
    public Observable<BaseResponse<Object>> reportUserInterest(int host, String[] labels) {
        return api(host).reportUserInterest(labels);
    }

    /** A feedback message of a type (the feedback screen's chip, 0 to 4) and how to reach its writer. */
    public Observable<BaseResponse<Object>> feedback(int host, int type, String content, String contact) {
        return api(host).feedback(type, content, contact);
    }

    /** The Weibo user behind a Weibo token (Weibo's own answer, no envelope). */
    public Observable<WbUserInfoEntity> getWeiBoUserInfo(int host, String token, String uid) {
        return api(host).getWeiBoUserInfo(token, uid);
    }

    /** Signs in with a Weibo account (sex as Login derives it from the Weibo gender). */
    public Observable<BaseResponse<LoginInfo>> loginWbUser(int host, int loginType, String weiboId, String unionId, String nickName,
                                                           String avatarUrl, int sex) {
        return api(host).loginWbUser(loginType, weiboId, unionId, nickName, avatarUrl, sex);
    }

    /** Signs in with a WeChat authorisation code. */
    public Observable<BaseResponse<LoginInfo>> loginUser(int host, int loginType, String unionId, String code) {
        return api(host).loginUser(loginType, unionId, code);
    }

    public Observable<BaseResponse<UserInfoEntity>> getLocalUserInfo(int host, String accessToken) {
        return api(host).getLocalUserInfo(accessToken);
    }

    public Observable<BaseResponse<RefreshTokenEntity>> refreshToken(int host, String refreshToken) {
        return api(host).refreshToken(refreshToken);
    }

    public Observable<BaseResponse<InstallChannelEntity>> getInstallChannel(int host) {
        return api(host).getInstallChannel();
    }

    /** Turns the face in a picture into a cartoon of the given style (jpcartoon, jpcartoon_head, hkcartoon). */
    public Observable<BaseResponse<CartoonEntity>> jpcartoon(int host, File picture, String cartoonType, String accessToken) {
        return api(host).jpcartoon(picturePart(picture), RequestBody.create(MediaType.parse("text/plain"), cartoonType), accessToken);
    }

    /** Turns a picture into a fun emoticon of the given service. */
    public Observable<BaseResponse<CartoonEntity>> emoticonEdit(int host, File picture, int serviceChoice, String accessToken) {
        return api(host).emoticonEdit(picturePart(picture), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(serviceChoice)), accessToken);
    }

    /** The templates the signed-in user collected. */
    public Observable<BaseResponse<List<LabelSourceEntity>>> collectList(int host, String accessToken) {
        return api(host).collectList(accessToken);
    }

    /** Adds a template to the signed-in user's collection. */
    public Observable<BaseResponse<Object>> collectTemplate(int host, String accessToken, int templateId) {
        return api(host).collectTemplate(accessToken, templateId);
    }

    /** Removes a template from the signed-in user's collection. */
    public Observable<BaseResponse<Object>> cancelCollect(int host, String accessToken, int templateId) {
        return api(host).cancelCollect(accessToken, templateId);
    }

    /** Saves the signed-in user's name, sex (1 male, 2 female) and birthday; answers the stored info. */
    public Observable<BaseResponse<UserInfoEntity>> updateUserInfo(int host, String accessToken, String nickName, int sex, String birthday) {
        return api(host).updateUserInfo(accessToken, nickName, sex, birthday);
    }

    /** Ends the sign-in of this access token. */
    public Observable<BaseResponse<Object>> logout(int host, String accessToken) {
        return api(host).logout(accessToken);
    }

    /** Deletes the signed-in user's account. */
    public Observable<BaseResponse<Object>> writeOff(int host, String accessToken) {
        return api(host).writeOff(accessToken);
    }

    /** Person segmentation of a picture: the answer's labelmap is the foreground mask (PNG, base64). */
    public Observable<BaseResponse<PersonPartitionResult>> bodySeg(int host, File picture) {
        return api(host).bodySeg(picturePart(picture));
    }

    public Observable<BaseResponse<List<WallerListEntity>>> wallerList(int host, int labelId, int pageIndex, int pageSize) {
        return api(host).wallerList(labelId, pageIndex, pageSize);
    }

    /** The wallpapers of a label, starting at wallpaper id. */
    public Observable<BaseResponse<List<WallerDetailEntity>>> wallerDetail(int host, int labelId, int id) {
        return api(host).wallerDetail(labelId, id);
    }

    /** The module switches, each under its name in app.support.SwitchKeys, from the switch service (PrefKeys.AD_SWITCH_URL) on this host. */
    public Observable<BaseResponse<Map<String, Boolean>>> getSwitch(int host) {
        return api(host).getSwitch(HttpUrl.get(PrefKeys.AD_SWITCH_URL).encodedPath().substring(1));
    }

    private static MultipartBody.Part picturePart(File picture) {
        return MultipartBody.Part.createFormData("image", picture.getName(), RequestBody.create(MediaType.parse("image/*"), picture));
    }
}
