/*
 * Gates opening the goods detail route, and two authorization callbacks, on a cached user's
 * tbAuthStatus or pddAuthStatus. Each entry point first parses the JSON stored under
 * "user_info_data" with Gson; an empty string or a parse error counts as no user. A cached status
 * of 1 lets it proceed at once. Otherwise it calls ProductRepository.requestWithDefaults and
 * observes the live status on the caller's activity, so the context must be a TQBaseActivity. A
 * false status shows a TBAuthDialog, and a true one opens the route or runs the callback.
 */
package app.mine.setting2

import android.content.Context
import androidx.lifecycle.Observer
import app.login.support.UserStore
import app.remote.ProductRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.auth.model.AuthStatusInfo
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.dialog.TBAuthDialog
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.maidian.EventLog
import com.cj.common.dataLocal.MMkvUtil
import com.google.gson.Gson

object GoodsJumper {
    @JvmStatic
    fun jumpToGoodsDetail(
        context: Context,
        goodsId: String,
        type: Int,
        activityId: String?,
        eventLog: EventLog?,
        isAddHistory: Boolean,
        customId: String?,
        vipSource: String?
    ) {
        // Type 1 checks tbAuthStatus and type 2 checks pddAuthStatus. Any other type counts as
        // unauthorized and always goes through the remote check. Example: type 2 with a cached
        // pddAuthStatus of 1 yields true and skips the request.
        val authorized = when (type) {
            1 -> {
                val json = "${MMkvUtil["user_info_data", ""]}"
                // An empty stored string and JSON that Gson cannot parse both give a null user,
                // which never compares equal to 1.
                val user = if (json.isNotEmpty()) try {
                    Gson().fromJson(json, User::class.java)
                } catch (e: Exception) {
                    null
                } else null
                user?.tbAuthStatus == 1
            }

            2 -> {
                val json = "${MMkvUtil["user_info_data", ""]}"
                val user = if (json.isNotEmpty()) try {
                    Gson().fromJson(json, User::class.java)
                } catch (e: Exception) {
                    null
                } else null
                user?.pddAuthStatus == 1
            }

            else -> false
        }
        if (!authorized) {
            // Not authorized locally: fetch the current auth status before opening the goods page
            val repo = lazy {
                (context as TQBaseActivity<*>).provideRepository(ProductRepository::class.java)
            }
            // The dialog is declared outside the observer so that later emissions reuse the one
            // dialog instead of creating another.
            var dialog: TBAuthDialog? = null
            // Reading repo.value here resolves the lazy wrapper at once. The observer is tied to
            // the activity's lifecycle.
            ProductRepository.requestWithDefaults(repo.value)
                .observe(context as TQBaseActivity<*>, Observer<AuthStatusInfo?> { info ->
                    if (info == null) return@Observer
                    UserStore.loadUser()?.tbAuthStatus = if (info.tb) 1 else 0
                    UserStore.loadUser()?.pddAuthStatus = if (info.pdd) 1 else 0
                    // Only the requested platform's flag decides. Example: type 1 with info.tb
                    // false and info.pdd true still shows the dialog.
                    if ((type == 1 && !info.tb) || (type == 2 && !info.pdd)) {
                        if (dialog == null) {
                            val created = TBAuthDialog(context)
                            dialog = created
                            created.show()
                        }
                        // updateState gets the platform type and false on every failing emission,
                        // including the one that created the dialog.
                        dialog?.updateState(type, false)
                        // On dismiss, the dialog is removed as an observer of the activity
                        // lifecycle, so TBAuthDialog must be a LifecycleObserver.
                        dialog?.setOnDismissListener {
                            (context as TQBaseActivity<*>).lifecycle.removeObserver(dialog!!)
                        }
                    } else {
                        // For a type other than 1 or 2 the check above is false, so this branch
                        // navigates. Here activity_id falls back to an empty string.
                        val postcard = ARouter.getInstance().build("/app/goods_detail")
                            .withString("goods_id", goodsId)
                            .withInt("platform_type", type)
                            .withString("activity_id", activityId ?: "")
                            .withString("VIP_source", vipSource ?: "")
                            .withBoolean("is_add_history", isAddHistory)
                            .withString("custom_id", customId)
                        if (eventLog != null) {
                            postcard.withSerializable("event_log", eventLog)
                        }
                        postcard.navigation()
                    }
                })
            // Returning keeps the direct navigation below for the locally authorized case; the
            // observer above navigates on its own once a status arrives.
            return
        }
        // This is the locally authorized path, with the same route and extras. Here activityId is
        // passed as given, possibly null, while vipSource still falls back to an empty string.
        val postcard = ARouter.getInstance().build("/app/goods_detail")
            .withString("goods_id", goodsId)
            .withInt("platform_type", type)
            .withString("activity_id", activityId)
            .withBoolean("is_add_history", isAddHistory)
            .withString("VIP_source", vipSource ?: "")
            .withString("custom_id", customId)
        if (eventLog != null) {
            postcard.withSerializable("event_log", eventLog)
        }
        postcard.navigation()
    }

