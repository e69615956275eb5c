/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps one server path and
 * verb, and Retrofit builds the implementation that turns the call arguments into a request. Every
 * method returns an RxJava Observable that emits the decoded response body, wrapped in
 * BaseEntity<T>; previewReckoningResult is the one method that uses ResponseEntity<T> instead. The
 * calls cover notices, company switching and login, outbound orders, stock counts, restaurant
 * orders, reports, settlement and file upload. Where the server expects an order of use, it shows
 * in the types: an id returned by one call, such as the PdIdEntity from addPd, is passed to later
 * calls like upSign, preSign and getPdDetail.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.common.http.entity.ResponseEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSettleInfoEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSkIdEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;
import com.renvolix.delivery.http.entity.collection.WaitingCollectedCompleteDetails;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdNewTabEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.home.entity.HomeNoticeEntity;
import com.renvolix.delivery.mvp.login.entity.AmapKeyEntity;
import com.renvolix.delivery.mvp.login.entity.CheckPassEntity;
import com.renvolix.delivery.mvp.login.entity.LocationSettingEntity;
import com.renvolix.delivery.mvp.login.entity.LoginTypeEntity;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.entity.DcInfoEntity;
import com.renvolix.delivery.mvp.my.entity.DelWarnReportEntity;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderListEntity;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderSumEntity;
import com.renvolix.delivery.mvp.my.entity.DisEntity;
import com.renvolix.delivery.mvp.my.entity.PdDetailEntity;
import com.renvolix.delivery.mvp.my.entity.PdIdEntity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.entity.StoreManageHistoryListEntity;
import com.renvolix.delivery.mvp.my.entity.StoreManageListEntity;
import com.renvolix.delivery.mvp.my.message.entity.HaveSendResMessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageDetailsEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageListEntity;
import com.renvolix.delivery.mvp.my.report.entity.CommonDocEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportSumEntity;
import com.renvolix.delivery.mvp.my.report.entity.YSHZDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.CommonAuth;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderDetailEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderSumEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindNumEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindRestaurantListEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.AddOrdeTbListEntity;
import com.renvolix.delivery.mvp.outorder.entity.EndOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.PZImagesEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.entity.SimpleOrderPreEntity;
import com.renvolix.delivery.mvp.outorder.entity.SortRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.TborderNumEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /*************************************** 个人信息模块 **********************************************/
    /**
     * 获取首页弹出提示信息
     */
    @GET("api/common/sys/notice/tooltip")
    Observable<BaseEntity<HomeNoticeEntity>> getHomeNoitce();

    /**
     * 获取首页弹出提示信息后改变状态
     */
    @PUT("api/common/sys/notice/read")
    Observable<BaseEntity<String>> closeNotice(@Body RequestBody body);

    /**
     * 查询最新合并后的搜索关键字类型
     */
    @GET("api/common/searchParamAll")
    Observable<BaseEntity<ReportConditionEntity>> getAllFilter();

    /*************************************** 个人中心模块 **********************************************/

    /**
     * 获取分销商品牌信息
     */
    @GET("api/common/res/setting")
    Observable<BaseEntity<CtSettingEntity>> getCtSetting();

    /**
     * 其他客户版本设置信息查询
     */
    @GET("api/common/dis/setting")
    Observable<BaseEntity<DisSettingEntity>> getDisSetting();

    /**
     * 获取登录信息
     */
    @GET("api/login/switch/loginType")
    Observable<BaseEntity<LoginTypeEntity>> getLoginType(@Query("clientMd5") String md5);

    /**
     * 发送短信
     */
    @GET("api/login/switch/sendSms")
    Observable<BaseEntity<String>> sendSms();

    /**
     * 同步查询我所在的公司列表
     */
    @GET("api/ucenter/otherDisList")
    Observable<BaseEntity<List<DisEntity>>> getMyDis();

    /**
     * 切换公司请求密码后续操作
     */
    @FormUrlEncoded
    @POST("api/login/switch/login/pass")
    Observable<BaseEntity<LoginUserInfoEntity>> changeDisPass(@Field("disId") int disId, @Field("pass") String pass);

    /**
     * 切换公司请求短信验证码后续操作
     */
    @GET("api/login/switch/login/sms")
    Observable<BaseEntity<LoginUserInfoEntity>> changeDisSms(@Query("disId") int disId, @Query("sms") String sms);

    /**
     * 切换公司 直接使用免密验证
     */
    @GET("api/login/switch/login/direct")
    Observable<BaseEntity<LoginUserInfoEntity>> changeDisMd(@Query("disId") int disId, @Query("clientMd5") String md5,
                                                            @Query("deviceName") String deviceName,
                                                            @Query("deviceOs") String deviceOs,
                                                            @Query("appVersion") String appVersion);

    /**
     * 直接切换公司登录
     */
    @GET("api/ucenter/qiehuan")
    Observable<BaseEntity<LoginUserInfoEntity>> changeDis(@Query("disId") int disId);

    /**
     * 切换公司请求是否需要验证接口
     */
    @GET("api/login/switch/checkUserPass")
    Observable<BaseEntity<CheckPassEntity>> checkPass(@Query("disId") int disId);

    /**
     * 登出
     * /login/logout
     */
    @POST("/api/login/logout")
    Observable<BaseEntity<String>> loginOut();

    /**
     * 获取地图key
     * {type: ”MAP“}
     */
    @GET("api/common/mapKey")
    Observable<BaseEntity<AmapKeyEntity>> getAmapKey(@Query("type") String type);

    /**
     * 获取模块权限
     */
    @GET("api/common/moduleAuth")
    Observable<BaseEntity<CommonAuth>> moduleAuth();

    /*********************************************出库单模块****************************************/

    /**
     * 获取添加 出库单 去配送可选餐厅Tab ids=[191] key
     */
    @GET("api/outOrder/release/route/types/all")
    Observable<BaseEntity<AddOrdeTbListEntity>> getAddOrderTb(@Query("ids") String ids, @Query("key") String key);

    /**
     * 查询餐厅的在线支付授权信息
     */
    @GET("api/common/onlinePay/check ")
    Observable<BaseEntity<ResBindEntity>> checkOnLinePay(@Query("resId") int resId);

    /**
     * 查询餐厅的 微信公众号 绑定信息
     */
    @GET("api/common/disBindMchStateAndResBindGzhState")
    Observable<BaseEntity<ResBindEntity>> checkResBindStatus(@Query("resId") int resId);

    /**
     * 结束出库 获取参数
     * <p>
     * /outOrder/over/info?id=id
     */
    @GET("api/outOrder/over/info")
    Observable<BaseEntity<EndOrderEntity>> getEndOutInfo(@Query("id") String id);

    /**
     * /deliveryOrder/jieTuInfo/id
     * 获取拍照的图片和说明
     */
    @GET("api/outOrder/deliveryOrder/jieTuInfo")
    Observable<BaseEntity<PZImagesEntity>> getPZImages(@Query("id") Integer id);


    /**
     * /deliveryOrder/updateJieTu
     * 结束拍照
     */
    @POST("api/outOrder/deliveryOrder/updateJieTu")
    Observable<BaseEntity<String>> postPZ(@Body RequestBody body);

    /**
     * 餐厅配送单预览
     */
    @GET("api/v150/res/psOrder/list/preview/v2")
    Observable<BaseEntity<SimpleOrderPreEntity>> getSimpleOrderPreview(@Query("resId") int resId,
                                                                       @Query("startDate") String startDate,
                                                                       @Query("endDate") String endDate);

    /*********************************************盘点模块****************************************/

    /**
     * 获取盘点需要的信息
     */
    @GET("api/iteration/v23/dcpd/save/base")
    Observable<BaseEntity<DcInfoEntity>> getDcInfo();

    /**
     * iteration/v23/dcpd/res/types?resId=6064
     * 餐厅绑定禁用库存类别状态查询
     */
    @GET("api/iteration/v23/dcpd/res/types")
    Observable<BaseEntity<StoreManageListEntity>> getDcList(@Query("resId") int resId);

    /**
     * 盘点 预览
     */
    @GET("api/iteration/v23/dcpd/sign/info")
    Observable<BaseEntity<PreStoreManageEntity>> preSign(@Query("dcpdId") Integer id);

    /**
     * 添加盘点单
     */
    @POST("api/iteration/v23/dcpd/save")
    Observable<BaseEntity<PdIdEntity>> addPd(@Body RequestBody body);

    /**
     * 修改盘点单
     */
    @PUT("api/iteration/v23/dcpd/update")
    Observable<BaseEntity<PdIdEntity>> updatePd(@Body RequestBody body);

    /**
     * 根据盘点单id获取盘点单详情
     */
    @GET("api/iteration/v23/dcpd/detail")
    Observable<BaseEntity<PdDetailEntity>> getPdDetail(@Query("dcpdId") Integer dcpdId);

    /**
     * 上传签名
     */
    @FormUrlEncoded
    @PUT("api/iteration/v23/dcpd/sign")
    Observable<BaseEntity<String>> upSign(@Field("dcpdId") Integer dcpdId, @Field("signImg") String signImg);

    /**
     * 根据条件查询仓库盘点单历史列表
     */
    @GET("api/iteration/v23/dcpd/list/history")
    Observable<BaseEntity<StoreManageHistoryListEntity>> getPdHistoryList(@Query("currPage") Integer currPage,
                                                                          @Query("pageSize") Integer pageSize);

    /******************************************餐厅订货***************************************************/

    /**
     * 绑定餐厅可选列表
     */
    @GET("api/ucenter/restauran/list/invitation/bind")
    Observable<BaseEntity<BindRestaurantListEntity>> getBindRestList(@Query("isBindGzh") String isBindGzh,
                                                                     @Query("isHavePhone") String isHavePhone);

    /**
     * 绑定餐厅数量
     */
    @GET("api/ucenter/restauran/list/invitation/bind/num")
    Observable<BaseEntity<BindNumEntity>> getBindRestNum();

    /**
     * 餐厅餐盒类别列表
     */
    @GET("api/baodan/faqi/tablewareType")
    Observable<BaseEntity<List<TablewareTypeEntity>>> getNewTab();

    /**
     * 获取餐厅订货单详情
     */
    @GET("api/iteration/v23/tborder/detail")
    Observable<BaseEntity<RestOrderDetailEntity>> getRestOrderDetail(@Query("toId") int toId);

    /**
     * 新餐盒页面 获取参数
     */
    @GET("api/baodan/faqi/clickBtn")
    Observable<BaseEntity<GetBdEntity>> getBd();

    /**
     * 新餐盒页面 获取餐盒类别
     */
    @GET("api/baodan/faqi/queryTypeByResId")
    Observable<BaseEntity<BdNewTabEntity>> getRestType(@Query("id") Integer resId);

    /**
     * 新餐盒页面 选择线路 获取参数
     */
    @POST("api/baodan/faqi/chooseRoute")
    Observable<BaseEntity<GetBdEntity>> chooseBdRoute(@Body RequestBody body);

    /**
     * 新餐盒页面 选择自定义线路 获取餐厅列表数据
     */
    @POST("api/baodan/faqi/queryRouteRes")
    Observable<BaseEntity<BdRestCustomListEntity>> chooseCustomRestBd(@Body RequestBody body);

    /**
     * 新餐盒页面 选择非自定义线路获取餐厅列表数据
     */
    @POST("api/baodan/faqi/queryRouteRes")
    Observable<BaseEntity<BdRestEntity>> chooseRestBd(@Body RequestBody body);

    /**
     * 查询所有餐厅订货单列表
     */
    @GET("api/iteration/v23/tborder/list")
    Observable<BaseEntity<RestOrderListEntity>> getRestOrderList(@QueryMap Map<String, String> param);

    /**
     * 查询所有餐厅订货单列表头部数据
     */
    @GET("api/iteration/v23/tborder/list/sum")
    Observable<BaseEntity<RestOrderSumEntity>> getRestOrderListSum(@QueryMap Map<String, String> param);

    /*********************************************报单模块****************************************/

    /**
     * 报单列表
     */
    @GET("api/baodan/ucenter/list")
    Observable<BaseEntity<BdListEntity>> getBdList(@QueryMap Map<String, String> param);

    /**
     * 报单详情
     */
    @GET("api/baodan/ucenter/detail")
    Observable<BaseEntity<BdDetailEntity>> getBdDetail(@Query("id") Integer id);

    /**
     * 新增报单
     */
    @POST("api/baodan/faqi/addBaoDan")
    Observable<BaseEntity<String>> addBd(@Body RequestBody body);

    /**
     * 修改报单
     */
    @PUT("api/baodan/ucenter/update")
    Observable<BaseEntity<String>> updateBd(@Body RequestBody body);

    /**
     * 取消报单
     */
    @GET("api/baodan/ucenter/cancel")
    Observable<BaseEntity<String>> cancelBd(@Query("id") Integer id);

    /*********************************************配送模块****************************************/

    /**
     * 查询配送单列表
     */
    @GET("api/v151/ps/order/list")
    Observable<BaseEntity<DeliveryOrderListEntity>> getDeliveryOrderList(@QueryMap Map<String, String> param);

    /**
     * 查询配送单列表 顶部数据
     */
    @GET("api/v151/ps/order/list/sum")
    Observable<BaseEntity<DeliveryOrderSumEntity>> getDeliveryOrderSum(@QueryMap Map<String, String> param);

    /**
     * 配送异常信息列表展示
     */
    @GET("api/v151/other/list")
    Observable<BaseEntity<DelWarnReportEntity>> getDistributionWarn(@QueryMap Map<String, String> param);

    /*********************************************接口模块****************************************/

    /**
     * 获取客户电话
     */
    @GET("api/common/serviceTel")
    Observable<BaseEntity<String>> getServicePhone();

    /**
     * 通知列表
     */
    @GET("api/res/msg/list")
    Observable<BaseEntity<ResMessageListEntity>> getResMsgList(@Query("currPage") Integer currPage,
                                                               @Query("pageSize") Integer pageSize);

    /**
     * 通知详情列表页面
     */
    @GET("api/res/msg/detail")
    Observable<BaseEntity<ResMessageDetailsEntity>> getResMsgDetialsList(@Query("currPage") Integer currPage,
                                                                         @Query("pageSize") Integer pageSize, @Query("resId") Integer resId,
                                                                         @Query("resName") String resName);


    /**
     * 发送消息
     */
    @POST("api/res/msg/send")
    Observable<BaseEntity<HaveSendResMessageEntity>> sendResMsg(@Body RequestBody body);


    /**
     * 订货单 排序
     * <p>
     * outOrderId：出库单ID
     */
    @GET("api/v150/outOrder/restaurants/sort")
    Observable<BaseEntity<SortRestListEntity>> getResListBySort(@Query("outOrderId") Integer outOrderId);

    /**
     * 确认出库顶部显示绑定订货单
     * <p>
     * outOrderId：出库单ID
     */
    @GET("api/v150/outOrder/tborder/type/statis")
    Observable<BaseEntity<TborderNumEntity>> getTbOrderNum(@Query("outOrderId") Integer outOrderId);

    /*********************************************报表模块****************************************/

    /**
     * 餐厅餐盒库存列表
     */
    @GET("api/report/forms/restaurant/ps/dc/log")
    Observable<BaseEntity<RestStortReportEntity>> getRestStoreList(@Query("page") Integer page,
                                                                   @Query("limit") Integer limit,
                                                                   @Query("date") String date,
                                                                   @Query("categoryIds") String categoryIds,
                                                                   @Query("routeIdsStr") String routeIdsStr,
                                                                   @Query("simpleName") String simpleName,
                                                                   @Query("typeIds") String typeIds,
                                                                   @Query("ywzg") String ywzg,
                                                                   @Query("freezeState") String freezeState);

    /**
     * 餐厅餐盒库存统计
     */
    @GET("api/report/forms/restaurant/ps/dc/log/sum")
    Observable<BaseEntity<RestStortReportSumEntity>> getRestStoreSum(@Query("page") Integer page,
                                                                     @Query("limit") Integer limit,
                                                                     @Query("date") String date,
                                                                     @Query("categoryIds") String categoryIds,
                                                                     @Query("routeIdsStr") String routeIdsStr,
                                                                     @Query("simpleName") String simpleName,
                                                                     @Query("typeIds") String typeIds,
                                                                     @Query("ywzg") String ywzg,
                                                                     @Query("freezeState") String freezeState);

    /**
     * 应收汇总
     */
    @POST("api/report/forms/yshz/dates/v2")
    Observable<BaseEntity<YSHZDateEntity>> getYshzRQ(@Body RequestBody body);

    /**
     * 获取通用说明文档
     */
    @GET("api/common/documents")
    Observable<BaseEntity<CommonDocEntity>> getCommonDoc(@Query("type") int type);

    /*********************************************结算模块****************************************/
    /*********************************************出库结算****************************************/
    /**
     * 请求预览结算结果，
     */
    @POST("api/v151/sett/order/js/sk/detail/yulan")
    Observable<ResponseEntity<ReckoningResultEntity>> previewReckoningResult(@Body GetSettleInfoParam params);


    /*********************************************五期待收款列表****************************************/
    /**
     * 订货单列表
     */
    @GET("api/v151/sett/order/dsk/res/orders/v2")
    Observable<BaseEntity<ResDetailsCollectionListEntity>> getWatingReslist(@Query("resId") Integer resId,
                                                                            @Query("orderType") String orderType,
                                                                            @Query("confirmType") String confirmType,
                                                                            @Query("source") String source,
                                                                            @Query("startDate") String startDate,
                                                                            @Query("endDate") String endDate);


    /**
     * 待收款结算单列表
     */
    @GET("api/v151/sett/order/list/v2")
    Observable<BaseEntity<CollectionListEntity>> getCollectionList(@QueryMap Map<String, String> param);

    /**
     * 待收款结算单列表筛选条件
     */
    @GET("api/v151/sett/order/list/v2/searchParams")
    Observable<BaseEntity<List<List<CollectionParamsListEntity>>>> getCollectionParams(@QueryMap Map<String, String> param);

    /**
     * 获取订货单详情
     */
    @GET("api/v151/sett/order/dsk/res/orders/bysk")
    Observable<BaseEntity<ResDetailsCollectionListEntity>> getOrderResorderlist(@Query("skId") Integer skId);


    /**
     * 签名
     */
    @FormUrlEncoded
    @PUT("api/v151/sett/order/dsk/sign")
    Observable<BaseEntity<String>> subWaitingCollectedSign(@Field("img") String img, @Field("skId") Integer skId);

    /**
     * 待收完毕回退功能
     */
    @FormUrlEncoded
    @PUT("api/v137/sk/back/audit")
    Observable<BaseEntity<String>> orderReview(@Field("skId") Integer skId);

    /**
     * 获取跳转结算详情页面数据
     */
    @POST("api/v151/sett/order/dsk/waitSettInfo")
    Observable<BaseEntity<CollectionSettleInfoEntity>> getWaitingCollectedSettleinfo(@Body RequestBody body);

    /**
     * 跳转到待收完结详情页面
     */
    @GET("api/v151/sett/order/dsk/detail")
    Observable<BaseEntity<WaitingCollectedCompleteDetails>> getWaitingCollectedCompleteDetails(@Query("skId") Integer skId);

    /**
     * 提交结算
     */
    @POST("api/v151/sett/order/dsk/submit")
    Observable<BaseEntity<CollectionSkIdEntity>> subWaitingCollectedSettleinfo(@Body RequestBody body);

    /**
     * 待收完结预览
     */
    @GET("api/v151/sett/order/dsk/preview")
    Observable<BaseEntity<ReceiptPrintEntity>> getWaitingReceiptPrintEntity(@Query("skId") Integer skId);


    /**
     * 打印点击次数
     */
    @GET("api/common/record/print/sk")
    Observable<BaseEntity<String>> printTimes(@Query("skId") Integer skId);

    /**
     * 餐厅订单页面待收款订单数量
     */
    @GET("api/v151/sett/order/list/sum")
    Observable<BaseEntity<CollectionSumNumEntity>> getNocollectionResnum(@QueryMap Map<String, String> param);

    /**
     * 催单按钮点击触发催款通知
     */

    @POST("api/v151/sett/order/dsk/notice")
    Observable<BaseEntity<String>> onClickDunning();

    /*********************************************五期已收详情页面****************************************/

    /**
     * 获取已收详情页面
     */
    @GET("api/v151/sett/order/yjz/detail")
    Observable<BaseEntity<CollectionListEntity>> getAlreadyAccountDetailsList(@Query("jkId") Integer jkId);

    /*********************************************五期收款顶部和待收详情页面****************************************/

    @GET("api/v151/sett/order/djz/detail")
    Observable<BaseEntity<ResDetailsCollectionListEntity>> getWaitingAccountDetailsList(@Query("skId") Integer skId);

    /*********************************************经纬度****************************************/
    /**
     * 获取经纬度设置
     */
    @GET("api/common/setting/lbs")
    Observable<BaseEntity<LocationSettingEntity>> getLocationSetting();

    /**
     * 上传当前经纬度异常原因
     */
    @POST("api/common/lbs/error")
    Observable<BaseEntity<String>> upLocationError(@Body RequestBody body);


    /*********************************************批量上传****************************************/
    /**
     * 上传单个
     */
    @Multipart
    @POST("api/common/upload")
    Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(@Part MultipartBody.Part files);

    /**
     * 上传多个
     */
    @Multipart
    @POST("api/common/upload")
    Observable<BaseEntity<UpLoadResponseEntity>> uploadMultipleFiles(@Part List<MultipartBody.Part> file);

    /**
     * @return 获取应收汇总-核算 类型 POST()
     */
    @POST("api/report/forms/yshz/typeList/v2")
    Observable<BaseEntity<List<ReceivableTypeEntity>>> getYshzHS(@Body RequestBody body);

}
