/*
 * Drives the account screens end to end against the `server` from AppTestBase, using the
 * AccountScreens helpers to open activities, click and wait for toasts, and read saved settings.
 * Each test seeds the accounts it needs on the server, walks the screens as a user would, then
 * checks three things: whether the activity is finishing, the settings stored on the device, and
 * the server's own record of the user. Screens hand over through started intents, which are read
 * from the Robolectric shadow and passed to the next open call so that their extras carry over.
 */
package com.zalrator.manhua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.ui.edit.mail.EditMailActivity;
import com.zalrator.manhua.ui.edit.name.EditNickNameActivity;
import com.zalrator.manhua.ui.edit.password.EditPasswordActivity;
import com.zalrator.manhua.ui.forgot.ForgotPasswordEditActivity;
import com.zalrator.manhua.ui.forgot.ForgotPasswordFindActivity;
import com.zalrator.manhua.ui.login.LoginActivity;
import com.zalrator.manhua.ui.register.RegisterActivity;
import com.zalrator.manhua.user.LoginUtil;

import org.junit.Test;

/** Register, log in, reset a password by mail code, edit nickname, mail and password. */
public class AccountTest extends AccountScreens {

    @Test
    public void registerThenLogInStoresTheAccount() {
        LoginActivity login = open(LoginActivity.class);
        login.mBinding.textRegister.performClick();
        // The click only starts the register screen; its intent is reused below so the register
        // screen opens with whatever the login screen put in it.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity register = open(RegisterActivity.class, next);
        register.mBinding.etUsername.setText("newreader");
        register.mBinding.etPassword.setText("secret1");
        assertEquals("注册成功", clickForToast(register.mBinding.btnRegister));
        assertTrue(register.isFinishing());
        // Even after a successful register the uid setting stays null.
        assertNull(setting("uid")); // registering does not log in

        // The login screen fills in the account register saved.
        LoginActivity again = open(LoginActivity.class);
        // The password is not typed either, yet the login succeeds, so the saved password is
        // filled in as well.
        assertEquals("newreader", again.mBinding.etUsername.getText().toString());
        clickForToast(again.mBinding.btnLogin);
        assertLoggedIn(again, "newreader");
        assertEquals("newreader", setting("nickName"));
        // A new account gets its username as nickname and a vip value of "0".
        assertEquals("0", setting("vip"));
        assertTrue(LoginUtil.isLogin());
        // A login also sets the application's comic sync flag to true.
        assertEquals(Boolean.TRUE, MyApp.getApplication().getComicSynData().getValue());
    }

    @Test
    public void wrongPasswordOrTakenNameShowsTheServersMessage() {
        server.accounts().addUser("reader2", "right", null);
        LoginActivity login = logIn("reader2", "wrong");
        // logIn returns once the toast appears; on a wrong password the server's message is shown
        // and the login screen stays open.
        assertEquals("用户名或密码错误", toast());
        assertFalse(login.isFinishing());
        assertNull(setting("uid"));
        assertFalse(LoginUtil.isLogin());

        RegisterActivity register = open(RegisterActivity.class);
        register.mBinding.etUsername.setText("reader2");
        register.mBinding.etPassword.setText("other");
        // A taken name is refused by the server, and the register screen stays open.
        assertEquals("用户名已存在", clickForToast(register.mBinding.btnRegister));
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetByMailCodeChangesThePassword() {
        server.accounts().addUser("reader3", "old", "r3@mail.example");
        LoginActivity login = open(LoginActivity.class);
        login.mBinding.textForgot.performClick();
        ForgotPasswordFindActivity find =
                open(ForgotPasswordFindActivity.class, shadowOf(login).getNextStartedActivity());
        find.mBinding.etUsernameMail.setText("r3@mail.example");
        find.mBinding.btnSendCode.performClick();
        // The request runs off the main thread, so the test polls until the mail message text
        // appears and then until the button shows its count-down.
        runUntil("the code sent", () -> find.mBinding.textMailMsg.getText().length() > 0);
        assertEquals("验证码已发送至邮箱：r3@mail.example", find.mBinding.textMailMsg.getText().toString());
        runUntil("the count-down", () -> find.mBinding.btnSendCode.getText().toString().endsWith("秒"));

        // lastMailCode returns the code the server mailed. The wrong code is whichever of two
        // six-digit strings differs from it, so it can never match by chance.
        String code = server.accounts().lastMailCode("reader3");
        find.mBinding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        find.mBinding.btnCheckCode.performClick();
        runUntil("the wrong code refused", () -> find.mBinding.textMailMsg.getText().toString().equals("验证码错误"));

        find.mBinding.etCode.setText(code);
        find.mBinding.btnCheckCode.performClick();
        // A correct code finishes the find screen and starts the edit screen with the username as
        // an extra.
        runUntil("the code checked", find::isFinishing);
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals("reader3", next.getStringExtra("username"));

        ForgotPasswordEditActivity edit = open(ForgotPasswordEditActivity.class, next);
        edit.mBinding.etPassword.setText("new1");
        edit.mBinding.etIsPassword.setText("new2");
        edit.mBinding.btnEditPassword.performClick();
        // The mismatch toast is read right after the click without waiting, so this check is made
        // on the device before any request.
        assertEquals("两次输入的密码不一致", toast());
        edit.mBinding.etIsPassword.setText("new1");
        assertEquals("密码已重置", clickForToast(edit.mBinding.btnEditPassword));
        assertTrue(edit.isFinishing());
        // The new password works for a real login.
        assertLoggedIn(logIn("reader3", "new1"), "reader3");
    }

    @Test
    public void editNickNameMailAndPassword() {
        server.accounts().addUser("reader4", "pw4", null);
        // Without a login the edit screen finishes as soon as it opens.
        assertTrue(open(EditNickNameActivity.class).isFinishing()); // needs a login
        assertLoggedIn(logIn("reader4", "pw4"), "reader4");

        EditNickNameActivity name = open(EditNickNameActivity.class);
        name.mBinding.etName.setText("小书虫");
        clickForToast(name.mBinding.btnEdit);
        assertTrue(name.isFinishing());
        assertEquals("小书虫", setting("nickName"));
        // The nickname is saved both in the device settings and on the server.
        assertEquals("小书虫", server.accounts().user("reader4").nickName);

        EditMailActivity mail = open(EditMailActivity.class);
        mail.mBinding.etMail.setText("not-a-mail");
        mail.mBinding.btnEdit.performClick();
        // A malformed mail is refused at once, with no wait for the server.
        assertEquals("请输入正确的邮箱", toast());
        mail.mBinding.etMail.setText("r4@mail.example");
        clickForToast(mail.mBinding.btnEdit);
        assertTrue(mail.isFinishing());
        assertEquals("r4@mail.example", server.accounts().user("reader4").mail);

        EditPasswordActivity password = open(EditPasswordActivity.class);
        password.mBinding.etNewPassword.setText("pw4b");
        password.mBinding.etIsNewPassword.setText("pw4b");
        clickForToast(password.mBinding.btnEdit);
        assertTrue(password.isFinishing());
        // The changed password replaces the stored one, and the next login uses it.
        assertEquals("pw4b", setting("password"));
        assertLoggedIn(logIn("reader4", "pw4b"), "reader4");
    }
}