    /**
     * If the cached tbAuthStatus is 1, callback.onAuthorized runs synchronously. Otherwise it runs
     * later, on each non-null emission with info.tb true, and a dialog set to state 1 appears
     * while info.tb is false.
     */
    @JvmStatic
    fun jumpIfTbAuthorized(context: Context, callback: AuthCallback?) {
        val json = "${MMkvUtil["user_info_data", ""]}"
        val user = if (json.isNotEmpty()) try {
            Gson().fromJson(json, User::class.java)
        } catch (e: Exception) {
            null
        } else null
        if (user?.tbAuthStatus == 1) {
            callback!!.onAuthorized()
            return
        }
        val repo = lazy {
            (context as TQBaseActivity<*>).provideRepository(ProductRepository::class.java)
        }
        var dialog: TBAuthDialog? = null
        ProductRepository.requestWithDefaults(repo.value).observe(context as TQBaseActivity<*>, Observer<AuthStatusInfo?> { info ->
            if (info == null) return@Observer
            // The stored user JSON is parsed again on each emission, with the same handling of
            // empty and unparsable input as above.
            val u = "${MMkvUtil["user_info_data", ""]}".let {
                if (it.isNotEmpty()) try {
                    Gson().fromJson(it, User::class.java)
                } catch (e: Exception) {
                    null
                } else null
            }
            u?.tbAuthStatus = if (info.tb) 1 else 0
            // Only info.tb is consulted here; info.pdd is ignored.
            if (!info.tb) {
                if (dialog == null) {
                    dialog = TBAuthDialog(context)
                    dialog?.show()
                }
                dialog?.updateState(1, false)
                dialog?.setOnDismissListener {
                    (context as TQBaseActivity<*>).lifecycle.removeObserver(dialog!!)
                }
            } else {
                callback?.onAuthorized()
            }
        })
    }

    /**
     * Same flow as jumpIfTbAuthorized, but it uses pddAuthStatus, info.pdd and dialog state 2,
     * with an if/else in place of the early return.
     */
    @JvmStatic
    fun jumpIfPddAuthorized(context: Context, callback: AuthCallback?) {
        val json = "${MMkvUtil["user_info_data", ""]}"
        val user = if (json.isNotEmpty()) try {
            Gson().fromJson(json, User::class.java)
        } catch (e: Exception) {
            null
        } else null
        if (user?.pddAuthStatus == 1) {
            callback!!.onAuthorized()
        } else {
            val repo = lazy {
                (context as TQBaseActivity<*>).provideRepository(ProductRepository::class.java)
            }
            var dialog: TBAuthDialog? = null
            ProductRepository.requestWithDefaults(repo.value)
                .observe(context as TQBaseActivity<*>, Observer<AuthStatusInfo?> { info ->
                    if (info == null) return@Observer
                    val u = "${MMkvUtil["user_info_data", ""]}".let {
                        if (it.isNotEmpty()) try {
                            Gson().fromJson(it, User::class.java)
                        } catch (e: Exception) {
                            null
                        } else null
                    }
                    u?.pddAuthStatus = if (info.pdd) 1 else 0
                    if (!info.pdd) {
                        if (dialog == null) {
                            dialog = TBAuthDialog(context)
                            dialog?.show()
                        }
                        dialog?.updateState(2, false)
                        dialog?.setOnDismissListener {
                            (context as TQBaseActivity<*>).lifecycle.removeObserver(dialog!!)
                        }
                    } else {
                        callback?.onAuthorized()
                    }
                })
        }
    }
}
