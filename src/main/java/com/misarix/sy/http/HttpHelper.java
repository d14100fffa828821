/*
 * Wraps one Retrofit instance, set up with Gson conversion and an OkHttp client, behind a lazily
 * created shared object, and exposes one wrapper method per backend endpoint of the user-side
 * health service. Every wrapper asks Retrofit for an HttpService proxy, forwards its arguments and
 * returns the resulting Call without running it, so the caller decides whether to execute it
 * synchronously or enqueue it. A few wrappers unpack request beans through their getters, add
 * fixed values, or pick between two endpoints. All requests share the base API path, the
 * interceptor chain and the timeouts set in the constructor. The static URL fields are read when
 * the class loads and when the Retrofit instance is built.
 */
package com.misarix.sy.http;

import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.Address;
import com.misarix.sy.pojo.bean.BabyChange;
import com.misarix.sy.pojo.bean.BabyInfo;
import com.misarix.sy.pojo.bean.BabyVaccineList;
import com.misarix.sy.pojo.bean.BodyComposition;
import com.misarix.sy.pojo.bean.Bul;
import com.misarix.sy.pojo.bean.ChatNotify;
import com.misarix.sy.pojo.bean.CheckNotice;
import com.misarix.sy.pojo.bean.ChildRecord;
import com.misarix.sy.pojo.bean.ChinaDeviceRecord;
import com.misarix.sy.pojo.bean.CommonHealthData;
import com.misarix.sy.pojo.bean.DoctorHealthAdvice;
import com.misarix.sy.pojo.bean.DoctorInfo;
import com.misarix.sy.pojo.bean.DoctorListInfo;
import com.misarix.sy.pojo.bean.DrugUse;
import com.misarix.sy.pojo.bean.EmInfo;
import com.misarix.sy.pojo.bean.EvaluateDoctor2Tags;
import com.misarix.sy.pojo.bean.EvaluateInfo;
import com.misarix.sy.pojo.bean.EvaluationGuidance;
import com.misarix.sy.pojo.bean.ExamDetail;
import com.misarix.sy.pojo.bean.FamilyData;
import com.misarix.sy.pojo.bean.GeneralSituation;
import com.misarix.sy.pojo.bean.HealthAssess;
import com.misarix.sy.pojo.bean.HealthHouseRecord;
import com.misarix.sy.pojo.bean.HealthIndex;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.pojo.bean.HerbalistDoctor;
import com.misarix.sy.pojo.bean.HistoryRecord;
import com.misarix.sy.pojo.bean.HospitalCourse;
import com.misarix.sy.pojo.bean.HospitalInfo;
import com.misarix.sy.pojo.bean.IHHospital;
import com.misarix.sy.pojo.bean.LifeStyle;
import com.misarix.sy.pojo.bean.LoginRes;
import com.misarix.sy.pojo.bean.MainProblems;
import com.misarix.sy.pojo.bean.OrderBeforResponse;
import com.misarix.sy.pojo.bean.OrganFunction;
import com.misarix.sy.pojo.bean.PatientInformation;
import com.misarix.sy.pojo.bean.PayResult;
import com.misarix.sy.pojo.bean.PhysicalExamination;
import com.misarix.sy.pojo.bean.PregnantCheck;
import com.misarix.sy.pojo.bean.PregnantInfo;
import com.misarix.sy.pojo.bean.PrescriptionApplyDetail;
import com.misarix.sy.pojo.bean.PrescriptionDetail;
import com.misarix.sy.pojo.bean.PrescriptionInfo;
import com.misarix.sy.pojo.bean.PrescriptionStatus;
import com.misarix.sy.pojo.bean.PrescriptionUser;
import com.misarix.sy.pojo.bean.PressureSugarMonthData;
import com.misarix.sy.pojo.bean.PreventiveInoculation;
import com.misarix.sy.pojo.bean.Record;
import com.misarix.sy.pojo.bean.RecordBasic;
import com.misarix.sy.pojo.bean.RecordHeader;
import com.misarix.sy.pojo.bean.SignTeam;
import com.misarix.sy.pojo.bean.SuifangRecord;
import com.misarix.sy.pojo.bean.SupplementaryExamination;
import com.misarix.sy.pojo.bean.TaiChiHistory;
import com.misarix.sy.pojo.bean.TeamDetail;
import com.misarix.sy.pojo.bean.UpData;
import com.misarix.sy.pojo.bean.VaccineInfo;
import com.misarix.sy.pojo.bean.Version;
import com.misarix.sy.pojo.bean.WearServiceResponse;
import com.misarix.sy.pojo.bean.WheelImage;
import com.misarix.sy.pojo.eventBean.DoctorEvaBean;
import com.misarix.sy.pojo.eventBean.OrderBean;
import com.misarix.sy.pojo.requestbody.BloodOxygenSaveRequest;
import com.misarix.sy.pojo.requestbody.BloodPressureSaveRequest;
import com.misarix.sy.pojo.requestbody.BloodSugarSaveRequest;
import com.misarix.sy.pojo.requestbody.ConsultRequireBean;
import com.misarix.sy.pojo.requestbody.EcgSaveRequest;
import com.misarix.sy.pojo.requestbody.HealthInfoRequest;
import com.misarix.sy.pojo.requestbody.HeightWeightSaveRequest;
import com.misarix.sy.pojo.requestbody.HistoryCheckRequest;
import com.misarix.sy.pojo.requestbody.RegisterRequest;
import com.misarix.sy.pojo.requestbody.SuggestRequest;
import com.misarix.sy.pojo.requestbody.TemperatureSaveRequest;
import com.misarix.sy.pojo.requestbody.WaistHipCircumferenceSaveRequest;
import com.misarix.sy.pojo.requestbody.WheelImageRequest;
import com.misarix.sy.pojo.responsebody.AllInDiseaseOrder;
import com.misarix.sy.pojo.responsebody.AllInDoctor;
import com.misarix.sy.pojo.responsebody.AllInDoctorAppraise;
import com.misarix.sy.pojo.responsebody.AllInOrderAppraise;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.CommonHistroyReponse;
import com.misarix.sy.pojo.responsebody.ConsultFamily;
import com.misarix.sy.pojo.responsebody.DailyMonitorReportResponse;
import com.misarix.sy.pojo.responsebody.GlhPayResult;
import com.misarix.sy.pojo.responsebody.HeSuanCheck;
import com.misarix.sy.pojo.responsebody.HospitalLocationNearByResponse;
import com.misarix.sy.pojo.responsebody.HospitalLocationResponse;
import com.misarix.sy.pojo.responsebody.MyFamilyList;
import com.misarix.sy.pojo.responsebody.NewFamiliesResponse;
import com.misarix.sy.pojo.responsebody.NewRequire;
import com.misarix.sy.pojo.responsebody.OrderResponse;
import com.misarix.sy.pojo.responsebody.RealNameRes;
import com.misarix.sy.pojo.responsebody.StationInfoResponse;
import com.misarix.sy.util.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The only instance field is retrofit, assigned once in the constructor and never reassigned
 * afterwards. Every method reads it and creates a fresh service proxy before returning a Call, so
 * the wrappers share no other state and can be called in any order. Nothing is sent until the
 * caller runs the returned Call, and error handling, threading and response checks are left to
 * that caller.
 */
