/*
 * Declares the home, goods, config, activity and event HTTP endpoints as a Retrofit interface.
 * Each method ends in a Continuation parameter, so Retrofit treats it as a Kotlin suspend
 * function, and the Object return is either the parsed result or a suspension marker. Callers run
 * these from coroutines and get TQBaseResponse wrappers, paged lists coming as TQListResponse
 * inside them. The GET methods send their arguments as query parameters. The form-encoded POST
 * methods send theirs as body fields, and dealEventShow serialises a HomeExposure object as the
 * request body.
 */
package app.valsania.network;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.base.TQListResponse;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.drareto.valsania.home.bean.ActivityInfo;
import com.drareto.valsania.home.bean.BannerData;
import com.drareto.valsania.home.bean.HomeCategory;
import com.drareto.valsania.home.bean.HomeGiftInfo;
import com.drareto.valsania.home.bean.PlatformTabs;
import com.drareto.valsania.home.bean.ResourceInfo;
import com.drareto.valsania.home.bean.SecKillGoodsInfo;
import com.drareto.valsania.home.bean.ShareInfo;
import com.drareto.valsania.home.bean.SysConfig;
import com.drareto.valsania.mine.msg.entity.VersionInfo;
import com.drareto.valsania.room.HomeExposure;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Paths are relative, so each is resolved against the base URL of the Retrofit instance that
 * creates this service.
 */
public interface HomeApiService {

    // 获取分享信息
    @FormUrlEncoded
    @POST("share/getShareInfo")
    Object fetchShareInfo(
        @Field("shareId") String shareId,
        @Field("relationId") String relationId,
        @Field("extendInfo") String extendInfo,
        Continuation<? super TQBaseResponse<ShareInfo>> continuation
    );

    /**
     * Every argument here is a String, and pageIndex goes out as pageNum and pageSize as limit.
     * Retrofit leaves out any query parameter whose value is null.
     */
    @GET("goods/recommendGoods")
    Object fetchRecommendGoods(
        @Query("pageNum") String pageIndex,
        @Query("limit") String pageSize,
        @Query("orderBy") String orderBy,
        @Query("sort") String sort,
        @Query("shipStatus") String shipStatus,
        Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> continuation
    );

    /**
     * Same paging and sort shape as the Pdd and Tb rank calls below, but here the page values are
     * ints and so are always sent.
     */
    @GET("goods/jdJingxuanRank")
    Object fetchJdJingxuanRank(
        @Query("pageNum") int pageIndex,
        @Query("limit") int pageSize,
        @Query("jingxuanType") int jingxuanType,
        @Query("orderBy") String orderBy,
        @Query("sort") String sort,
        Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> continuation
    );

    /**
     * Only paging is sent; pageIndex maps to pageNum, for example pageNum=1&limit=20.
     */
    @GET("goods/guessULikeGoodsList")
    Object fetchGuessULikeGoods(
        @Query("pageNum") int pageIndex,
        @Query("limit") int pageSize,
        Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> continuation
    );

    /**
     * Same int paging as the method above, plus a platformType filter.
     */
    @GET("goods/listRecommendGoods")
    Object fetchListRecommendGoods(
        @Query("pageNum") int pageIndex,
        @Query("limit") int pageSize,
        @Query("platformType") int platformType,
        Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> continuation
    );

    /**
     * The response body is a map keyed by String with a ResourceInfo for each key; typeList is
     * sent as one positionTypeList value.
     */
    @GET("show/getShowInfoV2")
    Object fetchShowInfoV2(
        @Query("positionTypeList") String typeList,
        @Query("platformType") int platformType,
        @Query("positionVersion") int positionVersion,
        @Query("mixVersion") int mixVersion,
        Continuation<? super TQBaseResponse<Map<String, ResourceInfo>>> continuation
    );

    /**
     * scene is sent as given; a null scene drops the parameter.
     */
    @GET("common/checkVersion")
    Object checkVersion(
        @Query("scene") String scene,
        Continuation<? super TQBaseResponse<VersionInfo>> continuation
    );

