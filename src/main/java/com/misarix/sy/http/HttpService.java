/*
 * Declares the Retrofit contract for the app's backend. Each abstract method pairs one HTTP verb
 * and a relative path with a typed call, and Retrofit's create turns the interface into a working
 * client. Arguments become query parameters, path segments, multipart parts or a raw request body,
 * as their annotations say, and every reply is decoded into a BaseResponse wrapper, usually typed
 * with the expected data bean. Calling a method sends nothing: the returned Call runs only on
 * execute or enqueue, and each Call can run once, so a retry needs clone. Several paths are shared
 * by more than one method, and those methods differ only in the parameters they send and the type
 * used to decode the reply.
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
import com.misarix.sy.pojo.requestbody.ConsultRequireBean;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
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

/**
 * No path has a leading slash, so Retrofit resolves each one against the base URL set when the
 * client is built and keeps any path segments that URL already holds. That base URL must end in a
 * slash. Some paths serve more than one method here. account/login decodes either LoginRes or
 * Account. record/evaluate and record/evaluate/child each have two variants. record/send/doctor
 * returns Double without a type parameter and PayResult with one. selfrecord/save has a typed
 * method per measurement and a map-based one. Overloads such as applySign and childRecord are
 * resolved by Java signature, not by path.
 */
public interface HttpService {

    /**
     * Takes no arguments, so this interface adds no parameters to the GET. The version bean is
     * read from the wrapper's data.
     */
    @GET("version")
    Call<BaseResponse<Version>> getVersion();

    //退出登录
    @POST("account/login/out")
    Call<BaseResponse> logOut();

    //无码登陆
    @POST("account/login")
    Call<BaseResponse<LoginRes>> nlogin(@QueryMap Map<String, String> map);

    //验证码登陆
    @POST("account/login")
    Call<BaseResponse<Account>> phonelogin(@QueryMap Map<String, String> map);


    //发送短信获取验证码
    @POST("msg/sendmsg")
    Call<BaseResponse<String>> getIdentifyCode2(@QueryMap Map<String, String> map);

    //注册
    @POST("account/appreg")
    Call<BaseResponse<Boolean>> register(@Query("origin") String origin,
                                         @Query("mcode") String mcode,
                                         @Query("loginName") String loginName,
                                         @Query("loginPwd") String password);

    //忘记密码
    @POST("account/pwd/forget")
    Call<BaseResponse<LoginRes>> forgetPsd(@Query("phoneNumber") String phoneNumber,
                                           @Query("code") String code);


    //上传图片
    @POST("doupload/upload")
    @Multipart
    Call<BaseResponse<List<UpData>>> upPicture(@Part MultipartBody.Part body,
                                               @Query("origin") String feed,
                                               @Query("type") int type);


    //进入人脸
    @POST("real/")
    Call<BaseResponse<RealNameRes>> realName(@QueryMap Map<String, String> map);

    //上传人脸返回的token
    @POST("real/submit")
    Call<BaseResponse<Boolean>> fieldRealName(@Query("realToken") String realToken);

    //认证信息
    @GET("account/checkReal")
    Call<BaseResponse<Boolean>> isNameAuthentic();

    /**
     * Sends the map's entries as query parameters of a POST with an empty body. Retrofit throws
     * IllegalArgumentException when it builds the request from a map with a null key or null
     * value, so callers must leave out absent fields rather than map them to null.
     */
    @POST("account/realName")
    Call<BaseResponse<Boolean>> nameAuthentic(@QueryMap Map<String, String> map);



    /**
     * This zx/auth path is read with GET here and hit with POST just below. The Boolean data
     * answers the check.
     */
    @GET("zx/auth")
    Call<BaseResponse<Boolean>> getZxAuth();

    /**
     * Carries no arguments, so Retrofit sends this POST with an empty request body and no query
     * string.
     */
    @POST("zx/auth")
    Call<BaseResponse<Boolean>> postZxAuth();

    //核酸检测列表
    @GET("zx/hs/list")
    Call<BaseResponse<List<HeSuanCheck>>> hsCheck(@QueryMap Map<String, String> map);


    /**
     * Decodes data as a list of plain strings rather than beans, so the caller interprets each
     * entry itself.
     */
    @GET("zx/hs")
    Call<BaseResponse<List<String>>> getHsHospital();