public class HttpHelper {

    /**
     * The derived URLs below are built from host once, when the class is initialized. Assigning a
     * new value to host later leaves baseFileUrl and baseApiUrl unchanged unless they are
     * reassigned as well.
     */
    public static String host = "https://www.health-portal.example";

    /**
     * Ends with a slash, so a relative file path can be appended directly to form a full file
     * address, for example baseFileUrl + "a.png".
     */
    public static String baseFileUrl = host + "/fileserver/";//图片基路径
    /**
     * Handed to Retrofit in the constructor, which needs a base URL ending in "/" so that relative
     * endpoint paths resolve under it. The value is read only at construction, so changing it
     * after an instance exists does not redirect calls made through that instance.
     */
    public static String baseApiUrl = host + "/apis/v2-shenyang/user/";//请求基路径
    /**
     * A literal that is not built from host, so reassigning host has no effect on it.
     */
    public static String baseWebViewUrl = "http://www.health-portal.example/views/shenyang/user-v2/";//网页基路径

    /**
     * Marked volatile so that a thread seeing a non-null value in getInstance's unsynchronized
     * first check also sees a fully constructed object whose retrofit field is already set.
     */
    static volatile HttpHelper instance;
    private Retrofit retrofit;

    /**
     * Double-checked locking. The outer check skips the lock once instance exists. The inner
     * check, made while holding the class lock, stops two threads that both saw null from each
     * building an object. The constructor is public, so code can also create separate instances
     * directly, and each of those builds its own Retrofit and OkHttp client.
     */
    public static HttpHelper getInstance() {

        if (null == instance) {
            synchronized (HttpHelper.class) {
                if (null == instance) {
                    instance = new HttpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the HTTP stack once per instance. OkHttp runs application interceptors in the order
     * they are added: CommonInterceptor sees each request first, then SignInterceptor, then the
     * logging interceptor. The logger therefore records requests after the first two have changed
     * them. Read and write timeouts are 60 seconds each. The connect timeout is not set here, so
     * the OkHttp client default applies.
     */
    public HttpHelper() {
        // Sends every line that OkHttp's logger emits to LogUtils.e, adding a fixed prefix so
        // network lines can be picked out of the app's log output.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.e("OkHttp====message " + message);
            }
        });
        // 只记录请求行和响应状态，避免把密码等请求体内容写进日志
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // GsonConverterFactory converts between JSON and the typed bodies declared on HttpService,
        // such as the BaseResponse<T> results returned by the wrappers below. Because the client
        // is attached here, every proxy created from this Retrofit object uses the same
        // interceptors and timeouts.
        retrofit = new Retrofit.Builder().baseUrl(baseApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new CommonInterceptor())
                        .addInterceptor(new SignInterceptor())
                        .addInterceptor(loggingInterceptor)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build()).build();
    }

    /**
     * Unpacks the request bean into four positional arguments in the order origin, mcode,
     * loginName, loginPwd. That order must match the parameter order of HttpService.register.
     * Swapping two String arguments would still compile, but the values would be sent under the
     * wrong fields.
     */
    public Call<BaseResponse<Boolean>> register(RegisterRequest request) {
        return retrofit.create(HttpService.class).register(request.getOrigin(), request.getMcode(), request.getLoginName(), request.getLoginPwd());
    }

    /**
     * The map is forwarded unchanged, so its keys and values alone decide which login fields are
     * sent. Building and validating the map is the caller's job.
     */
    public Call<BaseResponse<LoginRes>> nlogin(Map<String, String> params) {
        return retrofit.create(HttpService.class).nlogin(params);
    }

    //获取投诉建议和意见反馈历史
    public Call<BaseResponse<List<CommonHistroyReponse>>> getHistroyInfo(HistoryCheckRequest request) {
        // Reads user id, type, page number and page size from HistoryCheckRequest in that order.
        // getHistroyRecordInfo below forwards exactly the same four values; the two differ only in
        // which HttpService method they call.
        return retrofit.create(HttpService.class).getHistroyInfo(request.getUserId(), request.getType(), request.getPageNo(), request.getPageSize());
    }

    //获取投诉建议和意见反馈历史详情
    public Call<BaseResponse<List<CommonHistroyReponse>>> getHistroyRecordInfo(HistoryCheckRequest request) {
        // Same argument unpacking as getHistroyInfo, so both endpoints can be fed from one
        // HistoryCheckRequest instance.
        return retrofit.create(HttpService.class).getHistroyRecordInfo(request.getUserId(), request.getType(), request.getPageNo(), request.getPageSize());
    }

    //血压记录保存
    public Call<BaseResponse> saveBloodPressure(BloodPressureSaveRequest request) {
        // The measurement save wrappers share one argument layout: user id, type and record time
        // from the bean come first, then the measured values. Here the systolic value is passed
        // before the diastolic one, and that order must match HttpService.saveBloodPressure.
        return retrofit.create(HttpService.class).saveBloodPressure(request.getUserId(), request.getType(), request.getRecordTime(), request.getSystolicPressure(), request.getDiastolicPressure());
    }

    //身高体重保存
    public Call<BaseResponse> saveHeightWeight(HeightWeightSaveRequest request) {
        // Height comes before weight. Keep this order in line with the service method, because
        // both values come from the same bean and a swap would not be caught at compile time.
        return retrofit.create(HttpService.class).saveHeightWeight(request.getUserId(), request.getType(), request.getRecordTime(), request.getHeight(), request.getWeight());
    }

    //血糖记录保存
    public Call<BaseResponse> saveBloodSugar(BloodSugarSaveRequest request) {
        // The reading is passed before sugarType. This is the opposite of the bean's general type
        // field, which comes second, so the two type values must not be mixed up when editing this
        // call.
        return retrofit.create(HttpService.class).saveBloodSugar(request.getUserId(), request.getType(), request.getRecordTime(), request.getBloodSugar(), request.getSugarType());
    }

    //腰臀围保存
    public Call<BaseResponse> saveWaistHipCircumference(WaistHipCircumferenceSaveRequest request) {
        // Waist circumference is passed before hip circumference, following the shared user id,
        // type and record time prefix.
        return retrofit.create(HttpService.class).saveWaistHipCircumference(request.getUserId(), request.getType(), request.getRecordTime(), request.getWaistCircum(), request.getHipCircum());
    }