    /**
     * All ten filters are Strings, so a caller can pass null for any filter it does not use and
     * that key is left out of the URL.
     */
    @GET("goods/listByCategory")
    Object fetchGoodsByCategory(
        @Query("pageNum") String pageIndex,
        @Query("limit") String pageSize,
        @Query("platformType") String platformType,
        @Query("categoryId") String categoryId,
        @Query("orderBy") String orderBy,
        @Query("sort") String sort,
        @Query("cityCode") String cityCode,
        @Query("provinceName") String provinceName,
        @Query("cityName") String cityName,
        @Query("subCategoryId") String subCategoryId,
        Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> continuation
    );

    /**
     * Same parameters as fetchJdJingxuanRank, sent to the Pdd rank path.
     */
    @GET("goods/pddJingxuanRank")
    Object fetchPddJingxuanRank(
        @Query("pageNum") int pageIndex,
        @Query("limit") int pageSize,
        @Query("jingxuanType") int jingxuanType,
        @Query("orderBy") String orderBy,
        @Query("sort") String sort,
        Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> continuation
    );

    /**
     * Takes no parameters besides the continuation; the whole SysConfig comes back in one
     * response.
     */
    @GET("common/getSysConfig")
    Object fetchSysConfig(Continuation<? super TQBaseResponse<SysConfig>> continuation);

    /**
     * bannerType is a boxed Integer, so null leaves out type while showType, an int, is always
     * sent.
     */
    @GET("common/showInfo")
    Object fetchBannerInfo(
        @Query("showType") int showType,
        @Query("type") Integer bannerType,
        Continuation<? super TQBaseResponse<BannerData>> continuation
    );

    /**
     * Takes no parameters; returns the platform tab set for the home screen.
     */
    @GET("goods/shouyePlatformConfig")
    Object fetchHomePlatformTabs(Continuation<? super TQBaseResponse<PlatformTabs>> continuation);

    /**
     * platformType is a String, so null asks for the category list without that filter.
     */
    @GET("category/list")
    Object fetchHomeCategories(
        @Query("platformType") String platformType,
        Continuation<? super TQBaseResponse<TQListResponse<HomeCategory>>> continuation
    );

    // 秒杀活动
    @GET("activity/seckill/list")
    Object fetchSecKillGoods( Continuation<? super TQBaseResponse<SecKillGoodsInfo>> continuation );

    /**
     * Sends a form body where the caller's name becomes field name and content becomes field
     * value.
     */
    @FormUrlEncoded
    @POST("user/updateUserSetting")
    Object updateUserSetting(
        @Field("name") String name,
        @Field("value") String content,
        Continuation<? super TQBaseResponse<String>> continuation
    );

    /**
     * Same parameters as the Jd and Pdd rank calls, sent to the Tb rank path.
     */
    @GET("goods/tbJingxuanRank")
    Object fetchTbJingxuanRank(
        @Query("pageNum") int pageIndex,
        @Query("limit") int pageSize,
        @Query("jingxuanType") int jingxuanType,
        @Query("orderBy") String orderBy,
        @Query("sort") String sort,
        Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> continuation
    );

    // 首页礼物弹窗
    @GET("gift/showGiftWindow")
    Object fetchGiftWindow( Continuation<? super TQBaseResponse<HomeGiftInfo>> continuation );

    // 活动信息
    @FormUrlEncoded
    @POST("activity/activityInfo")
    Object fetchActivityInfo(
        @Field("targetType") String targetType,
        @Field("targetContent") String targetContent,
        @Field("paramsJson") String paramsJson,
        Continuation<? super TQBaseResponse<ActivityInfo>> continuation
    );

    // 首页曝光事件上报
    @POST("eventlog/eventShowDeal")
    Object dealEventShow(@Body HomeExposure event, Continuation<? super TQBaseResponse<String>> continuation);

}
