/*
 * Declares the backend's REST calls for Retrofit, which generates the implementation that
 * NetworkModule.provideApiService builds. Each method's annotations give the verb, the path and
 * where each argument goes: a path segment, a query value, a JSON body or a multipart part. The
 * return type picks the Rx wrapper. Since RxErrorHandlingCallAdapterFactory wraps every call,
 * nothing is sent until subscription, the request then runs on the io scheduler, and failures
 * arrive as RetrofitException. Most answers are a ResponseModel around a typed payload. A 2xx
 * answer whose ResponseModel code is not 200 is not an error to the adapter, so callers check that
 * code themselves, as OAuthHelper.accept does.
 */
package com.mediatek.mt6381eco.network;

import com.mediatek.mt6381eco.db.entries.SportRunModel;
import com.mediatek.mt6381eco.model.BannerModel;
import com.mediatek.mt6381eco.model.OOSModel;
import com.mediatek.mt6381eco.model.PushConfigModel;
import com.mediatek.mt6381eco.model.RingSleepModel;
import com.mediatek.mt6381eco.model.SleepModel;
import com.mediatek.mt6381eco.model.UserInviteCountModel;
import com.mediatek.mt6381eco.model.UserInviteModel;
import com.mediatek.mt6381eco.model.UserModel;
import com.mediatek.mt6381eco.model.VmedRLatestData;
import com.mediatek.mt6381eco.model.VmedSHomeModel;
import com.mediatek.mt6381eco.model.VmedWHomeModel;
import com.mediatek.mt6381eco.model.VmedWMeasureModel;
import com.mediatek.mt6381eco.model.device.DeviceChartResult;
import com.mediatek.mt6381eco.model.device.VmedRConfigModel;
import com.mediatek.mt6381eco.model.device.VmedWConfigModel;
import com.mediatek.mt6381eco.network.model.AuthResponse;
import com.mediatek.mt6381eco.network.model.BloodSugarChartDataResult;
import com.mediatek.mt6381eco.network.model.BloodSugarResult;
import com.mediatek.mt6381eco.network.model.CalibrationObject;
import com.mediatek.mt6381eco.network.model.CalibrationResponse;
import com.mediatek.mt6381eco.network.model.EmailUpdatePasswordRequest;
import com.mediatek.mt6381eco.network.model.FirmwareResponse;
import com.mediatek.mt6381eco.network.model.MeasurementRequest;
import com.mediatek.mt6381eco.network.model.MeasurementResponse;
import com.mediatek.mt6381eco.network.model.PageResult;
import com.mediatek.mt6381eco.network.model.ProfileRes;
import com.mediatek.mt6381eco.network.model.RegisterInfo;
import com.mediatek.mt6381eco.network.model.PwdUserModel;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.network.model.SmsUpdatePasswordRequest;
import com.mediatek.mt6381eco.network.model.TempRequest;
import com.mediatek.mt6381eco.network.model.TempResponse;
import com.mediatek.mt6381eco.network.model.UpdateProfileRequest;
import com.mediatek.mt6381eco.network.model.UploadRawDataResponse;
import com.mediatek.mt6381eco.network.model.DataResponse;
import com.mediatek.mt6381eco.network.model.Screening;
import com.mediatek.mt6381eco.network.model.VmedRBloodSugarRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's REST backend, every call made with the signed-in user's token (added by the client
 * that NetworkModule builds). Leading slashes resolve from the host root, as in OAuthService.
 * Empty start/end/userId/deviceType query values mean "no bound" / "me" / "all devices".
 */
public interface ApiService {

    // ---- account and profile

    @GET("/v1/auth/register/info")
    Single<ResponseModel<RegisterInfo>> getRegisterInfo();

    /**
     * Answers the same ProfileRes type that updateProfile returns, so both results can be handled
     * the same way.
     */
    @GET("/v1/profile")
    Single<ResponseModel<ProfileRes>> getProfiles();

    /** Saves the fields the request carries; answers the whole stored profile. */
    @PUT("/v1/profile")
    Single<ResponseModel<ProfileRes>> updateProfile(@Body UpdateProfileRequest request);