    //体温记录保存
    public Call<BaseResponse> saveTemperature(TemperatureSaveRequest request) {
        // Sends a single measured value after the shared prefix of user id, type and record time.
        return retrofit.create(HttpService.class).saveTemperature(request.getUserId(), request.getType(), request.getRecordTime(), request.getTemperature());
    }

    //心电保存
    public Call<BaseResponse> saveEcg(EcgSaveRequest request) {
        // Passes the ECG value from the bean as is; no conversion or size check is done here.
        return retrofit.create(HttpService.class).saveEcg(request.getUserId(), request.getType(), request.getRecordTime(), request.getEcg());
    }

    //血氧保存
    public Call<BaseResponse> saveBloodOxygen(BloodOxygenSaveRequest request) {
        // Single oxygen value after the common prefix. The blank line before the closing brace has
        // no effect.
        return retrofit.create(HttpService.class).saveBloodOxygen(request.getUserId(), request.getType(), request.getRecordTime(), request.getBloodOxygen());

    }

    //首页活动list
    public Call<BaseResponse<List<WheelImage>>> getList(WheelImageRequest request) {
        // Only getType() is read from WheelImageRequest; no other bean field is sent by this
        // wrapper.
        return retrofit.create(HttpService.class).getList(request.getType());
    }

    //首页主推
    public Call<BaseResponse<List<HealthInfo>>> getMainInfo() {
        // Takes no arguments, so what it returns depends only on the request as prepared by the
        // interceptors and on the server.
        return retrofit.create(HttpService.class).getMainInfo();
    }

    //首页主推下面的banner
    public Call<BaseResponse<List<HealthIndex>>> getHealthIndex() {
        return retrofit.create(HttpService.class).getHealthIndex();
    }

    //健康资讯分页列表
    public Call<BaseResponse<List<HealthInfo>>> getHealthInfo(HealthInfoRequest request) {
        // Arguments go in the order page number, classify, page size, type. Unlike the history
        // calls, a non-paging value sits between page number and page size, so this order has to
        // follow HttpService.getHealthInfo exactly.
        return retrofit.create(HttpService.class).getHealthInfo(request.getPageNo(), request.getClassify(), request.getPageSize(), request.getType());

    }

    //获取用户基本信息
    public Call<BaseResponse<LoginRes>> getUserBaseInfo() {
        // Neither this nor getUserDetailInfo passes a user identifier explicitly. Both decode the
        // result as LoginRes, the same type the login call returns.
        return retrofit.create(HttpService.class).getUserBaseInfo();
    }

    //获取用户详细信息
    public Call<BaseResponse<LoginRes>> getUserDetailInfo() {
        return retrofit.create(HttpService.class).getUserDetailInfo();
    }

    //提交投诉建议和意见反馈信息
    public Call<BaseResponse> suggestCommit(SuggestRequest request) {
        // The bean getter is spelled getOrigen. Title and content follow it, in that order.
        return retrofit.create(HttpService.class).suggestCommit(request.getOrigen(), request.getTitle(), request.getContent());
    }

    //家庭成员邀请加好友
    public Call<BaseResponse> addFamily(Long userId, String loginName, String relation, int familyType) {
        // userId is a boxed Long, so a null value reaches the service method unchanged. relation
        // and familyType are sent as given.
        return retrofit.create(HttpService.class).addFamily(userId, loginName, relation, familyType);
    }

    //获取新的家庭好友
    public Call<BaseResponse<List<NewFamiliesResponse>>> getNewFamilies() {
        // Returns a list of pending family requests; nothing is filtered or sorted here.
        return retrofit.create(HttpService.class).getNewFamilies();
    }

    //回复家庭成员邀请加好友
    public Call<BaseResponse> invitatReply(long id, int status, String relation, int familyType) {
        // The reply status and the relation details are forwarded together with the id, in the
        // order the service method declares.
        return retrofit.create(HttpService.class).invitatReply(id, status, relation, familyType);
    }

    //获取所有的医院
    public Call<BaseResponse<List<HospitalLocationResponse>>> getHospitalLocations(double longitude, double latitude, Integer distance, int page, int zoom) {
        // distance is a boxed Integer and may be null, unlike the primitive page and zoom
        // arguments. Longitude is passed before latitude, and callers must keep that order.
        return retrofit.create(HttpService.class).getHospitalLocations(longitude, latitude, distance, page, zoom);
    }

    //获取附近的医院
    public Call<BaseResponse<List<HospitalLocationNearByResponse>>> getHospitalLocationNearBy(double longitude, double latitude, Double radius) {
        // radius is a boxed Double and may be null. Longitude comes first, then latitude.
        return retrofit.create(HttpService.class).getHospitalLocationNearBy(longitude, latitude, radius);
    }

    //获取最近一次测量记录
    public Call<BaseResponse<CommonHealthData>> getHealthRecode(long userId, long recordId, int type) {
        // The caller chooses the record type here, unlike getHealthBodyRecode, which fixes it.
        return retrofit.create(HttpService.class).getHealthRecode(userId, recordId, type);
    }

    //获取驿站列表
    public Call<BaseResponse<List<StationInfoResponse>>> getStationInfo(long userId, Integer type, Integer distance, int pageNo, int pageSize) {
        // type and distance are boxed and may be null. Paging is controlled by pageNo and
        // pageSize.
        return retrofit.create(HttpService.class).getStationInfo(userId, type, distance, pageNo, pageSize);
    }

    //修改个人信息
    public Call<BaseResponse> modifyUserInfo(Map<String, String> map) {
        // The map is forwarded unchanged, so only the keys the caller puts in it are sent for
        // modification.
        return retrofit.create(HttpService.class).modifyUserInfo(map);
    }

    //获取最近一次身体质量
    public Call<BaseResponse<BodyComposition>> getHealthBodyRecode(long userId, long recordId) {
        // Always passes 3 as the third argument, so callers cannot choose the record type. The
        // result is decoded as BodyComposition, not CommonHealthData as in getHealthRecode.
        return retrofit.create(HttpService.class).getHealthBodyRecode(userId, recordId, 3);
    }

    //获取紧急救援
    public Call<BaseResponse<EmInfo>> getEmInfo() {
        // No parameters; the response is decoded into EmInfo.
        return retrofit.create(HttpService.class).getEmInfo();
    }

    //上传用户头像
    public Call<BaseResponse<String>> upHeadPortrait(MultipartBody.Part file) {
        // Adds the fixed string "ANDROIDAPP" as the second argument. The caller only supplies the
        // multipart part, already built with its form field name and body.
        return retrofit.create(HttpService.class).upHeadPortrait(file, "ANDROIDAPP");
    }

    //获取签约信息
    public Call<BaseResponse<SignTeam>> getSignInfo() {
        // Returns the signing team record through SignTeam; no id is passed.
        return retrofit.create(HttpService.class).getSignInfo();
    }

