package app.fans;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class FansViewModel extends BaseViewModel {

    /**
     * The client is built on the first getApi call, not when the view model is constructed.
     */
    public final Lazy apiLazy = LazyKt.lazy(FansApiProvider.INSTANCE);

    public FansViewModel() {
        new MutableLiveData<>();
    }

    /**
     * Later calls reuse the value the Lazy has already cached.
     */
    public static final FansApi getApi(FansViewModel viewModel) {
        return (FansApi) viewModel.apiLazy.getValue();
    }
}
