/*
 * Central table of the backend's endpoint addresses as string constants, each built by appending a
 * path to DOMAIN. Paths fall under a few prefixes: /app/app, /app/mailer, /app/share,
 * /app/collection, /app/comic and /pay, plus the two source-list paths. Because every value is a
 * compile-time constant, the compiler inlines them into callers, so a change to DOMAIN takes
 * effect only in classes compiled against it.
 */
package com.zalrator.manhua.net;

public class UrlConfig {
    // 正式服务器
        public static final String DOMAIN = "http://api.reader.example";

    /**
     * If a full endpoint like this is passed to RetrofitHttpClient.getRetrofit, it is cut back to
     * DOMAIN plus a slash, so the service interface must supply the path itself.
     */
    public static final String APP_UPDATE_URL = DOMAIN + "/app/app/get_version"; // 获取版本号
    public static final String APP_GET_COLLECT_URL = DOMAIN + "/app/app/get_collect"; // 获取收藏记录
    public static final String APP_IS_NEW_REGISTER_URL = DOMAIN + "/app/app/is_new_register"; // 是否新注册
    public static final String APP_CHECK_SHARE_URL = DOMAIN + "/app/share/check"; // 检查是否已经分享
    public static final String APP_CHECK_CODE_URL = DOMAIN + "/app/mailer/check_code"; // 检查邮箱验证码
    public static final String APP_BIND_MAIL_URL = DOMAIN + "/app/mailer/bind_mail"; // 绑定邮箱


    /**
     * 以下登录,注册,个人信息
     */
    public static final String APP_AD_NOTIFY3 = DOMAIN + "/app/app/ad_notify3";
    public static final String APP_PAY_MSG_URL = DOMAIN + "/app/app/pay_msg"; // 发起支付
    public static final String APP_MAIL_TO_USERNAME_URL = DOMAIN + "/app/mailer/mail_to_username"; // 邮箱找回用户名
    public static final String APP_MAIL_EDIT_PASSWORD_URL = DOMAIN + "/app/mailer/edit_password"; // 邮箱找回密码
    public static final String APP_UP_PAY_URL = DOMAIN + "/pay/uppay/index"; // 请求支付
    public static final String APP_IS_PAY_URL = DOMAIN + "/pay/order/is_pay"; // 是否支付成功
    public static final String APP_LOGIN_URL = DOMAIN + "/app/app/index"; // 登录
    public static final String APP_REGISTER_URL = DOMAIN + "/app/app/register"; // 注册
    public static final String APP_CODE_USE_URL = DOMAIN + "/app/app/code_use"; // 是否使用邀请码
    public static final String APP_SEND_CODE_URL = DOMAIN + "/app/mailer/send_code"; // 发送验证码
    public static final String APP_FREE_VIP_URL = DOMAIN + "/app/app/free_vip"; // 免费开通vip
    public static final String APP_FREE_NOT_AD_VIP_URL = DOMAIN + "/app/app/free_not_ad_vip"; // 免费开通免广告vip
    public static final String APP_EDIT_PASSWORD_URL = DOMAIN + "/app/app/edit_password"; // 修改密码
    public static final String APP_EDIT_NAME_URL = DOMAIN + "/app/app/edit_name"; // 修改昵称
    public static final String APP_DOWN_BACKUPS_HISTORY = DOMAIN + "/app/app/down_backups_history"; //下载备份历史
    public static final String APP_BACKUPS_HISTORY = DOMAIN + "/app/app/backups_history"; //备份历史

    /**
     * 以下是备份恢复记录
     */
    public static final String APP_ADD_COLLECTS_URL = DOMAIN + "/app/app/add_collects"; // 添加多个到收藏记录
    public static final String APP_ADD_COLLECT_URL = DOMAIN + "/app/app/add_collect"; // 添加收藏记录
    /**
     * Bulk deletions live under /app/collection while the single-item add and delete sit under
     * /app/app, so paired operations do not share a path prefix.
     */
    public static final String APP_DELETE_COLLECTS_URL = DOMAIN + "/app/collection/delete_collects"; // 删除多个收藏记录
    public static final String APP_DELETE_COLLECT_URL = DOMAIN + "/app/app/delete_collect"; // 删除收藏记录
    public static final String APP_DELETE_HISTORYS_URL = DOMAIN + "/app/collection/delete_historys"; // 删除多个浏览记录
    public static final String APP_DELETE_HISTORY_URL = DOMAIN + "/app/collection/delete_history"; // 删除浏览记录
    public static final String APP_SYN_COLLECT_URL = DOMAIN + "/app/comic/syn_collect"; // 同步收藏记录

    /**
     * 以下保存小说记录
     */
    public static final String APP_SYN_NOVEL_COLLECT_URL = DOMAIN + "/app/collection/syn_novel_collect"; // 同步小说记录到服务器
    public static final String APP_GET_NOVEL_COLLECT_URL = DOMAIN + "/app/app/get_novel"; // 获取收藏记录
    public static final String APP_ADD_NOVEL_COLLECT_URL = DOMAIN + "/app/app/add_novel_collect"; // 添加收藏记录
    public static final String APP_DELETE_NOVEL_COLLECT_URL = DOMAIN + "/app/app/delete_novel_collect"; // 删除收藏记录



    // 获取漫画源列表
    public static final String SOURCE_LIST_URL = DOMAIN + "/app/collect";
    // 获取小说源列表
    public static final String NOVEL_SOURCE_LIST_URL = DOMAIN + "/app/novel_collect";
}
