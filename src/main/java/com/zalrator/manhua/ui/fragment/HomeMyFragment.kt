/*
 * Builds the My tab: a user card that switches between logged-out and logged-in views and shows
 * the VIP expiry, a horizontal strip of reading history, and a menu for downloads, the night
 * toggle, account edits and log out. Login data lives in SettingService and is checked through
 * LoginUtil. Changes made elsewhere arrive through the app-wide loginStatusSynData, whose observer
 * redraws the card. processLogic fills everything once, and onSupportVisible refreshes the card
 * and the history each time the tab shows again.
 */
package com.zalrator.manhua.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseNavFragment
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity
import com.zalrator.manhua.comic.ui.down.comic.ComicDownManagerActivity
import com.zalrator.manhua.comic.ui.history.ComicHistoryActivity
import com.zalrator.manhua.comic.ui.home.NavItem
import com.zalrator.manhua.dao.model.Library
import com.zalrator.manhua.novel.app.Config
import com.zalrator.manhua.service.HistoryService
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.ui.edit.mail.EditMailActivity
import com.zalrator.manhua.ui.edit.name.EditNickNameActivity
import com.zalrator.manhua.ui.edit.password.EditPasswordActivity
import com.zalrator.manhua.ui.fragment.my.HomeMyViewModel
import com.zalrator.manhua.ui.login.LoginActivity
import com.zalrator.manhua.ui.user.UserActivity
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentHomeMyBinding
import com.lantetix.sdkrifhghf.databinding.ItemMyHistoryBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * The My tab: the user and VIP card, the latest reading history, and the menu (downloads, day or
 * night style, account edits, log out).
 */
class HomeMyFragment(private var title: String) : BaseNavFragment<FragmentHomeMyBinding, HomeMyViewModel>() {

    /**
     * A no-argument constructor lets the fragment manager re-create the fragment; title is then
     * empty and mNavItem is null.
     */
    constructor() : this("")

    constructor(title: String, mNavItem: NavItem?) : this(title) {
        this.mNavItem = mNavItem
    }

    var mNavItem: NavItem? = null

