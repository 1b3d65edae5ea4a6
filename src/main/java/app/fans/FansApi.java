/*
 * Declares the fan-related HTTP endpoints as a Retrofit interface whose methods are Kotlin suspend
 * functions seen from Java. Each one takes a trailing Continuation and returns Object, which is
 * either the wrapped response or the coroutine suspension marker. Every call is a GET whose
 * arguments become query parameters. FansApiProvider builds the implementation through HttpManage,
 * and FansViewModel reaches it lazily.
 */
package app.fans;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.base.TQListResponse;
import com.drareto.valsania.mine.fans.entity.FansInfo;
import com.drareto.valsania.mine.fans.entity.FansLiveNumInfo;
import com.drareto.valsania.mine.fans.entity.MyFansCount;
import com.drareto.valsania.mine.fans.entity.RecommenderInfo;

import kotlin.coroutines.Continuation;

public interface FansApi {

    /**
     * 修改粉丝备注
     */
    @GET("user/saveRefRemark")
    Object saveRefRemark(
            @Query("id") String id,
            @Query("remark") String remark,
            Continuation<? super TQBaseResponse<Integer>> continuation);

    /**
     * 获取推荐人的信息
     */
    @GET("user/getRefInfo")
    Object getRefInfo(Continuation<? super TQBaseResponse<RecommenderInfo>> continuation);

    /**
     * 分页查询用户推荐列表
     */
    @GET("user/getRefUserInfoListNew")
    Object getRefUserInfoListNew(
            @Query("type") int type,
            @Query("orderField") String orderField,
            @Query("isAsc") int isAsc,
            @Query("search") String search,
            @Query("pageNum") int pageNum,
            @Query("limit") int limit,
            Continuation<? super TQBaseResponse<TQListResponse<FansInfo>>> continuation);

    /**
     * Fetches one fan's record by id, in the same FansInfo shape used for the entries of the paged
     * list above.
     */
    @GET("user/getRefUserInfoDetail")
    Object getRefUserInfoDetail(
            @Query("id") String id,
            Continuation<? super TQBaseResponse<FansInfo>> continuation);

    /**
     * 获取用户的粉丝数量数据
     */
    @GET("user/getFansNumInfo")
    Object getFansNumInfo(Continuation<? super TQBaseResponse<MyFansCount>> continuation);

    /**
     * Takes no query parameters besides the continuation and yields a FansLiveNumInfo wrapped in
     * TQBaseResponse.
     */
    @GET("user/getFansLiveNumInfo")
    Object getFansLiveNumInfo(Continuation<? super TQBaseResponse<FansLiveNumInfo>> continuation);
}