    /**
     * Sends the password in the query string, which Retrofit URL-encodes. The reply's data is
     * decoded as a single String.
     */
    @GET("account/checkPwd")
    Call<BaseResponse<String>> checkPwd(@Query("pwd") String pwd);


    /**
     * The raw BaseResponse type gives the data field no declared type, so callers should read only
     * wrapper-level fields. The primitive accId is always sent, even when it is zero. A null
     * String drops its parameter from the URL.
     */
    @POST("account/changephone")
    Call<BaseResponse> changePhone(@Query("accId") long accId,
                                   @Query("oldphone") String oldphone,
                                   @Query("newphone") String newphone,
                                   @Query("oldcode") String oldcode,
                                   @Query("newcode") String newcode);
    //更换手机号
    @POST("account/changePhone/v2")
    Call<BaseResponse<Boolean>> changePhoneV2(@Query("pwdToken") String pwdToken,
                                   @Query("phoneNumber") String phoneNumber,
                                   @Query("code") String code);


    //获取医生列表
    @GET("team/list")
    Call<BaseResponse<List<DoctorListInfo>>> getDoctorList(@QueryMap Map<String, String> map);


    /**
     * 切记这里主要是评价内容,关于下拉列表的问题请看新接口.
     */
    // 获取医生评论
    @GET("doctor/feedbacks")
    Call<BaseResponse<List<EvaluateInfo>>> getFeedBacks(@Query("doctorId") long doctorId, @Query("pageNo") int pageNo);

    /**
     * 获取医生评论分类信息
     */
    @GET("doctor/feedbacks/type")
    Call<BaseResponse<DoctorEvaBean>> getDoctorFeedBacks(@Query("doctorId") long doctorId);


    //申请家庭医生
    @POST("sign/apply")
    Call<BaseResponse<Boolean>> applySign(@Query("teamId") long teamId,@Query("doctorId") long doctorId);

    //申请家庭医生
    @POST("acc/doctor/applysign")
    Call<BaseResponse<Boolean>> applySign(@Query("doctorId") long doctorId,
                                          @Query("name") String name,
                                          @Query("sex") String sex,
                                          @Query("age") int age,
                                          @Query("hospital") String hospital,
                                          @Query("dept") String dept,
                                          @Query("cardnum") String cardnum);

    /**
     * teamId is a primitive long, so 0 is sent literally rather than left out. The Boolean data
     * carries the check result.
     */
    @GET("team/feedback/check")
    Call<BaseResponse<Boolean>> checkFeedBack(@Query("teamId") long teamId);

    //评价医生
    @POST("doctor/feedback")
    Call<BaseResponse<Boolean>> evaluateDoctor2(@QueryMap Map<String, String> map);

    //评价团队
    @POST("team/feedback")
    Call<BaseResponse<Boolean>> evaluateTeam2(@QueryMap Map<String, String> map);

    //家庭医生详情
    @GET("team/detail")
    Call<BaseResponse<TeamDetail>> getTeamInfo(@Query("teamId") int teamId);

    //取消签约申请
    @POST("sign/apply/cancel")
    Call<BaseResponse<Boolean>> cancleApply(@Query("teamId") int teamId);

    //获取用户详情
    @GET("account/detail")
    Call<BaseResponse<LoginRes>> getUserDetailInfo();

    /**
     * Decodes into the same LoginRes bean as the account/detail call above, through a different
     * path. Which fields are filled depends on the reply.
     */
    @GET("account/basic")
    Call<BaseResponse<LoginRes>> getUserBaseInfo();


    /**
     * The raw BaseResponse returns no typed data, only the wrapper. Every map entry becomes a
     * query parameter of an empty-bodied POST, so the map must not hold null keys or values.
     */
    @POST("account/save")
    Call<BaseResponse> modifyUserInfo(@QueryMap Map<String, String> map);

    /**
     * The first key is spelled origen here, while the upload calls use origin, and each is sent
     * exactly as written. All three are Strings, so a null one is left out of the URL instead of
     * being sent empty.
     */
    @POST("feedback/save")
    Call<BaseResponse> suggestCommit(@Query("origen") String origen,
                                     @Query("title") String title,
                                     @Query("content") String content);

    @Multipart
    @POST("account/updateheadimg")
    Call<BaseResponse<String>> upHeadPortrait(@Part MultipartBody.Part file, @Query("origin") String origin);

