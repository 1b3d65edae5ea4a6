package invite

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.mine.invite.entity.InviteInfo
import com.drareto.valsania.mine.invite.entity.InvitePoster

/** Request block: the invite posters of the given type (show/getInvitePoster). */
class ApiRequestFunction(private val holder: InviteApiHolder, private val type: Int) : suspend () -> TQBaseResponse<InvitePoster> {
    constructor(holder: InviteApiHolder, type: Int, continuation: kotlin.coroutines.Continuation<*>?) : this(holder, type)

    override suspend fun invoke(): TQBaseResponse<InvitePoster> = (holder.api.value as InviteApi).getInvitePoster(type)
}

/** Request block: the user's invitation link and message (user/invitationLink). */
class InviteLinkRequest(private val holder: InviteApiHolder) : suspend () -> TQBaseResponse<InviteInfo> {
    override suspend fun invoke(): TQBaseResponse<InviteInfo> = (holder.api.value as InviteApi).getInvitationLink()
}
