package app.help.ui

import app.page.PageService
import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.web.bean.GiftInfo

/** Draws the gift with the given id; completion is the caller's continuation slot and stays unused. */
class PageRequest(private val service: PageService, private val giftId: String, completion: Any?) : suspend () -> TQBaseResponse<GiftInfo> {
    override suspend fun invoke(): TQBaseResponse<GiftInfo> = service.api.drawGift(giftId)
}