    /**
     * This request, the cancel below and the final sign/off all take only teamId and return a raw
     * BaseResponse, so their outcome is read from the wrapper alone.
     */
    @POST("sign/off/apply")
    Call<BaseResponse> unSignDoctorApply(@Query("teamId") long teamId);

    //撤销解约申请
    @POST("sign/off/cancel")
    Call<BaseResponse> unSignDoctorApplyCancel(@Query("teamId") long teamId);


    //解约签约
    @POST("sign/off")
    Call<BaseResponse> unSignDoctor(@Query("teamId") long teamId);


    /**
     * recordId is a String here, while several other record calls take a long, so the caller
     * passes the id as text and Retrofit URL-encodes it.
     */
    @GET("record/xlz")
    Call<BaseResponse<ChinaDeviceRecord>> getChinaDeviceRecord(@Query("recordId") String recordId);


    /**
     * Issues a GET with no parameters and a raw BaseResponse, so the caller learns only the
     * wrapper's outcome.
     */
    @GET("task/record/share")
    Call<BaseResponse> uploadShareResults();


    //查询家庭联系人
    @GET("family/list")
    Call<BaseResponse<List<ConsultFamily>>> consultFamilyList();


    //查询默认联系人
    @GET("family/account")
    Call<BaseResponse<ConsultFamily>> getDefaultConsult();

    //联系人的详情
    @GET("family/account/{id}")
    Call<BaseResponse<ConsultFamily>> consultPersonDetail(@Path("id") long id);

    //编辑联系人的详情
    @PUT("family/account")
    Call<BaseResponse<Boolean>> putConsultPerson(@Body RequestBody body);


    //新增联系人
    @POST("family/account")
    Call<BaseResponse<Boolean>> createConsultPerson(@Body RequestBody body);


    //查询家庭成员
    @GET("family/list")
    Call<BaseResponse<List<NewFamiliesResponse>>> getNewFamilies();

    // 问诊订单支付
    @PUT("disease/order/pay")
    Call<BaseResponse<GlhPayResult>> diseaseOrderPay(@Query("diseaseOrderId") long diseaseOrderId, @Query("type") int type);

    /**
     * 获取预生成的问诊订单信息
     */
    @GET("disease/order/pre")
    Call<BaseResponse<AllInDoctor>> diseaseOrderPre(@Query("doctorId") long doctorId, @Query("diseaseOrderId") long diseaseOrderId);


    //创建问诊需求
    @POST("disease/require")
    Call<BaseResponse<Long>> createConsultRequire(@Body RequestBody body);

    //获取最新的问诊需求信息
    @GET("disease/require")
    Call<BaseResponse<NewRequire>> getNewRequire();

    //问诊医生列表
    @GET("disease/doctor/list")
    Call<BaseResponse<List<AllInDoctor>>> allinDoctorList(@QueryMap Map<String, String> map);

    //问诊订单列表
    @GET("disease/order")
    Call<BaseResponse<List<AllInDiseaseOrder>>> getDiseaseOrderList();

    // 获取问诊单的详细信息
    @GET("disease/require/{id}")
    Call<BaseResponse<ConsultRequireBean>> getRequireDetail(@Path("id") long id);


    //取消问诊单
    @PUT("disease/require")
    Call<BaseResponse<Boolean>> cancelRequire(@Query("id") long id);

    // 添加孩子页下一步
    @POST("child")
    Call<BaseResponse<Boolean>> addBaby(@QueryMap Map<String, String> map);

    // 孩子的列表
    @GET("child")
    Call<BaseResponse<List<BabyInfo>>> getBabys();

    // 删除宝宝
    @DELETE("child/{id}")
    Call<BaseResponse<Boolean>> deleteBaby(@Path("id") int babyId);

    // 宝宝接种列表
    @GET("child/{childId}")
    Call<BaseResponse<BabyVaccineList>> getVaccineList(@Path("childId") int childId);

    // 宝宝疫苗明细
    @GET("child/vaccine/{id}")
    Call<BaseResponse<VaccineInfo>> getVaccineDetail(@Path("id") int vaccineId);

    // 编辑疫苗接种状态和实际接种时间
    @PUT("child/vaccine/{id}")
    Call<BaseResponse<Boolean>> putVaccineDetail(@Path("id") int vaccineId, @QueryMap Map<String, String> map);