    /**
     * As a Completable, the answer's body is never read: the subscriber gets only completion, or a
     * RetrofitException for a non-2xx status. uploadCalibration is the call that stores the values
     * this one removes.
     */
    @DELETE("/v1/profile/{profileId}/calibration")
    Completable deleteCalibration(@Path("profileId") String profileId);

    /** {data: [int]}: the calibration values of the profile. */
    @PUT("/v1/profile/{profileId}/calibration")
    Single<ResponseModel<CalibrationResponse>> uploadCalibration(@Path("profileId") String profileId, @Body CalibrationObject body);

    /** JSON {userid, password}. */
    @POST("/v1/password/edit")
    Completable editpwd(@Body RequestBody body);

    /**
     * The AuthResponse carries new tokens, but this call does not keep them;
     * OAuthHelper.setAuthResponse is what stores such tokens for later requests.
     */
    @POST("/v1/password/email/update")
    Single<ResponseModel<AuthResponse>> emailUpdatePassword(@Body EmailUpdatePasswordRequest request);

    /**
     * Same as emailUpdatePassword: the returned tokens must be handed to OAuthHelper to take
     * effect.
     */
    @POST("/v1/password/sms/update")
    Single<ResponseModel<AuthResponse>> smsUpdatePassword(@Body SmsUpdatePasswordRequest request);

    /** JSON {mobile, countryCode}. */
    @POST("/v1/password/sms/code")
    Single<PwdUserModel> sendSmsCode(@Body RequestBody body);

    /** JSON {username}. */
    @POST("/v1/password/email/code")
    Single<PwdUserModel> sendemailcode(@Body RequestBody body);

    /** JSON {mobile, code, countryCode}. */
    @POST("/v1/password/sms/verify")
    Single<PwdUserModel> validsmscode(@Body RequestBody body);

    /** JSON {code, username}. */
    @POST("/v1/password/email/verify")
    Single<PwdUserModel> validemailcode(@Body RequestBody body);

    /** {oldPassword, password, repeatPassword}; answers new tokens. */
    @POST("/v1/password/reset")
    Observable<ResponseModel<AuthResponse>> resetPwd(@Body Map<String, String> body);

    /** {countryCode, mobile, code}. */
    @POST("/v1/user/mobile")
    Observable<ResponseModel<Object>> bindPhone(@Body Map<String, String> body);

    /** {countryCode, mobile}. */
    @POST("/v1/user/mobile/code")
    Observable<ResponseModel<Object>> sendBindMobileCode(@Body Map<String, String> body);

    /**
     * Takes no id; the only thing naming the account is the Authorization header that the token
     * client adds.
     */
    @DELETE("/v1/user")
    Observable<ResponseModel<Object>> deleteCancelAccountObservable();

    /**
     * Reads the settings object that setPushConfig changes.
     */
    @GET("/v1/push/config")
    Observable<ResponseModel<PushConfigModel>> getPushConfig();

    /** {pushSwitchOn}. */
    @PUT("/v1/push/config")
    Observable<ResponseModel<Object>> setPushConfig(@Body Map<String, Object> body);

    /** {description, contact, images}. */
    @POST("/v1/feedback")
    Observable<ResponseModel<Object>> feedback(@Body Map<String, Object> body);

    /** Upload credentials; access is "public". */
    @GET("/v1/oss/token")
    Observable<ResponseModel<OOSModel>> getOOSData(@Query("access") String access);

    /**
     * The whole list comes in one answer; there are no paging parameters.
     */
    @GET("/v1/banners")
    Observable<ResponseModel<List<BannerModel>>> getBannerList();

    // ---- friends

    @GET("/v1/friends")
    Observable<ResponseModel<PageResult<UserModel>>> getFriendList(@Query("page") int page, @Query("size") int size);

    /**
     * Pages with page and size, like getFriendList. The measurement and sleep lists name their
     * page length pageSize instead, so keep each query name as its endpoint expects.
     */
    @GET("/v1/users/search")
    Observable<ResponseModel<PageResult<UserModel>>> searchUsers(@Query("value") String value, @Query("page") int page, @Query("size") int size);

