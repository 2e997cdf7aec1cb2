// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;

/**
 * Password changes, with the old password or with an SMS code. The stand-in is the SMS gateway
 * too: a "sent" code is a fresh random one, kept in the collection "smsCodes" as {id: phone,
 * code} (what a test reads) and printed on the console, where a person running the app reads it.
 */
final class Passwords {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Passwords() {
    }

    /** Body {"oldPassword", "newPassword"}; only the session user's own password. */
    static Reply changeWithOld(Ctx c) throws Exception {
        JSONObject body = c.json();
        JSONObject user = c.user();
        if (!user.getString("id").equals(c.param("userId"))) {
            return Reply.fail("forbidden", "只能修改自己的密码");
        }
        if (!String.valueOf(user.getString("password")).equals(body.getString("oldPassword"))) {
            return Reply.fail("fail", "原密码错误");
        }
        return setPassword(c, user, body.getString("newPassword"));
    }

    /** Query phone: a registered phone gets a new code, replacing the one sent before. */
    static Reply sendCode(Ctx c) {
        String phone = c.query("phone");
        if (phone == null || c.store.where("users", "phone", phone).isEmpty()) {
            return Reply.fail("fail", "该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.store.remove("smsCodes", phone);
        JSONObject sms = new JSONObject();
        sms.put("id", phone);
        sms.put("code", code);
        c.store.insert("smsCodes", sms);
        System.out.println("[stub sms] " + phone + " 验证码 " + code);
        return Reply.ok(null, "验证码已发送");
    }

    /** Body {"code", "password"}: the code last sent to the session user's phone, used once. */
    static Reply changeWithCode(Ctx c) throws Exception {
        JSONObject body = c.json();
        JSONObject user = c.user();
        String phone = user.getString("phone");
        JSONObject sms = c.store.byId("smsCodes", phone);
        if (sms == null || !sms.getString("code").equals(body.getString("code"))) {
            return Reply.fail("fail", "验证码错误");
        }
        Reply reply = setPassword(c, user, body.getString("password"));
        if ("success".equals(reply.envelope.getString("code"))) {
            c.store.remove("smsCodes", phone);
        }
        return reply;
    }

    private static Reply setPassword(Ctx c, JSONObject user, String password) {
        if (password == null || password.trim().isEmpty()) {
            return Reply.fail("fail", "新密码不能为空");
        }
        user.put("password", password);
        return Reply.ok(Account.userView(c.store, user, c.orgId()), "修改成功");
    }
}