    //获取签约家庭医生列表
    public Call<BaseResponse<List<DoctorListInfo>>> getDoctorList(Map<String, String> params) {
        // Filter and paging parameters come entirely from the caller's map.
        return retrofit.create(HttpService.class).getDoctorList(params);
    }

    //获取签约团队详情
    public Call<BaseResponse<DoctorInfo>> getDoctorInfo(long teamId) {
        // teamId is a long, while getTeamInfo further down takes an int id and returns TeamDetail
        // instead of DoctorInfo.
        return retrofit.create(HttpService.class).getDoctorInfo(teamId);
    }

    //生成订单id
    public Call<BaseResponse<PayResult>> signDoctor(long teamId, int type) {
        // Both this and selectDoctortoPay return PayResult. This form sends the team and a type;
        // the other also sends a family id.
        return retrofit.create(HttpService.class).signDoctor(teamId, type);
    }

    //生成订单id
    public Call<BaseResponse<PayResult>> selectDoctortoPay(long teamId, long familyId, int type) {
        // Argument order is team id, family id, then type.
        return retrofit.create(HttpService.class).selectDoctortoPay(teamId, familyId, type);
    }

    //解约团队
    public Call<BaseResponse> unSignDoctor(long teamId) {
        // The result carries no typed data, only the raw BaseResponse.
        return retrofit.create(HttpService.class).unSignDoctor(teamId);
    }

    //签约服务意见反馈
    public Call<BaseResponse<List<EvaluateInfo>>> getFeedBacks(long familyTeamId, int page) {
        // page is forwarded as given; no bounds check is done here.
        return retrofit.create(HttpService.class).getFeedBacks(familyTeamId, page);
    }

    //检查是否被评价过
    public Call<BaseResponse<Boolean>> checkFeedBack(long familyTeamId) {
        // Returns a Boolean wrapped in BaseResponse. How to read true or false is up to the caller
        // and the server.
        return retrofit.create(HttpService.class).checkFeedBack(familyTeamId);
    }

    //评价
    public Call<BaseResponse> feedBack(long familyTeamId, int star, String content) {
        // star and content are sent as given, with no range or length check here.
        return retrofit.create(HttpService.class).feedBack(familyTeamId, star, content);
    }

    //审批解绑
    public Call<BaseResponse> changePhone(long id, String relationId, String loginName, String loginPwd, String code) {
        // Five values are forwarded in order: id, relationId, loginName, loginPwd, code.
        return retrofit.create(HttpService.class).changePhone(id, relationId, loginName, loginPwd, code);
    }

    //确定新手机验证码
    public Call<BaseResponse<Boolean>> changePhoneV2(String loginName, String loginPwd, String code) {
        // Unlike changePhone, this takes no id or relation id, only the login name, password and
        // code.
        return retrofit.create(HttpService.class).changePhoneV2(loginName, loginPwd, code);
    }

    /**
     * Returns LoginRes, the same type as login, so callers can handle its result the same way.
     */
    public Call<BaseResponse<LoginRes>> forgetPsd(String loginName, String loginPwd) {
        return retrofit.create(HttpService.class).forgetPsd(loginName, loginPwd);
    }

    public Call<BaseResponse<Boolean>> changePsd(String oldPwd, String loginPwd, String confirmPwd) {
        // Sends old, new and confirmation passwords as separate arguments. No comparison between
        // the new and confirmation values is done here.
        return retrofit.create(HttpService.class).changePsd(oldPwd, loginPwd, confirmPwd);
    }

    public Call<BaseResponse<List<HistoryRecord>>> getHistoryRecord(long userId, int pageNo) {
        // Paged by pageNo only; the page size is not set by this wrapper.
        return retrofit.create(HttpService.class).getHistoryRecord(userId, pageNo);
    }

    public Call<BaseResponse<DailyMonitorReportResponse>> getDailyMonitorReport(long followupId) {
        // Looks up the report by followupId. getShareToken below takes the same kind of id.
        return retrofit.create(HttpService.class).getDailyMonitorReport(followupId);
    }

    //分享
    //获取分享的标题
    public Call<BaseResponse<String>> getShareToken(long followupId) {
        // Returns a String result keyed by the same followupId used for the monitor report.
        return retrofit.create(HttpService.class).getShareToken(followupId);
    }


    //检查订单是否支付
    public Call<BaseResponse<Boolean>> checkPay(OrderBean bean){
        // Reads id, order code and total from the OrderBean, in that order, and passes them
        // straight through.
        return retrofit.create(HttpService.class).checkPay(bean.getId(),bean.getOrderCode(),bean.getTotal());
    }

    //申请签约新增
    public Call<BaseResponse<Boolean>> applySign(long teamId, String relation, String relationPhone, int type, String idCard, String openId, String familyId) {
        // Overloaded with the two-argument applySign below; Java chooses between them by argument
        // count. This form carries relation details and takes familyId as a String.
        return retrofit.create(HttpService.class).applySign(teamId,relation,relationPhone,type,idCard,openId,familyId);
    }

    //申请签约已存在
    public Call<BaseResponse<Boolean>> applySign(long teamId, long familyId) {
        // This overload takes familyId as a long, whereas the seven-argument form takes it as a
        // String.
        return retrofit.create(HttpService.class).applySign(teamId,familyId);
    }

    //获取申请签约记录
    public Call<BaseResponse<Integer>> applyRecord(long teamId) {
        // Returns an Integer result for the given team.
        return retrofit.create(HttpService.class).applyRecord(teamId);
    }

    //检查是否是团队成员
    public Call<BaseResponse<Double>> selectDoctortoRecord(long id, long familyId) {
        // The response is decoded as a Double, not a Boolean.
        return retrofit.create(HttpService.class).selectDoctortoRecord(id, familyId);
    }

    //取消申请成员
    public Call<BaseResponse<Boolean>> cancleApply(int id) {
        // Takes an int id, while most other ids in this class are long.
        return retrofit.create(HttpService.class).cancleApply(id);
    }

    //根据userId，获取最新的一次测量解读
    public Call<BaseResponse<HealthAssess>> getRecordEvalute(long userId) {
        // Takes only a user id; getRecordEvaluteById below adds a record id to choose a specific
        // result.
        return retrofit.create(HttpService.class).getRecordEvalute(userId);
    }

    //生成服务小包数量
    public Call<BaseResponse<OrderResponse>> postOrderInfo(Map<String, String> params) {
        // All order fields come from the caller's map; nothing is added here.
        return retrofit.create(HttpService.class).postOrderInfo(params);
    }

    //查询团队下的相应套餐信息
    public Call<BaseResponse<OrderBeforResponse>> postOrderBefor(long goodsId, int type) {
        // goodsId and type are forwarded in that order.
        return retrofit.create(HttpService.class).postOrderBefor(goodsId, type);
    }