    /**
     * Takes the same IM user name that updateUserInfo uses as its path id.
     */
    @GET("/v1/users/im/{imUsername}")
    Observable<ResponseModel<UserModel>> getUserInfoByImUsername(@Path("imUsername") String imUsername);

    /** {content}. */
    @POST("/v1/users/{userId}/report")
    Observable<ResponseModel<Object>> report(@Path("userId") String userId, @Body Map<String, String> body);

    /** {userId, remark, msg, isAllowViewMyData}: sends an invite. */
    @POST("/v1/friends/invites")
    Observable<ResponseModel<Object>> addFriend(@Body Map<String, Object> body);

    /**
     * Names the friend by userId, whereas updateUserInfo takes the IM user name, so a caller may
     * need both identifiers for one friend.
     */
    @DELETE("/v1/friends/{userId}")
    Observable<ResponseModel<Object>> deleteFriend(@Path("userId") String userId);

    /** id is the friend's IM user name; {remark, isAllowViewMyData}. */
    @PUT("/v1/friends/{id}")
    Observable<ResponseModel<Object>> updateUserInfo(@Path("id") String id, @Body Map<String, Object> body);

    /**
     * Takes no parameters, unlike getFriendInviteList, which pages.
     */
    @GET("/v1/friends/invites/first")
    Observable<ResponseModel<UserInviteCountModel>> getFriendInviteFirstData();

    /**
     * Each invite route below names a single invite by its logId.
     */
    @GET("/v1/friends/invites")
    Observable<ResponseModel<PageResult<UserInviteModel>>> getFriendInviteList(@Query("page") int page, @Query("size") int size);

    /** {remark, isAllowViewMyData}. */
    @POST("/v1/friends/invites/{logId}/accept")
    Observable<ResponseModel<Object>> acceptFriendInvite(@Path("logId") String logId, @Body Map<String, Object> body);

    /**
     * Takes a body map just as acceptFriendInvite does; its keys are built by the caller.
     */
    @POST("/v1/friends/invites/{logId}/refuse")
    Observable<ResponseModel<Object>> refusedFriendInvite(@Path("logId") String logId, @Body Map<String, Object> body);

    /**
     * Removes the invite itself with a DELETE, rather than answering it through accept or refuse.
     */
    @DELETE("/v1/friends/invites/{logId}")
    Observable<ResponseModel<Object>> deleteFriendRequest(@Path("logId") String logId);

    // ---- measurements

    @POST("/v1/measurements")
    Single<ResponseModel<MeasurementResponse>> createMeasurements2(@Body MeasurementRequest request);

    /** A Vmed-S temperature reading. */
    @POST("/v1/temperatures")
    Single<ResponseModel<TempResponse>> uploadTemperature(@Body TempRequest request);

    /** The newest firmware for a device type ("vmeds"). */
    @GET("/v1/firmware")
    Single<ResponseModel<FirmwareResponse>> getFirmware(@Query("deviceType") String deviceType);

    /** A file named by the server, e.g. a FirmwareResponse.FWFile's filePath. */
    @Streaming
    @GET
    Single<ResponseBody> download(@Url String url);

    /** Part "rawData": the gzip file of the measurement's samples. */
    @Multipart
    @POST("/v1/measurements/{measurementId}/raw")
    Single<ResponseModel<UploadRawDataResponse>> uploadRawData(@Path("measurementId") int measurementId, @Part MultipartBody.Part rawData);

    /** The gzip file uploaded by uploadRawData. */
    @GET("/v1/measurements/{measurementId}/raw")
    Single<ResponseBody> getMeasurementRawData(@Path("measurementId") String measurementId);

    /** The raw file of a Vmed-S measurement. */
    @GET("/v1/measurements/{measurementId}/single")
    Single<ResponseBody> getSingleMeasurementData(@Path("measurementId") int measurementId);

    /** The screenings (risk results of the uploaded raw data), newest first, from offset start. */
    @GET("/v1/screenings")
    Single<DataResponse<Screening>> getScreenings(@Query("start") int start, @Query("length") int length);

