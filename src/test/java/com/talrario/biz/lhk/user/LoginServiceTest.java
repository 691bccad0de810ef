/*
 * Drives the dealer login through each refusal message and then a successful login, using an
 * account whose organization sits two levels below a group.
 */
package com.talrario.biz.lhk.user;

import static org.junit.Assert.*;

import com.autostreets.core.JsonResult;
import com.talrario.biz.lhk.dto.EqsUserDto;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.service.login.LoginService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LoginServiceTest extends UserTest {

	@Autowired
	LoginService loginService;

	/**
	 * Returns only the message, so cases are told apart by text.
	 */
	private String login(String loginName, String password, String userType) {
		return loginService.eqsLoginByLoginNamePassword(loginName, password, userType).getMsg();
	}

	/** Sets the account flags and answers the login message. */
	private String loginAs(User u, int expired, int locked, int enabled) {
		u.setExpired(expired);
		u.setLocked(locked);
		u.setEnabled(enabled);
		userService.updateAccountStatus(u);
		return login("ut_lg", "pw", "dealer");
	}

	@Test
	public void loginAnswersEveryCase() {
		Organization g = org("ut_lgG", 1, null, "1"), s = org("ut_lgS", 3, g, "1"), t = org("ut_lgT", 3, s, "1");
		User u = user("ut_lg", t.getId(), null);
		// Blank name or user type is refused first; an empty password is refused before the
		// account is looked up, and an operator login finds no account for this user.
		assertEquals("非法帐号", login("", "pw", "dealer"));
		assertEquals("非法帐号", login("ut_lg", "pw", " "));
		assertEquals("密码错误", login("ut_lg", "", "dealer"));
		assertEquals("帐号不存在", login("ut_none", "pw", "dealer"));
		assertEquals("帐号不存在", login("ut_lg", "pw", "operator"));
		assertEquals("密码错误", login("ut_lg", "bad", "dealer"));
		// Each case changes one flag from the usable state, so each message stands for that one
		// flag.
		assertEquals("帐号已过期", loginAs(u, 1, 0, 1));
		assertEquals("帐号已锁定", loginAs(u, 0, 1, 1));
		assertEquals("帐号不可用", loginAs(u, 0, 0, 0));
		assertEquals("成功", loginAs(u, 0, 0, 1));
		// Logging in with "cut_lg" instead of the username resolves to the same user, and the
		// organization reported is group g above t and s.
		JsonResult r = loginService.eqsLoginByLoginNamePassword("cut_lg", "pw", "dealer");
		EqsUserDto dto = (EqsUserDto) r.getData();
		assertTrue(r.isSuccess());
		assertEquals(u.getId(), dto.getUserId());
		assertEquals("ut_lg", dto.getUserName());
		assertEquals(g.getId(), dto.getOrgId());
		assertEquals("ut_lgG", dto.getOrgName());
		assertEquals("ut_lg.png", dto.getHeadIconURL());
	}
}