    //添加记录备注
    @POST("child/record")
    Call<BaseResponse<Boolean>> childRecord(@QueryMap Map<String, String> map);

    //儿童记录列表
    @GET("child/{childId}/record")
    Call<BaseResponse<ChildRecord>> childRecord(@Path("childId") int childId, @Query("pageNo") int pageNo);

    //查询一个宝宝的接种记录和身高体重记录
    @GET("child/{childId}/allRecord")
    Call<BaseResponse<ChildRecord>> allRecord(@Path("childId") int childId);

    //删除一条检查记录
    @POST("child/record/{id}")
    Call<BaseResponse<Boolean>> deleteChildRecord(@Path("id") int id);


    //获取所有家庭成员
    @GET("family/")
    Call<BaseResponse<List<MyFamilyList>>> getFamilyList();


    //获取家庭成员详情
    @GET("family/{id}")
    Call<BaseResponse<MyFamilyList>> getFamilyDetail(@Path("id") long id);

    //获取健康档案
    @GET("umedc/rcds")
    Call<BaseResponse<List<Record>>> getRecords(@Query("userId") String userId);

    //用药情况 umedc/item/zyyyqk
    @GET("umedc/item/zyyyqk")
    Call<BaseResponse<List<DrugUse>>> getDrugUse(@Query("nnid") long nnid);

    //一般情况 umedc/item/jbqk
    @GET("umedc/item/jbqk")
    Call<BaseResponse<GeneralSituation>> getGeneralSituation(@Query("nnid") long nnid);

    /**
     * Follows the same nnid-keyed pattern as the other umedc/item calls: one record item is
     * fetched by the long nnid, here decoded as EvaluationGuidance.
     */
    @GET("umedc/item/tjjg")
    Call<BaseResponse<EvaluationGuidance>> getEvaluationGuidance(@Query("nnid") long nnid);

    //中医 umedc/item/tcm
    @GET("umedc/item/tcm")
    Call<BaseResponse<HerbalistDoctor>> getHerbalistDoctor(@Query("nnid") long nnid);

    //一般物理检查 umedc/item/Chati
    @GET("umedc/item/Chati")
    Call<BaseResponse<PhysicalExamination>> getPhysicalExamination(@Query("nnid") long nnid);

    //主要健康问题 umedc/item/xczyjk
    @GET("umedc/item/xczyjk")
    Call<BaseResponse<MainProblems>> getMainProblems(@Query("nnid") long nnid);

    //所有孕检列表
    @GET("pregnant/check/list")
    Call<BaseResponse<List<PregnantCheck>>> getPregnantChecks(@Query("pregnantId") int pregnantId);

    // 孕检提醒
    @GET("pregnant/check/notice")
    Call<BaseResponse<CheckNotice>> getCheckNotice(@Query("pregnantId") int pregnantId);

    //确认孕检
    @POST("pregnant/check/ensure")
    Call<BaseResponse<Boolean>> examEnsure(@Query("id") int id, @Query("pregnantId") int pregnantId);

    //孕检详情
    @GET("pregnant/check/detail")
    Call<BaseResponse<ExamDetail>> getExamDetail(@Query("id") int id);

    //查看签约医生信息
    @GET("doctor/detail")
    Call<BaseResponse<DoctorInfo>> getDoctorInfo(@Query("doctorId") long doctorId);