    //查询团队的意见反馈信息
    public Call<BaseResponse<DoctorEvaBean>> getDoctorFeedBacks(long id) {
        // Returns DoctorEvaBean from the event bean package, not a BaseResponse list like
        // getFeedBacks.
        return retrofit.create(HttpService.class).getDoctorFeedBacks(id);
    }


    //上传分享的总数
    public Call<BaseResponse> uploadShareResults() {
        // Takes no count argument, so this call itself carries no value for the server to add.
        return retrofit.create(HttpService.class).uploadShareResults();
    }

    //退出登录
    public Call<BaseResponse> logOut() {
        // Returns the Call only. Clearing any local session after a successful response is left to
        // the caller.
        return retrofit.create(HttpService.class).logOut();
    }

    //获取绑定手环服务信息
    public Call<BaseResponse<WearServiceResponse>> getWearService() {
        // No parameters; the result is decoded into WearServiceResponse.
        return retrofit.create(HttpService.class).getWearService();
    }

    //获取华为当日数据统计
    public Call<BaseResponse<ChinaDeviceRecord>> getChinaDeviceRecord(String deviceId) {
        // The device id string is forwarded unchanged.
        return retrofit.create(HttpService.class).getChinaDeviceRecord(deviceId);
    }

    //获取最新的kt结果
    public Call<BaseResponse<String>> getRecordKt(String deviceId) {
        // Same device id parameter as getChinaDeviceRecord, but the result is a plain String.
        return retrofit.create(HttpService.class).getRecordKt(deviceId);
    }

    // 获取最新的一次评估记录
    public Call<BaseResponse<HealthAssess>> getRecordEvaluteById(long userId, long id) {
        // User id comes before record id.
        return retrofit.create(HttpService.class).getRecordEvaluteById(userId, id);
    }

    //获取医生建议
    public Call<BaseResponse<DoctorHealthAdvice>> getDoctorHealthInfo(String recordId) {
        // recordId is a String here, while the health archive calls below take long record ids.
        return retrofit.create(HttpService.class).getDoctorHealthInfo(recordId);
    }

    //提交医生给出的建议
    public Call<BaseResponse<Boolean>> submitDoctorAdvice(String id, int followupAdvice) {
        // followupAdvice is an int code forwarded as given.
        return retrofit.create(HttpService.class).submitDoctorAdvice(id, followupAdvice);
    }

    /*
    获取验证码v2
     */
    public Call<BaseResponse<String>> getIdentifyCode2(Map<String, String> map) {
        // All code request fields come from the caller's map. The response data is a String.
        return retrofit.create(HttpService.class).getIdentifyCode2(map);
    }

    /*
      手机号登录
     */
    public Call<BaseResponse<Account>> phonelogin(Map<String, String> map) {
        // Unlike nlogin, the response is decoded into Account rather than LoginRes.
        return retrofit.create(HttpService.class).phonelogin(map);
    }

    /*
     实名认证查询
     */
    public Call<BaseResponse<Boolean>> isNameAuthentic() {
        // No parameters; returns a Boolean status.
        return retrofit.create(HttpService.class).isNameAuthentic();
    }

    /*
     实名认证
     */
    public Call<BaseResponse<Boolean>> nameAuthentic(Map<String, String> map) {
        // Fields for verification come from the caller's map.
        return retrofit.create(HttpService.class).nameAuthentic(map);
    }

    /*
    绑定公众号
     */
    public Call<BaseResponse<RealNameRes>> realName(Map<String, String> map) {
        // Returns RealNameRes instead of a plain Boolean.
        return retrofit.create(HttpService.class).realName(map);
    }

    /*
    微信实名认证--填写姓名
     */
    public Call<BaseResponse<Boolean>> fieldRealName(String name) {
        // Sends a single name string, unchanged.
        return retrofit.create(HttpService.class).fieldRealName(name);
    }

    /*
    获取收货地址
     */
    public Call<BaseResponse<List<Address>>> getAddress() {
        // Returns a list of Address beans; no paging arguments.
        return retrofit.create(HttpService.class).getAddress();
    }

    /*
    获取亲子太极课历史记录
     */
    public Call<BaseResponse<List<TaiChiHistory>>> getTaiChiHistory() {
        // Takes no arguments.
        return retrofit.create(HttpService.class).getTaiChiHistory();
    }


    /*
    获取绑定医院
    */
    public Call<BaseResponse<List<HospitalInfo>>> getHospitallist(Map<String, Object> map) {
        // Takes Map<String, Object>, unlike the other map-based wrappers, which all use String
        // values. Values of other types therefore reach the service method.
        return retrofit.create(HttpService.class).getHospitallist(map);
    }


    /*
  健康档案
     */
    //获取健康档案列表
    public Call<BaseResponse<List<Record>>> getRecords(String userId) {
        // userId is a String here, unlike most user id parameters in this class, which are long.
        return retrofit.create(HttpService.class).getRecords(userId);
    }

    //获取基础信息
    public Call<BaseResponse<RecordBasic>> getRecordBasic(long recordId) {
        // The archive wrappers from here to getEvaluationGuidance each take one long recordId and
        // call the service method of the same name. They differ only in the bean type the response
        // is decoded into.
        return retrofit.create(HttpService.class).getRecordBasic(recordId);
    }

    //实时数据
    public Call<BaseResponse<RecordHeader>> getRecordHeader(long recordId) {
        // Same recordId pattern; the result is RecordHeader.
        return retrofit.create(HttpService.class).getRecordHeader(recordId);
    }

    //一般情况
    public Call<BaseResponse<GeneralSituation>> getGeneralSituation(long recordId) {
        // Same recordId pattern; the result is GeneralSituation.
        return retrofit.create(HttpService.class).getGeneralSituation(recordId);
    }

    //生活方式
    public Call<BaseResponse<LifeStyle>> getLifeStyle(long recordId) {
        // Same recordId pattern; the result is LifeStyle.
        return retrofit.create(HttpService.class).getLifeStyle(recordId);
    }

    // 脏器功能
    public Call<BaseResponse<OrganFunction>> getOrganFunction(long recordId) {
        // Same recordId pattern; the result is OrganFunction.
        return retrofit.create(HttpService.class).getOrganFunction(recordId);
    }

    //  体检数据
    public Call<BaseResponse<PhysicalExamination>> getPhysicalExamination(long recordId) {
        // Same recordId pattern; the result is PhysicalExamination.
        return retrofit.create(HttpService.class).getPhysicalExamination(recordId);
    }

    // 病史和症状
    public Call<BaseResponse<SupplementaryExamination>> getSupplementaryExamination(long recordId) {
        // Same recordId pattern; the result is SupplementaryExamination.
        return retrofit.create(HttpService.class).getSupplementaryExamination(recordId);
    }

