/*
 * Copies the "account", "name" and "money" string extras from the activity's intent into its
 * fields. A field keeps its current value when the extras are null or the key is absent. ARouter
 * runs it through ISyringe when the activity calls inject(this).
 */
package com.drareto.valsania.mine.fans.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyFansActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyFansActivity
    substitute.account = substitute.intent.extras?.getString("account", substitute.account) ?:
        substitute.account
    substitute.userName = substitute.intent.extras?.getString("name", substitute.userName) ?:
        substitute.userName
    substitute.money = substitute.intent.extras?.getString("money", substitute.money) ?:
        substitute.money
  }
}