    //自测历史记录
    @GET("selfrecord/getHistory")
    Call<BaseResponse<List<CommonHistroyReponse>>> getHistroyInfo(@Query("userId") long userId,
                                                                  @Query("type") int type,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    //住院治疗 umedc/item/zyzl
    @GET("umedc/item/zyzl")
    Call<BaseResponse<List<HospitalCourse>>> getHospitalCourse(@Query("nnid") long nnid);

    //辅助检查 umedc/item/fzjc
    @GET("umedc/item/fzjc")
    Call<BaseResponse<SupplementaryExamination>> getSupplementaryExamination(@Query("nnid") long nnid);

    //脏器功能 umedc/item/zqgn
    @GET("umedc/item/zqgn")
    Call<BaseResponse<OrganFunction>> getOrganFunction(@Query("nnid") long nnid);

    //生活方式 umedc/item/shfs
    @GET("umedc/item/shfs")
    Call<BaseResponse<LifeStyle>> getLifeStyle(@Query("nnid") long nnid);

    //预防接种 umedc/item/yfjz
    @GET("umedc/item/yfjz")
    Call<BaseResponse<List<PreventiveInoculation>>> getPreventiveInoculation(@Query("nnid") long nnid);

    //预览基本信息 umedc/basic
    @GET("umedc/basic")
    Call<BaseResponse<RecordBasic>> getRecordBasic(@Query("nnid") long nnid);

    //预览解读页面 umedc/item
    @GET("umedc/item")
    Call<BaseResponse<RecordHeader>> getRecordHeader(@Query("nnid") long nnid);

    //健康指数
    @GET("record/evaluate")
    Call<BaseResponse<HealthAssess>> getRecordEvalute(@Query("userId") long userId);


    //根据报告id查询 健康指数
    @GET("record/evaluate")
    Call<BaseResponse<HealthAssess>> getRecordEvaluteById(@Query("userId") long userId, @Query("recordId") long recordId);

    //体成分评估
    @GET("record/evaluate/child")
    Call<BaseResponse<BodyComposition>> getHealthBodyRecode(@Query("userId") long userId, @Query("recordId") long recordId, @Query("type") int type);

    //单项评估
    @GET("record/evaluate/child")
    Call<BaseResponse<CommonHealthData>> getHealthRecode(@Query("userId") long userId, @Query("recordId") long recordId, @Query("type") int type);

    /**
     * Data is declared as Object, so the converter chooses a generic representation and callers
     * must inspect or cast it. The method sends a POST, and each map entry becomes a query
     * parameter.
     */
    @POST("family/")
    Call<BaseResponse<Object>> getFamilyAdd(@QueryMap Map<String, String> map);


    /**
     * The boxed Long and Integer parameters let the caller leave out familyId or fileOr, because
     * Retrofit drops any query parameter whose value is null. With only phone set, for example,
     * the URL carries phone alone. nickName is also dropped when it is null.
     */
    @POST("family/add")
    Call<BaseResponse> addFamily(@Query("familyId") Long familyId,
                                 @Query("phone") String phone,
                                 @Query("nickName") String nickName,
                                 @Query("fileOr") Integer fileOr
    );


    /**
     * The id fills the {id} segment, URL-encoded by Retrofit, and cannot be null because it is a
     * primitive long. A null address drops the address parameter, leaving a POST with only the
     * path.
     */
    @POST("family/{id}/update")
    Call<BaseResponse<Boolean>> getFamilyAddressUpdate(@Path("id") long id,
                                                       @Query("address") String address);

    @POST("family/{id}/unbind")
    Call<BaseResponse<Boolean>> getFamilyUnbind(@Path("id") long id);

    /**
     * Takes no arguments and sends no paging parameters, so the whole Address list arrives in one
     * reply.
     */
    @GET("query/web/cityjson")
    Call<BaseResponse<List<Address>>> getAddress();


    /**
     * Map entries become query parameters of the GET. The trailing slash in record/ is kept, so
     * the request path ends in a slash before the query string.
     */
    @GET("record/")
    Call<BaseResponse<List<HealthHouseRecord>>> getHealthHouseRecordList(@QueryMap Map<String, String> map);


    //健康评估历史列表
    @GET("record/evaluate/history")
    Call<BaseResponse<List<CommonHistroyReponse>>> getHistroyRecordInfo(@Query("userId") long userId,
                                                                        @Query("type") int type,
                                                                        @Query("pageNo") int pageNo,
                                                                        @Query("pageSize") int pageSize);

    //检测历史记录
    @GET("record/en/history")
    Call<BaseResponse<List<HistoryRecord>>> getHistoryRecord(@Query("userId") long userId, @Query("pageNo") int pageNo);

    /**
     * Passes recordId as text, as getChinaDeviceRecord does, and decodes the reply's data as one
     * String.
     */
    @GET("record/kt")
    Call<BaseResponse<String>> getRecordKt(@Query("recordId") String recordId);

    //医生健康建议
    @GET("record/doctor/info")
    Call<BaseResponse<DoctorHealthAdvice>> getDoctorHealthInfo(@Query("rid") String rid);

    //评价医生建议
    @POST("record/doctor/estimate")
    Call<BaseResponse<Boolean>> submitDoctorAdvice(@Query("rid") String rid, @Query("score") int score);


    //下单前获取订单信息
    @GET("yymall/orderbeforepay")
    Call<BaseResponse<OrderBeforResponse>> postOrderBefor(@Query("goodsId") long goodsId, @Query("type") int type);

    //提交订单支付
    @POST("yymall/pay")
    Call<BaseResponse<OrderResponse>> postOrderInfo(@QueryMap Map<String, String> map);

    /**
     * total is a primitive int, so the amount is sent as a whole number in whatever unit the
     * caller uses. All three values are required and go into the query string of this POST.
     */
    @POST("jkb/pay/app/check")
    Call<BaseResponse<Boolean>> checkPay(@Query("id") long id, @Query("orderCode") String orderCode, @Query("total") int total);


    //问诊医生详情
    @GET("disease/doctor/{id}")
    Call<BaseResponse<AllInDoctor>> allinDoctorDetail(@Path("id") long id);


    /**
     * dayNum is sent as given. The interface does no range check, so a negative or out-of-range
     * day reaches the server unchanged.
     */
    @GET("pregnant/baby/change")
    Call<BaseResponse<BabyChange>> getBabyDeatil(@Query("dayNum") int dayNum);


    // 邀请后回复邀请
    @POST("family/answer")
    Call<BaseResponse> invitatReply(@Query("relativeId") Long relativeId,
                                    @Query("result") Integer result,
                                    @Query("nickName") String nickName,
                                    @Query("fileOr") Integer fileOr);

    // 申请解读
    @POST("record/send")
    Call<BaseResponse<Integer>> applyRecord(@Query("recordId") long recordId);


    //选择医生并获取价格
    @POST("record/send/doctor")
    Call<BaseResponse<Double>> selectDoctortoRecord(@Query("recordId") long recordId, @Query("doctorId") long doctorId);

    //选择医生并支付
    @POST("record/send/doctor")
    Call<BaseResponse<PayResult>> selectDoctortoPay(@Query("recordId") long recordId, @Query("doctorId") long doctorId, @Query("type") int type);

    //取消订单
    @PUT("disease/order/cancel")
    Call<BaseResponse<Boolean>> cancelOrder(@Query("id") long id);

    /**
     * Uses PUT with the id in the path and no body, so Retrofit sends an empty request body. The
     * Boolean data reports the outcome.
     */
    @PUT("disease/order/delete/{id}")
    Call<BaseResponse<Boolean>> deleteOrder(@Path("id") long id);

    //结束问诊
    @PUT("disease/order/{id}")
    Call<BaseResponse<Boolean>> endConsulOrder(@Path("id") long id, @Query("type") long type);


    /**
     * Both parameters are primitives, so a type of 0 is still sent. Results are decoded as a list
     * of appraise beans, with no page parameter.
     */
    @GET("disease/appraise/list")
    Call<BaseResponse<List<AllInDoctorAppraise>>> diseaseAppraiseList(@Query("doctorId") long doctorId, @Query("type") int type);


    // 添加问诊评论
    @POST("disease/appraise")
    Call<BaseResponse<Boolean>> postDiseaseAppraise(@Body RequestBody body);

    // 查看问诊评论
    @GET("disease/appraise")
    Call<BaseResponse<AllInOrderAppraise>> lookDiseaseAppraise(@Query("diseaseOrderId") long diseaseOrderId);


    //疾病自测相关

    // 保存血压数据
    @POST("selfrecord/save")
    Call<BaseResponse> saveBloodPressure(@Query("userId") long userId, @Query("type") int type,
                                         @Query("recordTime") String recordTime, @Query("systolicPressure") Double systolicPressure,
                                         @Query("diastolicPressure") Double diastolicPressure);

    // 保存血糖数据
    @POST("selfrecord/save")
    Call<BaseResponse> saveBloodSugar(@Query("userId") long userId, @Query("type") int type,
                                      @Query("recordTime") String recordTime, @Query("bloodSugar") Double bloodSugar,
                                      @Query("sugarType") int sugarType);

    // 保存血氧数据
    @POST("selfrecord/save")
    Call<BaseResponse> saveBloodOxygen(@Query("userId") long userId, @Query("type") int type,
                                       @Query("recordTime") String recordTime, @Query("bloodOxygen") Double bloodOxygen);

    // 保存腰臀围数据
    @POST("selfrecord/save")
    Call<BaseResponse> saveWaistHipCircumference(@Query("userId") long userId, @Query("type") int type,
                                                 @Query("recordTime") String recordTime, @Query("waistCircum") Double waistCircum,
                                                 @Query("hipCircum") Double hipCircum);

    // 保存身高体重数据
    @POST("selfrecord/save")
    Call<BaseResponse> saveHeightWeight(@Query("userId") long userId, @Query("type") int type,
                                        @Query("recordTime") String recordTime, @Query("height") Double height,
                                        @Query("weight") Double weight);

    // 保存体温数据
    @POST("selfrecord/save")
    Call<BaseResponse> saveTemperature(@Query("userId") long userId, @Query("type") int type,
                                       @Query("recordTime") String recordTime, @Query("temperature") Double temperature);

    // 保存心电数据
    @POST("selfrecord/save")
    Call<BaseResponse> saveEcg(@Query("userId") long userId, @Query("type") int type,
                               @Query("recordTime") String recordTime, @Query("ecg") Double ecg);


    //获取血压日报月报
    @GET("selfrecord/getHistoryByMonth")
    Call<BaseResponse<List<PressureSugarMonthData>>> getBloodPressure(@Query("measureTime") String measureTime, @Query("phoneNumber") String phoneNumber, @Query("type") int type);

    //获取穿戴设备服务
    @GET("osahs/getserver")
    Call<BaseResponse<WearServiceResponse>> getWearService();

    // 获取日常监测报告
    @GET("selfrecord/analysis")
    Call<BaseResponse<DailyMonitorReportResponse>> getDailyMonitorReport(@Query("userId") long userId);

    // 获取签约信息
    @GET("sign/init")
    Call<BaseResponse<SignTeam>> getSignInfo();

    //获取档案分享token
    @GET("open/record/share")
    Call<BaseResponse<String>> getShareToken(@Query("recordId") long recordId);

    //获取消息
    @GET("app/info/inmess")
    Call<BaseResponse<List<StationInfoResponse>>> getStationInfo(@Query("accId") long accId,
                                                    @Query("classify") Integer classify,
                                                    @Query("type") Integer type,
                                                    @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize);


    //反馈医生
    @POST("acc/doctor/feedback")
    Call<BaseResponse> feedBack(@Query("doctorId") long doctorId,
                                @Query("type") int type,
                                @Query("content") String content);

    // 签约医生
    @POST("acc/doctor/sign")
    Call<BaseResponse<PayResult>> signDoctor(@Query("doctorId") long doctorId, @Query("type") int type);

    //全网医院信息
    @GET("hospital/search")
    Call<BaseResponse<List<HospitalInfo>>> getHospitallist(@QueryMap Map<String, Object> map);

    //家庭签约成员列表
    @GET("account/family")
    Call<BaseResponse<List<FamilyData>>> getFamilySignList();

    //为家人签约
    @POST("account/family")
    Call<BaseResponse<Boolean>> signForOld(@QueryMap Map<String, String> map);

    //随访记录列表
    @GET("suifang/list")
    Call<BaseResponse<List<SuifangRecord>>> getSuifangList();

    /**
     * Takes no arguments and decodes a single EmInfo bean from emchart/get.
     */
    @GET("emchart/get")
    Call<BaseResponse<EmInfo>> getEmInfo();

    /**
     * Takes no arguments and decodes a list of PatientInformation beans.
     */
    @GET("tci/userInfo")
    Call<BaseResponse<List<PatientInformation>>> getPatientInformation();


    //处方申请
    @POST("prescription")
    Call<BaseResponse<PrescriptionStatus>> prescriptionApply(@QueryMap Map<String, String> map);

    //处方列表
    @GET("prescription")
    Call<BaseResponse<List<PrescriptionInfo>>> getPrescriptionList();

    //处方申请详情
    @GET("prescription/{id}")
    Call<BaseResponse<PrescriptionApplyDetail>> getPrescriptionApplyDetail(@Path("id") int id);

    //处方回复详情
    @GET("prescription/{id}/reply")
    Call<BaseResponse<PrescriptionDetail>> getPrescriptionDetail(@Path("id") int id);

    /**
     * Decodes a list of plain strings rather than beans, with no parameters sent.
     */
    @GET("prescription/passApply")
    Call<BaseResponse<List<String>>> getApplyDetailList();

    /**
     * Decodes one PrescriptionUser bean. No parameter names the user.
     */
    @GET("prescription/account/info")
    Call<BaseResponse<PrescriptionUser>> getUserInfo();



    //获取轮播图信息
    @GET("index/getList")
    Call<BaseResponse<List<WheelImage>>> getList(@Query("type") int type);

    /**
     * Pages by pageNo only. No page size is sent, so the size is whatever the server applies.
     */
    @GET("hospital/article/list")
    Call<BaseResponse<List<ChatNotify>>> getChatNotifyList(@Query("pageNo") int pageNo);

    /**
     * The long id of one list entry is sent as the id query parameter to fetch a single
     * ChatNotify.
     */
    @GET("hospital/article/info")
    Call<BaseResponse<ChatNotify>> getChatNotify(@Query("id") long id);

    /**
     * Fetches the tag list with no arguments, unlike the feedback calls above, which take a doctor
     * id.
     */
    @GET("doctor/tags")
    Call<BaseResponse<List<EvaluateDoctor2Tags>>> getEvaluateDoctor2Tags();

    //孕周信息
    @GET("women/init")
    Call<BaseResponse<PregnantInfo>> getPregnantInfo();

    /**
     * Decodes the nested Pregnant type of PregnantInfo, not the outer bean that getPregnantInfo
     * returns, so the reply's data is one inner record. The map entries become query parameters of
     * the POST.
     */
    @POST("pregnant/init")
    Call<BaseResponse<PregnantInfo.Pregnant>> setPregnant(@QueryMap Map<String, String> map);

    /**
     * weekNum is a primitive int, sent as it is, and the reply is a single Bul bean.
     */
    @GET("pregnant/b/list")
    Call<BaseResponse<Bul>> getBul(@Query("weekNum") int weekNum);


    // 修改密码
    @POST("account/pwd")
    Call<BaseResponse<Boolean>> changePsd(@Query("pwdToken") String token, @Query("pwd") String pwd,
                                          @Query("ensurePwd") String ensurePwd);


    // 互联网医院列表
    @GET("ih/hospital/list")
    Call<BaseResponse<List<IHHospital>>> getIhHospitalList(@QueryMap Map<String, String> map);

    // 互联网医院详情
    @GET("ih/hospital/{id}")
    Call<BaseResponse<IHHospital>> getIhHospitalDetail(@Path("id") long id, @Query("longitude") double longitude,
                                                       @Query("latitude") double latitude);

    //首页资讯
    @GET("article/app/index")
    Call<BaseResponse<List<HealthInfo>>> getMainInfo();

    //获取健康资讯分类
    @GET("article/classifys")
    Call<BaseResponse<List<HealthIndex>>> getHealthIndex();

    // 根据分类获取健康资讯新闻列表
    @GET("article/getArticles")
    Call<BaseResponse<List<HealthInfo>>> getHealthInfo(@Query("pageNo") String pageNo, @Query("classify") String classify,
                                                       @Query("pageSize") String pageSize,@Query("type") String type);


    /**
     * Takes no arguments and decodes the history list into TaiChiHistory beans.
     */
    @GET("equip/bong/evaluating/list")
    Call<BaseResponse<List<TaiChiHistory>>> getTaiChiHistory();

    //保存自测数据
    @POST("selfrecord/save")
    Call<BaseResponse<Boolean>> pressureSave(@QueryMap Map<String, String> map);


    /**
     * The caller builds the RequestBody, so its content type and bytes are sent exactly as given.
     * Retrofit applies no converter to a RequestBody parameter.
     */
    @POST("disease/order")
    Call<BaseResponse<Boolean>> initDiseaseOrder(@Body RequestBody bodyJson);


    /**医院地图接口*/
    @GET("house/applist")
    Call<BaseResponse<List<HospitalLocationResponse>>> getHospitalLocations(
            @Query("lng") double lng,
            @Query("lat") double lat,
            @Query("type") Integer type,
            @Query("pageNo") int page,
            @Query("pageSize") int num
    );

    /**地图查看周边的接口请求*/
    @GET("house/appmap")
    Call<BaseResponse<List<HospitalLocationNearByResponse>>> getHospitalLocationNearBy(
            @Query("lng") double lng,
            @Query("lat") double lat,
            @Query("size") Double size
    );
}