    //    国医大师体征
    public Call<BaseResponse<HerbalistDoctor>> getHerbalistDoctor(long recordId) {
        // Same recordId pattern; the result is HerbalistDoctor.
        return retrofit.create(HttpService.class).getHerbalistDoctor(recordId);
    }

    //    主要问题
    public Call<BaseResponse<MainProblems>> getMainProblems(long recordId) {
        // Same recordId pattern; the result is MainProblems.
        return retrofit.create(HttpService.class).getMainProblems(recordId);
    }

    //    住局病程记录
    public Call<BaseResponse<List<HospitalCourse>>> getHospitalCourse(long recordId) {
        // Returns a list rather than a single bean, so an empty list is a possible result.
        return retrofit.create(HttpService.class).getHospitalCourse(recordId);
    }


    //    用药
    public Call<BaseResponse<List<DrugUse>>> getDrugUse(long recordId) {
        // Returns a list of DrugUse entries.
        return retrofit.create(HttpService.class).getDrugUse(recordId);
    }

    //    接种
    public Call<BaseResponse<List<PreventiveInoculation>>> getPreventiveInoculation(long recordId) {
        // Returns a list of PreventiveInoculation entries.
        return retrofit.create(HttpService.class).getPreventiveInoculation(recordId);
    }

    //    指导
    public Call<BaseResponse<EvaluationGuidance>> getEvaluationGuidance(long recordId) {
        // The last wrapper in the recordId group.
        return retrofit.create(HttpService.class).getEvaluationGuidance(recordId);
    }

    //    评价标签列表
    public Call<BaseResponse<List<EvaluateDoctor2Tags>>> getEvaluateDoctor2Tags() {
        // No parameters; returns a list of tags.
        return retrofit.create(HttpService.class).getEvaluateDoctor2Tags();
    }

    //    评价
    public Call<BaseResponse<Boolean>> evaluateDoctor2(Map<String, String> map, int id) {
        // Chooses the endpoint by id alone. With id 0 it calls evaluateDoctor2, and with any other
        // value, such as 5 or -1, it calls evaluateTeam2. The id itself is not sent, and the map
        // goes unchanged to whichever endpoint is chosen.
        if (id == 0) {
            return retrofit.create(HttpService.class).evaluateDoctor2(map);
        } else {
            return retrofit.create(HttpService.class).evaluateTeam2(map);
        }
    }

    //    获取极光推动问诊列表
    public Call<BaseResponse<List<PatientInformation>>> getPatientInformation() {
        // No parameters; returns a list of PatientInformation.
        return retrofit.create(HttpService.class).getPatientInformation();
    }


    public Call<BaseResponse<List<ChatNotify>>> getChatNotifyList(int teamId) {
        // teamId is an int here, unlike the long team ids used by the signing calls.
        return retrofit.create(HttpService.class).getChatNotifyList(teamId);
    }

    public Call<BaseResponse<ChatNotify>> getChatNotify(long id) {
        // Fetches one ChatNotify by a long id, while the list call above is keyed by team.
        return retrofit.create(HttpService.class).getChatNotify(id);
    }

    /*
    代签约
     */
    public Call<BaseResponse<Boolean>> signForOld(Map<String, String> map) {
        // All fields come from the caller's map.
        return retrofit.create(HttpService.class).signForOld(map);
    }

    /*
    获取签约团队详情
     */
    public Call<BaseResponse<TeamDetail>> getTeamInfo(int id) {
        // Takes an int id and returns TeamDetail, separate from getDoctorInfo's DoctorInfo.
        return retrofit.create(HttpService.class).getTeamInfo(id);
    }


    /*
    图片上传
     */
    public Call<BaseResponse<List<UpData>>> upPicture(MultipartBody.Part file, int type) {
        // Like upHeadPortrait, adds the fixed "ANDROIDAPP" string, then passes the caller's type.
        // The result is a list of UpData.
        return retrofit.create(HttpService.class).upPicture(file, "ANDROIDAPP", type);
    }

    //添加孕宝儿
    public Call<BaseResponse<Boolean>> addBaby(Map<String, String> map) {
        // Baby fields come from the caller's map.
        return retrofit.create(HttpService.class).addBaby(map);
    }

    //获取孕宝儿列表
    public Call<BaseResponse<List<BabyInfo>>> getBabys() {
        // No parameters; returns a list of BabyInfo.
        return retrofit.create(HttpService.class).getBabys();
    }


    //接种提醒列表
    public Call<BaseResponse<BabyVaccineList>> getVaccineList(int babyId) {
        // babyId is an int.
        return retrofit.create(HttpService.class).getVaccineList(babyId);
    }

    //接种提醒详情
    public Call<BaseResponse<VaccineInfo>> getVaccineDetail(int babyVaccineId) {
        // Keyed by babyVaccineId, the same id putVaccineDetail uses for updates.
        return retrofit.create(HttpService.class).getVaccineDetail(babyVaccineId);
    }

    //标记完成后更新信息
    public Call<BaseResponse<Boolean>> putVaccineDetail(int babyVaccineId, Map<String, String> map) {
        // Sends the vaccine id together with the caller's map of updated fields.
        return retrofit.create(HttpService.class).putVaccineDetail(babyVaccineId, map);
    }

    //删除孕宝儿
    public Call<BaseResponse<Boolean>> deleteBaby(int babyId) {
        // Returns a Boolean; the caller decides how to refresh its list afterwards.
        return retrofit.create(HttpService.class).deleteBaby(babyId);
    }

    //我的签约列表
    public Call<BaseResponse<List<FamilyData>>> getFamilySignList() {
        // No parameters.
        return retrofit.create(HttpService.class).getFamilySignList();
    }

    //妈妈的孕期基本信息获取
    public Call<BaseResponse<PregnantInfo>> getPregnantInfo() {
        // Returns PregnantInfo. setPregnant below returns only its nested Pregnant type.
        return retrofit.create(HttpService.class).getPregnantInfo();
    }

    //妈妈的孕期基本信息录入
    public Call<BaseResponse<PregnantInfo.Pregnant>> setPregnant(Map<String, String> map) {
        // The response is decoded as the nested PregnantInfo.Pregnant class, not the outer
        // PregnantInfo.
        return retrofit.create(HttpService.class).setPregnant(map);
    }

    //新添加的孩子详情
    public Call<BaseResponse<BabyChange>> getBabyDeatil(int id) {
        // Takes an int id; the result is BabyChange.
        return retrofit.create(HttpService.class).getBabyDeatil(id);
    }

    //产检List
    public Call<BaseResponse<List<PregnantCheck>>> getPregnantChecks(int pregnantId) {
        // Keyed by pregnantId, the same id getBul takes.
        return retrofit.create(HttpService.class).getPregnantChecks(pregnantId);
    }

