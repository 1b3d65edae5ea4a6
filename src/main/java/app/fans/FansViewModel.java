/*
 * Serves the user's fan counts, FansLiveNumInfo and recommender details to the UI as LiveData. The
 * FansApi client is built on the first getApi call through lazy with FansApiProvider and reused
 * afterwards. Each getter wraps this view model in a new request object and returns whatever
 * LiveData BaseViewModel.apiRequest produces for it.
 */
package app.fans;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drareto.valsania.mine.fans.entity.FansLiveNumInfo;
import com.drareto.valsania.mine.fans.entity.MyFansCount;
import com.drareto.valsania.mine.fans.entity.RecommenderInfo;

import app.base.BaseViewModel;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class FansViewModel extends BaseViewModel {

    public final Lazy apiLazy = LazyKt.lazy(FansApiProvider.INSTANCE);

    public FansViewModel() {
        new MutableLiveData<>();
    }

    public final FansApi getApi() {
        return (FansApi) apiLazy.getValue();
    }

    public final LiveData<MyFansCount> getMyFansCount() {
        return apiRequest(new FetchMyFansCount(this));
    }

    public final LiveData<FansLiveNumInfo> getFansLiveNum() {
        return apiRequest(new FetchFansLiveNum(this));
    }

    public final LiveData<RecommenderInfo> getRecommender() {
        return apiRequest(new FetchRecommender(this));
    }
}
