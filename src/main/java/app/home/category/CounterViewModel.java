package app.home.category;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

/**
 * Both counters hold no value until a caller sets one, so observers see nothing at first.
 */
public final class CounterViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> primaryCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> secondaryCount = new MutableLiveData<>();

    public CounterViewModel() {
    }
}