    /**
     * The id is a String here while uploadRawData takes an int. Retrofit writes either as text
     * into the path segment, so both address the same measurement.
     */
    @GET("/v1/measurements/{measurementId}")
    Observable<ResponseModel<VmedWMeasureModel>> getDeviceRecordDetail(@Path("measurementId") String measurementId);

    /** {measurementId}. */
    @GET("/v1/vmedw/ecg")
    Observable<ResponseModel<VmedWMeasureModel>> getVmedWEcgDataById(@QueryMap Map<String, String> query);

    /**
     * Has no parameters: the answer is the newest ECG measurement, in the same model that
     * getVmedWEcgDataById returns.
     */
    @GET("/v1/vmedw/ecg/last")
    Observable<ResponseModel<VmedWMeasureModel>> getVmedWEcgLastData();

    @GET("/v1/measurements")
    Observable<ResponseModel<PageResult<VmedWMeasureModel>>> getVmedWRecordList(@Query("userId") String userId,
                                                                               @Query("deviceType") String deviceType,
                                                                               @Query("dataType") String dataType,
                                                                               @Query("start") String start,
                                                                               @Query("end") String end,
                                                                               @Query("page") int page,
                                                                               @Query("pageSize") int pageSize);

    /**
     * Each home call takes no parameters and answers a payload type of its own: this one for
     * Vmed-W, the next two for Vmed-S and Vmed-R.
     */
    @GET("/v1/vmedw/home")
    Observable<ResponseModel<VmedWHomeModel>> getVmedWHomeLastData();

    /**
     * Vmed-S home payload, in a VmedSHomeModel.
     */
    @GET("/v1/vmeds/home")
    Observable<ResponseModel<VmedSHomeModel>> getVmedsHomeLastData();

    /**
     * Vmed-R home payload, in a VmedRLatestData.
     */
    @GET("/v1/vmedr/home")
    Observable<ResponseModel<VmedRLatestData>> getVmedRHomeLastData();

    /** columns: comma-separated data types, e.g. "systolic,diastolic". */
    @GET("/v1/charts")
    Observable<ResponseModel<DeviceChartResult>> getDeviceChartData(@Query("deviceType") String deviceType,
                                                                   @Query("columns") String columns,
                                                                   @Query("start") String start,
                                                                   @Query("end") String end,
                                                                   @Query("userId") String userId);

    /** {datas: [{timestamp, dataType, resourceType, ...}]}. */
    @POST("/v1/measure-data/batch")
    Observable<ResponseModel<Object>> reportMeasureData(@Body Map<String, Object> body);

    /**
     * Posts to the non-batch path; the caller builds the map's keys.
     */
    @POST("/v1/measure-data")
    Observable<ResponseModel<Object>> reportMeasureDataSingle(@Body Map<String, Object> body);

    // ---- blood sugar

    @GET("/v1/blood-sugar/chart")
    Observable<ResponseModel<BloodSugarChartDataResult>> getBloodSugarChart(@Query("deviceType") String deviceType,
                                                                          @Query("columns") String columns,
                                                                          @Query("start") String start,
                                                                          @Query("end") String end,
                                                                          @Query("userId") String userId);

