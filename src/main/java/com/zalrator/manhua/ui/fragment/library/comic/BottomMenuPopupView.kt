/*
 * Shows a bottom menu for one collected comic from ComicFragment, letting the user pin or unpin
 * it, move it to another group, or cancel its collection. The layout named by getImplLayoutId is
 * inflated in addInnerContent, and onCreate then fills in the cover, names and pin icon and wires
 * up the three click handlers. Pinning and un-collecting both write through CollectionService and
 * set ComicFragment.refreshContentData to true so the list reloads.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.CollectionService
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.DialogNewComicContentAdapterBottomMenuBinding
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import org.jetbrains.anko.imageResource

class BottomMenuPopupView(context: Context, bean: ComicFragment.InnerBean) :
    BottomPopupView(context) {
    private val bean: ComicFragment.InnerBean
    private lateinit var mBinding: DialogNewComicContentAdapterBottomMenuBinding

    init {
        this.bean = bean
    }

    override fun addInnerContent() {
        // Inflated unattached, then added to bottomPopupContainer explicitly; mBinding is
        // lateinit, so onCreate must not run before this.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            bottomPopupContainer,
            false
        )
        bottomPopupContainer.addView(mBinding.root)
    }

    override fun onCreate() {
        super.onCreate()
        // The cover loads only when it is non-null, and lastComicUrl is passed to CoverUtils
        // alongside it.
        bean.getmData().cover?.let {
            CoverUtils.loadCover(
                context,
                mBinding.image,
                it,
                bean.getmData().lastComicUrl
            )
        }
        mBinding.tvComic.text = bean.getmData().comicName
        mBinding.tvAuthor.text = bean.getmData().chapterName
        // A top value of 1 shows the open icon; any other value shows the close icon.
        mBinding.imageTop.imageResource = if (bean.getmData().top == 1) R.drawable.icon_button_open else R.drawable.icon_button_close
        mBinding.linearTop.setOnClickListener(View.OnClickListener {
            // Toggles between 0 and 1: 0 becomes 1, while 1 or any other value becomes 0.
            bean.getmData().top = if (bean.getmData().top == 0) 1 else 0
            CollectionService.getInstance().update(bean.getmData())
            // Signals ComicFragment to reload its list after the local update has been written.
            ComicFragment.refreshContentData.value = true
            dismiss()
        })
        mBinding.linearGroup.setOnClickListener(View.OnClickListener {
            // The group popup is built only after this menu finishes dismissing, and it gets a
            // one-item list holding this bean plus this popup's lifecycle.
            dismissWith {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        MoveGroupBottomPopupView(
                            context,
                            mutableListOf(bean),
                            lifecycle
                        )
                    )
                    .show()
            }
        })
        mBinding.linearCollect.setOnClickListener(View.OnClickListener {
            // When not logged in, the login tip is shown and no request is made.
            if (!LoginUtil.isLogin()) {
                LoginUtil.loginTip(context)
                return@OnClickListener
            }
            // The stored username and password settings are sent with the comic name, and replies
            // are handled on the main thread.
            UserRequest.deleteCollect(
                SettingService.getInstance().getSettingByName("username").value,
                SettingService.getInstance().getSettingByName("password").value,
                bean.getmData().comicName
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                    override fun onNext(data: DefaultMsgData) {
                        Toaster.show(data.msg)
                        // Every reply message is toasted, but local deletion and the refresh
                        // happen only when status is non-null and equal to 0.
                        if (data.status != null && data.status == 0) {
                            CollectionService.getInstance()
                                .deleteByComicName(bean.getmData().comicName)
                            ComicFragment.refreshContentData.value = true
                            // Skips dismiss when the popup has already closed while the request
                            // was pending.
                            if (!isDismiss) {
                                dismiss()
                            }
                        }
                    }

                    // On failure, local data is left unchanged and a failure toast is shown.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toaster.show("取消失败")
                    }
                })
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_comic_content_adapter_bottom_menu
    }
}
