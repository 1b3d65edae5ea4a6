package app.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.login.support.UserStore
import app.viewmodel.CommonViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.cj.common.root.RootBaseFragment
import com.drareto.valsania.base.TQBaseActivity

/**
 * Fragment base of the app's screens: the binding's root is the view, initView fills it. A view
 * model got through getViewModel has its status acted on by the hosting TQBaseActivity.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : RootBaseFragment<VB>() {

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    /** The fragment-scoped view model of clazz. */
    fun <T : ViewModel> getViewModel(clazz: Class<T>): T {
        val viewModel = ViewModelProvider(this)[clazz]
        val host = activity
        if (viewModel is CommonViewModel && host is TQBaseActivity<*>) host.observeStatus(viewModel, this)
        return viewModel
    }

    fun <T : ViewModel> bindViewModel(clazz: Class<T>): T = getViewModel(clazz)

    fun <T : ViewModel> createViewModel(clazz: Class<T>): T = getViewModel(clazz)

    fun isLoggedIn(): Boolean = UserStore.loadUser() != null

    fun startLogin() {
        ARouter.getInstance().build("/app/login").navigation(requireContext())
    }
}
