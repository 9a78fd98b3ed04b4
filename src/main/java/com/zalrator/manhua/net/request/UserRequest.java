/*
 * Wraps the account, mail, payment, collection and history endpoints of UserService as RxJava
 * Observables. Every method gets its proxy from getService with both flags true. Each one passes
 * an absolute URL, and ends with the UniqueIDUtils.getID value for the app context and the same
 * two fixed literal arguments. Most methods take the username and password from the caller. The
 * two novel-collect methods instead read them from SettingService, and isNewRegister sends no
 * credentials.
 */
package com.zalrator.manhua.net.request;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.utils.UniqueIDUtils;
import com.zalrator.manhua.net.entity.CheckCodeMsgData;
import com.zalrator.manhua.net.entity.DefaultMsgData;
import com.zalrator.manhua.net.entity.LoginMsgData;
import com.zalrator.manhua.net.entity.SendCodeData;
import com.zalrator.manhua.net.entity.SynComicCollectData;
import com.zalrator.manhua.net.entity.SynNovelCollectData;
import com.zalrator.manhua.net.entity.UserCodePayData;
import com.zalrator.manhua.net.entity.user.UserData;
import com.zalrator.manhua.net.service.UserService;
import com.zalrator.manhua.service.SettingService;

import io.reactivex.rxjava3.core.Observable;