    private lateinit var mAdapter: InnerAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_home_my
    }

    override fun getNavItem(): NavItem? {
        return mNavItem
    }

    override fun getTitle(): String {
        return title
    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.clHeader)
        // mAdapter is lateinit, so initHistory can only run after this assignment.
        mAdapter = InnerAdapter(mContext)
        mBinding.includeHomeMyHistory.recyclerHistory.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.includeHomeMyHistory.recyclerHistory.adapter = mAdapter
    }

    override fun initClick() {
        super.initClick()
        // 未登录去登录，已登录去会员中心
        mBinding.includeHomeMyUserVip.root.setOnClickListener {
            if (LoginUtil.isLogin()) {
                startActivity(Intent(mContext, UserActivity::class.java))
            } else {
                startActivity(Intent(mContext, LoginActivity::class.java))
            }
        }
        mBinding.includeHomeMyHistory.textHistory.setOnClickListener {
            startActivity(Intent(mContext, ComicHistoryActivity::class.java))
        }
        mBinding.includeHomeMyHistory.imageHistoryMore.setOnClickListener {
            startActivity(Intent(mContext, ComicHistoryActivity::class.java))
        }
        val menu = mBinding.includeHomeMyBottomMenu
        menu.linearManagerDown.setOnClickListener {
            startActivity(Intent(mContext, ComicDownManagerActivity::class.java))
        }
        // The flipped style is stored in Config and published on dayStyleData for other observers;
        // the label here is updated directly.
        menu.linearManagerNight.setOnClickListener {
            Config.getConfig().isDayStyle = !Config.getConfig().isDayStyle
            MyApp.getApplication().dayStyleData.value = Config.getConfig().isDayStyle
            initNight()
        }
        menu.linearEditName.setOnClickListener {
            startLogged(EditNickNameActivity::class.java)
        }
        menu.linearMail.setOnClickListener {
            startLogged(EditMailActivity::class.java)
        }
        menu.linearEditPassword.setOnClickListener {
            startLogged(EditPasswordActivity::class.java)
        }
        menu.linearEscLogin.setOnClickListener {
            //去除登录信息
            SettingService.getInstance().deleteByName("uid")
            SettingService.getInstance().deleteByName("vip")
            SettingService.getInstance().deleteByName("nickName")
            // Posting true runs this fragment's own observer, which calls initUser to redraw the
            // card from the remaining settings.
            MyApp.getApplication().loginStatusSynData.value = true
        }
    }

    /**
     * Account edits need a login; without one, LoginUtil.loginTip is shown and no screen opens.
     */
    private fun startLogged(cls: Class<*>) {
        if (LoginUtil.isLogin()) {
            startActivity(Intent(mContext, cls))
        } else {
            LoginUtil.loginTip(mContext)
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Set on login, log out, name edits and when the user page closes.
        MyApp.getApplication().loginStatusSynData.observe(viewLifecycleOwner) {
            initUser()
        }
    }

    override fun processLogic() {
        super.processLogic()
        initUser()
        initNight()
        initHistory()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // onSupportVisible can arrive while there is no view, and the bindings are usable only
        // once the view exists.
        if (view != null) {
            initUser()
            initHistory()
        }
    }

    private fun initUser() {
        val userVip = mBinding.includeHomeMyUserVip
        if (LoginUtil.isLogin()) {
            val nickName = SettingService.getInstance().getSettingByName("nickName")?.value
            val username = SettingService.getInstance().getSettingByName("username")?.value
            userVip.linearNoLogin.visibility = View.GONE
            userVip.linearUser.visibility = View.VISIBLE
            // The nickname is shown, or the username when no nickname is stored.
            userVip.textUser.text = nickName ?: username
            userVip.textUsername.text = "账号：$username"
            mBinding.includeHomeMyBottomMenu.linearEscLogin.visibility = View.VISIBLE
        } else {
            userVip.linearNoLogin.visibility = View.VISIBLE
            userVip.linearUser.visibility = View.GONE
            mBinding.includeHomeMyBottomMenu.linearEscLogin.visibility = View.GONE
        }
        // The "vip" setting holds the VIP expiry in epoch milliseconds.
        val vip = try {
            // A missing setting gives 0, and a non-numeric one is caught below, so both count as
            // no VIP.
            SettingService.getInstance().getSettingByName("vip")?.value?.toLong() ?: 0L
        } catch (e: NumberFormatException) {
            0L
        }
        // The VIP text needs a login and a future expiry. An expiry of now + 86,400,000 shows the
        // date in red; a past one shows no_vip.
        if (LoginUtil.isLogin() && vip > System.currentTimeMillis()) {
            userVip.textTagMsgVip.text = "您的会员将在 ${Utils.getDateTimeFromMilliseconds(vip)} 到期"
            userVip.textTagMsgVip.setTextColor(ContextCompat.getColor(mContext, R.color.red))
        } else {
            userVip.textTagMsgVip.setText(R.string.no_vip)
            userVip.textTagMsgVip.setTextColor(ContextCompat.getColor(mContext, R.color.main))
        }
    }

    private fun initNight() {
        // The night label reads "关" while day style is on and "开" otherwise.
        mBinding.includeHomeMyBottomMenu.textNight.text =
            if (Config.getConfig().isDayStyle) "关" else "开"
    }

    private fun initHistory() {
        // The list is rebuilt from scratch each time, and the strip is hidden when there is no
        // history.
        mAdapter.removeAll()
        mAdapter.addAll(HistoryService.getInstance().loadAll(0).map { InnerBean(it) })
        mAdapter.notifyDataSetChanged()
        mBinding.includeHomeMyHistory.recyclerHistory.visibility =
            if (mAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * Binds one history record; a null chapter name shows as empty text.
     */
    class InnerBean(data: Library) : BaseBean<Library, InnerAdapter, InnerHolder>(data) {
        override fun getResId(): Int {
            return R.layout.item_my_history
        }

        override fun onBindViewHolder(context: Context, adapter: InnerAdapter, holder: InnerHolder) {
            holder.binding.textComicName.text = mData.comicName
            holder.binding.textChapterName.text = mData.chapterName ?: ""
            CoverUtils.loadCover(context, holder.binding.image, mData.cover, mData.lastComicUrl)
            // A tap finishes any reader that ChapterActivity.reference still holds, then opens a
            // new one with the comic name and URL and the chapter name and URL as extras.
            holder.itemView.setOnClickListener {
                // 继续阅读
                ChapterActivity.reference?.get()?.finish()
                val intent = Intent(context, ChapterActivity::class.java)
                val bundle = Bundle()
                bundle.putString("comicName", mData.comicName)
                bundle.putString("comicUrl", mData.lastComicUrl)
                bundle.putString("comicChapterName", mData.chapterName)
                bundle.putString("comicChapterUrl", mData.chapterUrl)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    /**
     * The holder and the adapter add nothing of their own; all binding happens in InnerBean.
     */
    class InnerHolder(itemView: View) : RVBaseHolder<ItemMyHistoryBinding>(itemView)

    class InnerAdapter(context: Context) : RVBaseAdapter(context)
}
