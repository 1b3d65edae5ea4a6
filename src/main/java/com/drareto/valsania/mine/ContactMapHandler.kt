/*
 * Casts a LiveData result to a map and, only when it is non-null and non-empty, attaches click
 * handlers carrying that map to two images.
 */
package com.drareto.valsania.mine

import app.click.ClickDispatcher2
import app.binding.SvgaBinding
import app.click2.ClickHandler

class ContactMapHandler(private val binding: SvgaBinding, private val activity: CustomerServiceActivity) : (Any?) -> Unit{
    override fun invoke(result: Any?) {
        val map = result as Map<*, *>?
        if (map != null) {
            if (map.isNotEmpty()) {
                binding.svgaImage.setOnClickListener(ClickHandler(10,activity,map))
                binding.hwImage.setOnClickListener(ClickDispatcher2(18,activity,map))
            }
        }
    }
}