public class UserRequest extends BaseRequest{
    /**
     * Reads the stored username and password at call time, so the caller passes only the collect
     * value and the id to remove; the fully qualified SettingService here names the same class as
     * the import.
     */
    public static Observable<DefaultMsgData> deleteNovelCollect(String collect,String id){
        String userName=com.zalrator.manhua.service.SettingService.getInstance().getSettingByName("username").getValue();
        String password=SettingService.getInstance().getSettingByName("password").getValue();
        return getService(UserService.class, true, true)
                .deleteNovelCollect("http://app.backend.example/app/app/delete_novel_collect",
                        userName,password,collect,id,UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }
    /**
     * Uses the same stored-credential lookup as deleteNovelCollect but sends no id, only the
     * collect value for the stored account.
     */
    public static Observable<DefaultMsgData> addNovelCollect(String collect){
        String userName=com.zalrator.manhua.service.SettingService.getInstance().getSettingByName("username").getValue();
        String password=SettingService.getInstance().getSettingByName("password").getValue();
        return getService(UserService.class, true, true)
                .addNovelCollect("http://app.backend.example/app/app/add_novel_collect",
                        userName,password,collect,UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    /**
     * Caller-supplied credentials are passed through unchanged; nothing is read from or written to
     * SettingService here.
     */
    public static Observable<LoginMsgData> login(String username,String password){
        return getService(UserService.class, true, true)
                .login("http://app.backend.example/app/app/index",username,password,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }
    /**
     * register takes the same argument shape as login but returns DefaultMsgData rather than
     * LoginMsgData.
     */
    public static Observable<DefaultMsgData> register(String username,String password){
        return getService(UserService.class, true, true)
                .register("http://app.backend.example/app/app/register",username,password,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    /**
     * sendCode, checkCode and editMailPassword identify the account by the mail address, not by
     * username and password.
     */
    public static Observable<SendCodeData> sendCode(String mail){
        return getService(UserService.class, true, true)
                .sendCode("http://app.backend.example/app/mailer/send_code",mail,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }
    public static Observable<CheckCodeMsgData> checkCode(String mail,String code){
        return getService(UserService.class, true, true)
                .checkCode("http://app.backend.example/app/mailer/check_code",mail,code,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }
    public static Observable<DefaultMsgData> editMailPassword(String mail,String password){
        return getService(UserService.class, true, true)
                .editMailPassword("http://app.backend.example/app/mailer/edit_password",mail,password,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    /**
     * This call and deleteHistory send to the same delete_history path. This one passes a uid and
     * token where deleteHistory passes a username and password, and the UserService method chosen
     * decides the parameter set.
     */
    public static Observable<DefaultMsgData> deleteComicHistory(String uid,String token,String history){
        return getService(UserService.class, true, true)
                .deleteComicHistory("http://app.backend.example/app/collection/delete_history",
                        uid,token,history,UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    /**
     * editPassword, editName and bindMail all send the current username and password first, then
     * the new value.
     */
    public static Observable<DefaultMsgData> editPassword(String username,String password,String newPassword){
        return getService(UserService.class, true, true)
                .editPassword("http://app.backend.example/app/app/edit_password",username,password,newPassword,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }
    public static Observable<DefaultMsgData> editName(String username,String password,String name){
        return getService(UserService.class, true, true)
                .editName("http://app.backend.example/app/app/edit_name",username,password,name,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    public static Observable<DefaultMsgData> bindMail(String username,String password,String mail){
        return getService(UserService.class, true, true)
                .bindMail("http://app.backend.example/app/mailer/bind_mail",username,password,mail,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    /**
     * Returns UserData, so the response is parsed as a user record rather than a plain message.
     */
    public static Observable<UserData> getPayMsg(String username,String password){
        return getService(UserService.class, true, true)
                .getPayMsg("http://app.backend.example/app/app/pay_msg",username,password,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    /**
     * type and payCode are passed after the credentials without any check of their values here.
     */
    public static Observable<UserCodePayData> loadPay(String username, String password, String type, String payCode){
        return getService(UserService.class, true, true)
                .loadPay("http://app.backend.example/pay/uppay/index",username,password,type, payCode,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }


    /**
     * Takes the order id first, before the credentials, unlike the other credentialed calls, whose
     * first arguments are username and password.
     */
    public static Observable<DefaultMsgData> isPay(String orderId, String username, String password){
        return getService(UserService.class, true, true)
                .isPay("http://app.backend.example/pay/order/is_pay",orderId,username,password,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }


    /**
     * The code is sent after the credentials; whether it is accepted is decided by the response,
     * not in this method.
     */
    public static Observable<DefaultMsgData> codeUse(String username,String password,String code){
        return getService(UserService.class, true, true)
                .codeUse("http://app.backend.example/app/app/code_use",username,password,code,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    public static Observable<DefaultMsgData> deleteCollect(String username,String password,String sourceId){
        return getService(UserService.class, true, true)
                .deleteCollect("http://app.backend.example/app/app/delete_collect",username,password,sourceId,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }
    /**
     * The plural form sends several ids as the single sourceIds string, passed as is with no
     * splitting or checking here.
     */
    public static Observable<DefaultMsgData> deleteCollects(String username, String password, String sourceIds){
        return getService(UserService.class, true, true)
                .deleteCollects("http://app.backend.example/app/collection/delete_collects",username,password,sourceIds,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }




    /**
     * addCollect and addCollects differ only in endpoint, and in taking one sourceId versus a
     * sourceIds string.
     */
    public static Observable<DefaultMsgData> addCollect(String username,String password,String sourceId){
        return getService(UserService.class, true, true)
                .addCollect("http://app.backend.example/app/app/add_collect",username,password,sourceId,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    /**
     * The addCollects path sits under app/app while deleteCollects sits under collection, so the
     * two batch calls do not share a path prefix.
     */
    public static Observable<DefaultMsgData> addCollects(String username,String password,String sourceIds){
        return getService(UserService.class, true, true)
                .addCollects("http://app.backend.example/app/app/add_collects",username,password,sourceIds,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");

    }

    /**
     * Uses the same path as deleteComicHistory but with username and password; deleteHistorys is
     * the multi-id form on a separate path.
     */
    public static Observable<DefaultMsgData> deleteHistory(String username,String password,String sourceId){
        return getService(UserService.class, true, true)
                .deleteHistory("http://app.backend.example/app/collection/delete_history",username,password,sourceId,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    public static Observable<DefaultMsgData> deleteHistorys(String username,String password,String sourceIds){
        return getService(UserService.class, true, true)
                .deleteHistorys("http://app.backend.example/app/collection/delete_historys",username,password,sourceIds,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    /**
     * The collect string is sent as is and the response is parsed into SynComicCollectData. Novel
     * collections sync through synNovelCollect, which uses a collection path instead of a comic
     * one.
     */
    public static Observable<SynComicCollectData> synComicCollect(String username,String password,String collect){
        return getService(UserService.class, true, true)
                .synComicCollect("http://app.backend.example/app/comic/syn_collect",username,password,collect,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    /**
     * Takes no user arguments: only the UniqueIDUtils.getID value and the fixed literals are sent.
     */
    public static Observable<DefaultMsgData> isNewRegister(){
        return getService(UserService.class, true, true)
                .isNewRegister("http://app.backend.example/app/app/is_new_register",
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

    public static Observable<SynNovelCollectData> synNovelCollect(String username,String password,String collect){
        return getService(UserService.class, true, true)
                .synNovelCollect("http://app.backend.example/app/collection/syn_novel_collect",username,password,collect,
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
    }

}
