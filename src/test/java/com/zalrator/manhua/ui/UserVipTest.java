/*
 * Covers the VIP parts of the user page: the status text and pay options, redeeming codes, the QR
 * pay flow up to an unpaid order, and the new-device trial check. Each test logs a new user in
 * through AccountScreens and opens the page with openUserPage, which waits for the user data to
 * load before any view is read. VIP state is judged from the "vip" setting and
 * VipUtil.vipGToneDay(), which stays false until a code is redeemed.
 */
package com.zalrator.manhua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.net.entity.DefaultMsgData;
import com.zalrator.manhua.net.request.UserRequest;
import com.zalrator.manhua.ui.login.LoginActivity;
import com.zalrator.manhua.ui.pay.HintPayActivity;
import com.zalrator.manhua.ui.pay.UserPayActivity;
import com.zalrator.manhua.ui.user.UserActivity;
import com.zalrator.manhua.user.VipUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The user page, redeeming a code, QR pay (never paid) and the new-device trial. */
public class UserVipTest extends AccountScreens {

    /**
     * The page's texts come from the user data the view model loads, so the test waits until that
     * value is set.
     */
    private static UserActivity openUserPage() {
        UserActivity user = open(UserActivity.class);
        runUntil("pay_msg", () -> user.mViewModel.getUserData().getValue() != null);
        return user;
    }

    @Test
    public void userPageShowsThePayMessageAndNoVip() {
        // Without a login the user page starts the login screen.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(open(UserActivity.class)).getNextStartedActivity().getComponent().getClassName());

        server.accounts().addUser("vip1", "pw", null);
        assertLoggedIn(logIn("vip1", "pw"), "vip1");
        UserActivity user = openUserPage();
        assertEquals("vip1", user.mBinding.textName.getText().toString());
        assertEquals(user.getString(R.string.no_vip), user.mBinding.textVipMsg.getText().toString());
        assertEquals("看视频领会员", user.mBinding.textGg.getText().toString());
        assertEquals("微信扫码支付", user.mBinding.textWeixin.getText().toString());
        assertEquals(View.VISIBLE, user.mBinding.cardType3.getVisibility());
        assertEquals("0", setting("vip"));
        // No ad loads in the test, so no reward is granted and vip stays "0".
        user.mBinding.btnGgPay.performClick(); // the reward video: no ad loads, so no reward
        idle();
        assertEquals("0", setting("vip"));
        assertFalse(VipUtil.vipGToneDay());
    }

    @Test
    public void onlyARegisteredCodeRedeems() {
        server.accounts().addUser("vip2", "pw", null);
        logIn("vip2", "pw");
        UserActivity user = openUserPage();
        // The toast is read right after the click without waiting, so this malformed value is
        // refused on the device.
        user.mViewModel.getCodeData().setValue("two codes");
        user.mBinding.btnCodeUse.performClick();
        assertEquals("请输入正确的卡密，一次只能填一个！", toast());
        user.mViewModel.getCodeData().setValue("NOSUCHCODE");
        // An unknown code reaches the server and comes back with its message; VIP stays off.
        assertEquals("卡密无效或已被使用", clickForToast(user.mBinding.btnCodeUse));
        assertFalse(VipUtil.vipGToneDay());

        // The code is registered on the server so that a redeem can succeed.
        server.accounts().addRedeemCode("MONTH30", 30);
        user.mViewModel.getCodeData().setValue("MONTH30");
        assertEquals("兑换成功", clickForToast(user.mBinding.btnCodeUse));
        // A successful redeem reloads the pay message, which then ends with the expiry wording.
        runUntil("pay_msg reloaded", () -> user.mBinding.textVipMsg.getText().toString().endsWith("到期"));
        assertTrue(VipUtil.vipGToneDay());
        // Redeeming the same code a second time is refused.
        user.mViewModel.getCodeData().setValue("MONTH30"); // used up
        assertEquals("卡密无效或已被使用", clickForToast(user.mBinding.btnCodeUse));
    }

    @Test
    public void qrPayShowsTheQrAndStaysUnpaid() {
        server.accounts().addUser("vip3", "pw", null);
        logIn("vip3", "pw");
        UserActivity user = openUserPage();
        user.mBinding.btnWeixinPay.performClick();
        idle();
        // The pay button opens a dialog; picking its first option starts the hint screen with type
        // "1".
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.linear_type1).performClick();
        Intent hint = shadowOf(user).getNextStartedActivity();
        assertEquals("1", hint.getStringExtra("type"));

        HintPayActivity hintPay = open(HintPayActivity.class, hint);
        hintPay.mBinding.btn.performClick();
        hintPay.mBinding.btn.performClick();
        Intent pay = shadowOf(hintPay).getNextStartedActivity();
        assertEquals(UserPayActivity.class.getName(), pay.getComponent().getClassName());

        UserPayActivity userPay = open(UserPayActivity.class, pay);
        // The main layout becomes visible only once the order and its QR image have loaded.
        runUntil("the QR", () -> userPay.mBinding.linearMain.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, userPay.mBinding.linearMain.getVisibility());
        assertEquals("￥19.9", userPay.mBinding.textPrice.getText().toString());
        assertNotNull(((BitmapDrawable) userPay.mBinding.image.getDrawable()).getBitmap());
        // Confirming an order the server sees as unpaid shows a toast and keeps the pay screen
        // open.
        assertEquals("订单未支付", clickForToast(userPay.mBinding.btnDone));
        assertFalse(userPay.isFinishing());
        assertFalse(VipUtil.vipGToneDay());
    }

    @Test
    public void newDeviceTrialOnlyOnce() {
        // Two calls on the same device: the first returns status 0 and the second returns 1, so
        // the trial is granted only once.
        DefaultMsgData first = UserRequest.isNewRegister().blockingFirst();
        DefaultMsgData second = UserRequest.isNewRegister().blockingFirst();
        assertEquals(Integer.valueOf(0), first.status);
        assertEquals(Integer.valueOf(1), second.status);
    }
}