    //产检信息
    public Call<BaseResponse<CheckNotice>> getCheckNotice(int id) {
        // Keyed by an int id.
        return retrofit.create(HttpService.class).getCheckNotice(id);
    }

    //检查明细
    public Call<BaseResponse<ExamDetail>> getExamDetail(int checkId) {
        // Keyed by checkId.
        return retrofit.create(HttpService.class).getExamDetail(checkId);
    }


    //检查确认
    public Call<BaseResponse<Boolean>> examEnsure(int examId, int status) {
        // examId is sent first, then the status code.
        return retrofit.create(HttpService.class).examEnsure(examId, status);
    }

    //检查详情
    public Call<BaseResponse<Bul>> getBul(int pregnantId) {
        // Uses pregnantId, like getPregnantChecks, but returns a Bul.
        return retrofit.create(HttpService.class).getBul(pregnantId);
    }

    //获取处方用户信息
    public Call<BaseResponse<PrescriptionUser>> getPrescriptionUser() {
        // The wrapper is named getPrescriptionUser, but it calls HttpService.getUserInfo. Search
        // for that service name when tracing this call.
        return retrofit.create(HttpService.class).getUserInfo();
    }

    /*
    处方申请
     */
    public Call<BaseResponse<PrescriptionStatus>> prescriptionApply(Map<String, String> map) {
        // The result is PrescriptionStatus, not a Boolean.
        return retrofit.create(HttpService.class).prescriptionApply(map);
    }

    /*
    处方列表
     */
    public Call<BaseResponse<List<PrescriptionInfo>>> getPrescriptionList() {
        // No parameters.
        return retrofit.create(HttpService.class).getPrescriptionList();
    }

    /*
    处方申请详情
     */
    public Call<BaseResponse<PrescriptionApplyDetail>> getPrescriptionApplyDetail(int id) {
        // The int id selects the application detail.
        return retrofit.create(HttpService.class).getPrescriptionApplyDetail(id);
    }

    /*
    处方详情
     */
    public Call<BaseResponse<PrescriptionDetail>> getPrescriptionDetail(int id) {
        // Uses an int id like the apply detail, but returns PrescriptionDetail.
        return retrofit.create(HttpService.class).getPrescriptionDetail(id);
    }

    /*
    处方申请历史详情
     */
    public Call<BaseResponse<List<String>>> getApplyDetailList() {
        // Returns a list of plain strings.
        return retrofit.create(HttpService.class).getApplyDetailList();
    }

    /*
        获取随访通知接口
    */
    public Call<BaseResponse<List<SuifangRecord>>> getSuifangList(){
        // No parameters.
        return retrofit.create(HttpService.class).getSuifangList();
    }

    /*
     儿童全记录新增或修改
     */
    public Call<BaseResponse<Boolean>> childRecord(Map<String,String> map){
        // Overloaded with childRecord(int, int). This map form submits data and returns a Boolean,
        // while the other form reads a ChildRecord.
        return retrofit.create(HttpService.class).childRecord(map);
    }

    /*
    * 儿童全记录获取
    * */
    public Call<BaseResponse<ChildRecord>> childRecord(int childId,int type){
        // The read form of childRecord; Java picks it over the map form by its argument types.
        return retrofit.create(HttpService.class).childRecord(childId,type);
    }

    /*
    * 删除儿童转归围产
    * */
    public Call<BaseResponse<Boolean>> deleteChildRecord(int locationId){
        // Keyed by locationId.
        return retrofit.create(HttpService.class).deleteChildRecord(locationId);
    }

    /*
     * 获取所有儿童记录
     * */
    public Call<BaseResponse<ChildRecord>> allRecord(int childId){
        // Returns a single ChildRecord for the child, like the two-argument childRecord, but
        // without a type argument.
        return retrofit.create(HttpService.class).allRecord(childId);
    }

    /*
     * 获取血压糖
     * 参数 记录类型 type; 晨起10 中午11 午睡12 下午13 晚上14 其它15
     */
    public Call<BaseResponse<List<PressureSugarMonthData>>> getBloodPressure(String month, String day,int type) {
        // month and day are forwarded as strings, with no formatting or validation here.
        return retrofit.create(HttpService.class).getBloodPressure(month,day,type);
    }

    /*
     * 保存血压糖
     * pressureSugarType;//;10 血压;11 血糖;
     * bloodType;//10 晨起;11 中午;12 午睡;13 下午;14 晚上;15 其它;
     * 血压
     */
    public Call<BaseResponse<Boolean>> pressureSave(Map<String, String> map) {
        // The map carries the type codes listed above; this wrapper neither checks nor fills them.
        return retrofit.create(HttpService.class).pressureSave(map);
    }

    /*
     版本log
     */
    public Call<BaseResponse<Version>> getVersion(){
        // No parameters; returns Version.
        return retrofit.create(HttpService.class).getVersion();
    }

    //家庭申请解约
    public Call<BaseResponse> unSignDoctorApply(long doctorId) {
        // Both this and unSignDoctorApplyCancel take the same doctorId and return a raw
        // BaseResponse.
        return retrofit.create(HttpService.class).unSignDoctorApply(doctorId);
    }

    //取消解约申请
    public Call<BaseResponse> unSignDoctorApplyCancel(long doctorId) {
        // Uses the same id as unSignDoctorApply.
        return retrofit.create(HttpService.class).unSignDoctorApplyCancel(doctorId);
    }

    //获取默认资询人
    public Call<BaseResponse<ConsultFamily>> getDefaultConsult() {
        // Returns a ConsultFamily.
        return retrofit.create(HttpService.class).getDefaultConsult();
    }

    //获取最新一条需求
    public Call<BaseResponse<NewRequire>> getNewRequire() {
        // No parameters.
        return retrofit.create(HttpService.class).getNewRequire();
    }

    //获取需求详情
    public Call<BaseResponse<ConsultRequireBean>> getRequireDetail(long id) {
        // Returns ConsultRequireBean, a bean from the requestbody package.
        return retrofit.create(HttpService.class).getRequireDetail(id);
    }

    //取消需求
    public Call<BaseResponse<Boolean>> cancleRequire(long id) {
        // The wrapper is spelled cancleRequire, but it calls HttpService.cancelRequire.
        return retrofit.create(HttpService.class).cancelRequire(id);
    }

    //新建资询人
    public Call<BaseResponse<Boolean>> createConsultPerson(RequestBody map) {
        // Takes a prebuilt RequestBody, so the caller sets its content and media type. This
        // wrapper adds nothing.
        return retrofit.create(HttpService.class).createConsultPerson(map);
    }

    //修改资询人
    public Call<BaseResponse<Boolean>> putConsultPerson(RequestBody map) {
        // Same RequestBody input as createConsultPerson; only the endpoint differs.
        return retrofit.create(HttpService.class).putConsultPerson(map);
    }

