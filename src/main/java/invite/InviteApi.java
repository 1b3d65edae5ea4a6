/*
 * Declares two Retrofit GET endpoints as suspend-style methods: each takes a Kotlin Continuation,
 * returns Object, and wraps its body in TQBaseResponse.
 */
package invite;

import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.mine.invite.entity.InviteInfo;
import com.drareto.valsania.mine.invite.entity.InvitePoster;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InviteApi {

    /**
     * The type query selects which poster set is returned; InviteApiHolder documents type 1 as the
     * invite carousel.
     */
    @GET("show/getInvitePoster")
    Object getInvitePoster(
            @Query("type") int type,
            Continuation<? super TQBaseResponse<InvitePoster>> continuation);

    @GET("user/invitationLink")
    Object getInvitationLink(
            Continuation<? super TQBaseResponse<InviteInfo>> continuation);
}
