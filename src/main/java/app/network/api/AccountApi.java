package app.network.api;

import cd.c_2;
import cd.e_2;
import cd.f_2;
import cd.o_2;
import cd.t_2;

import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.home.bean.GroupChiefInfo;
import com.drareto.valsania.login.entity.InviteCodeInfo;
import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.oss.OssInfo;

import ha.d_2;

/**
 * The string in each parameter annotation is the key sent, not the Java name. For example, login
 * sends phoneNumber as "account", exitBindWx sends ucode as "code" and sendSmsCode sends account
 * as "cellPhone". Register sends inviteCode as "invitationCode", while getInviteCodeInfo uses
 * "inviteCode". Register and registerBindWx take the same four fields and differ only in path.
 * Every method takes a trailing continuation and returns Object.
 */
public interface AccountApi {

    /**
     * 用户信息
     */
    @f_2("user/info")
    Object getUserInfo(d_2<? super TQBaseResponse<User>> continuation);

    /**
     * 登陆
     */
    @o_2("account/login")
    @e_2
    Object login(@c_2("account") String phoneNumber,
                 @c_2("msgCode") String code,
                 d_2<? super TQBaseResponse<User>> continuation);

    /**
     * 微信登陆
     */
    @o_2("account/loginWx")
    @e_2
    Object loginWx(@c_2("code") String code,
                   d_2<? super TQBaseResponse<User>> continuation);

    /**
     * 退出绑定微信
     */
    @o_2("user/exitBindWx")
    @e_2
    Object exitBindWx(@c_2("code") String ucode,
                      d_2<? super TQBaseResponse<String>> continuation);

    /**
     * 发送短信验证码
     */
    @o_2("common/sms/send")
    @e_2
    Object sendSmsCode(@c_2("cellPhone") String account,
                       @c_2("category") String category,
                       d_2<? super TQBaseResponse<String>> continuation);

    /**
     * 邀请码信息查询
     */
    @f_2("account/inviteCode/info")
    Object getInviteCodeInfo(@t_2("inviteCode") String inviteCode,
                             d_2<? super TQBaseResponse<InviteCodeInfo>> continuation);

    /**
     * 注册
     */
    @o_2("account/register")
    @e_2
    Object register(@c_2("account") String account,
                    @c_2("msgCode") String code,
                    @c_2("invitationCode") String inviteCode,
                    @c_2("openId") String openId,
                    d_2<? super TQBaseResponse<User>> continuation);

    /**
     * 注册并绑定微信
     */
    @o_2("account/registerBindWx")
    @e_2
    Object registerBindWx(@c_2("account") String account,
                          @c_2("msgCode") String code,
                          @c_2("invitationCode") String inviteCode,
                          @c_2("openId") String openId,
                          d_2<? super TQBaseResponse<User>> continuation);

    /**
     * oss sts认证
     */
    @f_2("common/getStsAuth")
    Object getStsAuth(d_2<? super TQBaseResponse<OssInfo>> continuation);

    /**
     * 查询组长信息
     */
    @o_2("user/getRetTeamInfo")
    Object getRetTeamInfo(d_2<? super TQBaseResponse<GroupChiefInfo>> continuation);

    /**
     * 关闭组长信息
     */
    @o_2("user/getRetTeamInfoClose")
    Object closeRetTeamInfo(d_2<? super TQBaseResponse<String>> continuation);

    /**
     * 查询账户是否存在
     */
    @f_2("account/existAccount")
    Object checkAccountExists(@t_2("account") String account, @t_2("msgCode") String msgCode,
                              d_2<? super TQBaseResponse<Boolean>> continuation);
}
