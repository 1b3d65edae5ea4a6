/*
 * Fills the customer service card from a CustomerInfo result, doing nothing on null: the avatar
 * loads only when wxAva is neither null nor empty, fixed text and the wxId go into the labels, and
 * the name gets a click handler carrying the info.
 */
package com.drareto.valsania.mine

import android.text.TextUtils
import com.drareto.valsania.mine.msg.entity.CustomerInfo
import com.cj.common.extention.loadCircle
import app.binding.SvgaBinding
import app.click2.ClickHandler

class CustomerInfoHandler(private val binding: SvgaBinding, private val activity: CustomerServiceActivity) : (Any?) -> Unit{
    override fun invoke(result: Any?) {
        val info = result as CustomerInfo?
        if (info !== null) {
            if (!TextUtils.isEmpty(info.wxAva)) {
                binding.coverImage.loadCircle(info.wxAva)
            }
            binding.timeText.text = "官方客服"
            binding.descText.text = "微信号: ${info.wxId}"
            binding.nameText.setOnClickListener(ClickHandler(11,activity,info))
        }
    }

}