    //资询人列表
    public Call<BaseResponse<List<ConsultFamily>>> createConsultPerson() {
        // This no-argument overload shares its name with the RequestBody creator above, but it
        // fetches the list through consultFamilyList.
        return retrofit.create(HttpService.class).consultFamilyList();
    }

    //资询人群详情
    public Call<BaseResponse<ConsultFamily>> consultPersonDetail(long id) {
        // Keyed by a long id.
        return retrofit.create(HttpService.class).consultPersonDetail(id);
    }

    //新建需求
    public Call<BaseResponse<Long>> createConsultRequire(RequestBody map) {
        // Returns a Long.
        return retrofit.create(HttpService.class).createConsultRequire(map);
    }

    //医生列表
    public Call<BaseResponse<List<AllInDoctor>>> allinDoctorList(Map<String,String> map){
        // Filter parameters come from the caller's map.
        return retrofit.create(HttpService.class).allinDoctorList(map);
    }

    //医生详情
    public Call<BaseResponse<AllInDoctor>> allinDoctorDetail(long id){
        // Returns one AllInDoctor.
        return retrofit.create(HttpService.class).allinDoctorDetail(id);
    }

    //获取订单列表
    public Call<BaseResponse<List<AllInDiseaseOrder>>> getDiseaseOrderList() {
        // No parameters.
        return retrofit.create(HttpService.class).getDiseaseOrderList();
    }

    //删除订单
    public Call<BaseResponse<Boolean>> deleteOrder(long id) {
        // Keyed by a long id.
        return retrofit.create(HttpService.class).deleteOrder(id);
    }

    //取消订单
    public Call<BaseResponse<Boolean>>cancelOrder(long id){
        // Uses the same long id form as deleteOrder.
        return retrofit.create(HttpService.class).cancelOrder(id);
    }

    //结束疾病咨询
    public Call<BaseResponse<Boolean>> endConsulOrder(long orderId,long staffId){
        // orderId comes first, then staffId.
        return retrofit.create(HttpService.class).endConsulOrder(orderId,staffId);
    }

    //查看患者健康服务评价
    public Call<BaseResponse<AllInOrderAppraise>>lookDiseaseAppraise(long orderId){
        // Keyed by orderId.
        return retrofit.create(HttpService.class).lookDiseaseAppraise(orderId);
    }

    //提交评价
    public Call<BaseResponse<Boolean>>postDiseaseAppraise(RequestBody body){
        // Takes a caller-built RequestBody.
        return retrofit.create(HttpService.class).postDiseaseAppraise(body);
    }

    //医生疾病资询订单预览
    public Call<BaseResponse<AllInDoctor>> diseaseOrderPre(long doctorId,long consultId){
        // doctorId is sent before consultId.
        return retrofit.create(HttpService.class).diseaseOrderPre(doctorId,consultId);
    }

    //生成订单
    public Call<BaseResponse<Boolean>> initDiseaseOrder(RequestBody body){
        // Takes a caller-built RequestBody.
        return retrofit.create(HttpService.class).initDiseaseOrder(body);
    }

    //疾病资询订单支付
    public Call<BaseResponse<GlhPayResult>> diseaseOrderPay(long orderId,int payFrom){
        // The payFrom int is forwarded as given.
        return retrofit.create(HttpService.class).diseaseOrderPay(orderId,payFrom);
    }

    //查看医生评论列表
    public Call<BaseResponse<List<AllInDoctorAppraise>>>diseaseAppraiseList(long consultId,int pageNo) {
        // Paged by pageNo, keyed by consultId.
        return retrofit.create(HttpService.class).diseaseAppraiseList(consultId,pageNo);
    }

    //开通中信授权
    public Call<BaseResponse<Boolean>> postZxAuth(){
        // No parameters; returns a Boolean.
        return retrofit.create(HttpService.class).postZxAuth();
    }

    //查询是否开通中信授权
    public Call<BaseResponse<Boolean>> getZxAuth(){
        // Takes no parameters, like postZxAuth, but calls a different endpoint.
        return retrofit.create(HttpService.class).getZxAuth();
    }

    //获取合算体检详情
    public Call<BaseResponse<List<HeSuanCheck>>> hsCheck(Map<String,String>map){
        // Query fields come from the caller's map.
        return retrofit.create(HttpService.class).hsCheck(map);
    }

    //获取合算体检医院列表
    public Call <BaseResponse<List<String>>>getHsHospital(){
        // Returns a list of plain strings.
        return retrofit.create(HttpService.class).getHsHospital();
    }

    //获取健康小屋的体检记录
    public Call<BaseResponse<List<HealthHouseRecord>>>getHealthHouseRecordList(Map<String,String>map){
        // Query fields come from the caller's map.
        return retrofit.create(HttpService.class).getHealthHouseRecordList(map);
    }

    //获取想和互联网医院列表
    public Call<BaseResponse<List<IHHospital>>> getIhHospitalList(Map<String,String>map){
        // Query fields come from the caller's map.
        return retrofit.create(HttpService.class).getIhHospitalList(map);
    }

    //获取当前医院的信息
    public Call<BaseResponse<IHHospital>> getIhHospitalDetail(int id,double longitude,double latitude){
        // Sends the int id, then longitude, then latitude.
        return retrofit.create(HttpService.class).getIhHospitalDetail(id,longitude,latitude);
    }

    //获取家庭档案列表
    public Call<BaseResponse<List<MyFamilyList>>>getFamilyList(){
        // No parameters.
        return retrofit.create(HttpService.class).getFamilyList();
    }

    //获取当前家庭详情
    public Call<BaseResponse<MyFamilyList>>getFamilyDetail(long id){
        // Keyed by a long id.
        return retrofit.create(HttpService.class).getFamilyDetail(id);
    }

    //解绑
    public Call<BaseResponse<Boolean>>getFamilyUnbind(long id){
        // Despite the get prefix, this wrapper just forwards the id to the service method of the
        // same name.
        return retrofit.create(HttpService.class).getFamilyUnbind(id);
    }

    //修改地址
    public Call<BaseResponse<Boolean>>getFamilyAddressUpdate(long relationId,String address){
        // relationId is sent first, then the address string.
        return retrofit.create(HttpService.class).getFamilyAddressUpdate(relationId,address);
    }

    //添加绑定
    public Call<BaseResponse<Object>>getFamilyAdd(Map<String,String>map){
        // The result is typed BaseResponse<Object>, so Gson decodes its data into generic
        // structures such as maps, lists, strings or doubles rather than a bean.
        return retrofit.create(HttpService.class).getFamilyAdd(map);
    }

    //校验密码
    public Call<BaseResponse<String>>checkPwd(String password){
        // Sends the password string and returns a String result.
        return retrofit.create(HttpService.class).checkPwd(password);
    }
}
