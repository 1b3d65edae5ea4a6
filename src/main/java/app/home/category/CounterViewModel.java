package app.home.category;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

/**
 * The home feed's app bar offset, and its scroll state (1 scrolled past a screen, 2 near the top,
 * 3 back to top). Both hold no value until a caller sets one, so observers see nothing at first.
 */
public final class CounterViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> appBarOffset = new MutableLiveData<>();
    public final MutableLiveData<Integer> scrollState = new MutableLiveData<>();

    public CounterViewModel() {
    }
}
