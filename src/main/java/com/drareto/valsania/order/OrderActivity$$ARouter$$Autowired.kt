/*
 * Injects ARouter's autowired field into OrderActivity: inject casts the target and reads the
 * "isTeam" boolean extra from its launch intent, keeping the field's current value when that extra
 * is absent.
 */
package com.drareto.valsania.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.drareto.valsania.order.OrderActivity
    substitute.isTeam = substitute.intent.getBooleanExtra("isTeam", substitute.isTeam)
  }
 }