    /**
     * The parameter order differs from getBloodSugarChart: start, end and userId come first here,
     * then page and pageSize. Mixing up the String arguments still compiles.
     */
    @GET("/v1/blood-sugar")
    Observable<ResponseModel<PageResult<BloodSugarResult>>> getBloodSugarList(@Query("start") String start,
                                                                            @Query("end") String end,
                                                                            @Query("userId") String userId,
                                                                            @Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

    /** Code 10003 while the result is still being computed. */
    @GET("/v1/blood-sugar/{seq}")
    Observable<ResponseModel<BloodSugarResult>> getBloodSugarResult(@Path("seq") String seq);

    /**
     * The body is a typed request, and the answer's payload is left untyped as Object.
     */
    @POST("/v1/blood-sugar")
    Observable<ResponseModel<Object>> submitBloodSugar(@Body VmedRBloodSugarRequest request);

    // ---- sleep and sport

    @GET("/v1/vmedw/sleep")
    Observable<ResponseModel<PageResult<SleepModel>>> getSleepData(@Query("start") String start, @Query("end") String end,
                                                                  @Query("page") int page, @Query("pageSize") int pageSize);

    /** {datas: [SleepModel]}. */
    @POST("/v1/vmedw/sleep")
    Observable<ResponseModel<Object>> reportMeasureSleepData(@Body Map<String, Object> body);

    /**
     * Pages like getSleepData, but returns RingSleepModel items from the Vmed-R path.
     */
    @GET("/v1/vmedr/sleep")
    Observable<ResponseModel<PageResult<RingSleepModel>>> getRingSleepList(@Query("start") String start, @Query("end") String end,
                                                                          @Query("page") int page, @Query("pageSize") int pageSize);

    /** {datas: [{arraySleepQuality, startTime_SleepData, totalSleepTime, sleepUnitLength}]}. */
    @POST("/v1/vmedr/sleep")
    Observable<ResponseModel<Object>> reportSleepRingData(@Body Map<String, Object> body);

    /**
     * sportType is sent as an int, and the page length is named size here, not pageSize.
     */
    @GET("/v1/sports")
    Observable<ResponseModel<PageResult<SportRunModel>>> getSportList(@Query("userId") String userId, @Query("sportType") int sportType,
                                                                     @Query("page") int page, @Query("size") int size);

    // ---- device configs (code 10003: the device has no config yet)

    @GET("/v1/vmedr/config")
    Observable<ResponseModel<VmedRConfigModel>> geVmedRConfigInfo(@Query("deviceId") String deviceId);

    /**
     * Registers a Vmed-R device from a caller-built map; the payload is read as Object.
     */
    @POST("/v1/vmedr/devices")
    Observable<ResponseModel<Object>> addDeviceVmedR(@Body Map<String, Object> body);

    /**
     * Same form as geVmedRConfigInfo, but answers a VmedWConfigModel.
     */
    @GET("/v1/vmedw/config")
    Observable<ResponseModel<VmedWConfigModel>> geVmedWConfigInfo(@Query("deviceId") String deviceId);

    /**
     * Registers a Vmed-W device from a caller-built map.
     */
    @POST("/v1/vmedw/devices")
    Observable<ResponseModel<Object>> addDeviceVmedW(@Body Map<String, Object> body);

    /**
     * Each takes {deviceId, isOn} plus params, spaceTime or dangerousValue. Raw ResponseModel and
     * Map: Retrofit refuses wildcard types, Kotlin callers read the answer as ResponseModel<*> and
     * pass maps whose values are typed Comparable & Serializable, which Map<String, Object> refuses.
     */
    @PUT("/v1/vmedw/config/push")
    Observable<ResponseModel> updateVmedWPushConfig(@Body Map body);

    /**
     * Takes the same raw body shape described above updateVmedWPushConfig.
     */
    @PUT("/v1/vmedw/config/long-sit")
    Observable<ResponseModel> updateVmedWLongSite(@Body Map body);

    /**
     * Takes the same raw body shape as the other Vmed-W config updates.
     */
    @PUT("/v1/vmedw/config/health-monitor")
    Observable<ResponseModel> updateVmedWHealthMonitor(@Body Map body);

    /**
     * Takes the same raw body shape as the other Vmed-W config updates.
     */
    @PUT("/v1/vmedw/config/anti-lose")
    Observable<ResponseModel> updateVmedWAntiLose(@Body Map body);

    /**
     * Takes the same raw body shape as the other Vmed-W config updates.
     */
    @PUT("/v1/vmedw/config/temp-alarm")
    Observable<ResponseModel> updateVmedWTempAlarm(@Body Map body);

    /**
     * Takes the same raw body shape as the other Vmed-W config updates.
     */
    @PUT("/v1/vmedw/config/heart-alarm")
    Observable<ResponseModel> updateVmedWHeartAlarm(@Body Map body);

    /**
     * Takes the same raw body shape as the other Vmed-W config updates.
     */
    @PUT("/v1/vmedw/config/not-disturb")
    Observable<ResponseModel> updateVmedWNotDisturb(@Body Map body);
}
