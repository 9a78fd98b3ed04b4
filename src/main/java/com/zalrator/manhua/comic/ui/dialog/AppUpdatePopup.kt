/*
 * Shows an update prompt with release notes and a version label, then drives one action button
 * through download, install and manual-download states by comparing its label text. A click starts
 * a DownloadUtil download into the app's external Downloads/APK folder. The listener moves the
 * progress bar, relabels the button and, on success, clicks it again to reach install(). install()
 * rebuilds the same path and passes the file to installApk, which opens the system package
 * installer. Repeated failures, a too-small file or an install error fall back to opening the APK
 * link externally.
 */
package com.zalrator.manhua.comic.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.zalrator.manhua.net.entity.AppUpdateData
import com.zalrator.manhua.utils.DownloadUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemAppUpdateBinding
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import java.io.File

/**
 * 应用更新dialog
 */
class AppUpdatePopup (context: Context, private val data: AppUpdateData) : CenterPopupView(context){

    /**
     * Assigned only in addInnerContent; every later use depends on that having run first.
     */
    lateinit var mBinding:ItemAppUpdateBinding

    override fun getImplLayoutId(): Int {
        return R.layout.item_app_update
    }

    override fun addInnerContent() {
        // Passing the container as parent gives the root layout params of the container's type,
        // which the cast below relies on; attachToRoot is false because the view is added by hand
        // with centred gravity.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getImplLayoutId(), centerPopupContainer, false)
        contentView = mBinding.root
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, params)

    }

    override fun onCreate() {
        super.onCreate()

        mBinding.tvUpdateMsg.text = data.update_msg ?: ""
        // Treats version as an integer code divided by 100, so "123" gives 12300/100.0 = 123.0,
        // rounded, then /100 = 1.23, shown as "V1.23"; toInt throws if version is not numeric.
        val appVersionName = Math.rint(data.version.toInt()*100/100.0)/100
        mBinding.tvVersion.text = String.format("V%s", appVersionName.toString())

        mBinding.idProgress.visibility = View.INVISIBLE
        mBinding.idProgress.progress = 0

        mBinding.btnUpdateFalse.setOnClickListener {
            dismiss()
        }

        // For a mandatory update the cancel button is hidden, leaving only the update button.
        if (data.isMust() == true){
            mBinding.btnUpdateFalse.visibility = View.GONE
        }

        // The label acts as the state: install, manual download, downloading (clicks ignored), or
        // anything else starts a download. Labels set elsewhere must match these strings exactly.
        mBinding.btnUpdateTrue.setOnClickListener {
            if (mBinding.btnUpdateTrue.text.toString() == "安装") {
                install()
            } else if (mBinding.btnUpdateTrue.text.toString() == "手动下载") {
                // Opens the raw APK link in whichever app handles ACTION_VIEW for it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.apk))
                context.startActivity(intent)
            } else if (mBinding.btnUpdateTrue.text.toString() == "下载中") {
            } else {
                mBinding.btnUpdateTrue.setBackgroundResource(R.drawable.shape_home_no_update_btn_bg)
                mBinding.btnUpdateTrue.text = "下载中"
                mBinding.idProgress.visibility = View.VISIBLE

                // The folder and file name here must stay identical to the path install()
                // rebuilds, or install reports the package as missing.
                DownloadUtil.downloadLanZou(data.apk, activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/APK/", "xhm6-xingkong_v" + data.version + ".apk", object :
                    DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(path: String) {
                        mBinding.btnUpdateTrue.setBackgroundResource(R.drawable.shape_home_yes_update_btn_bg)
                        mBinding.btnUpdateTrue.text = "安装"
                        // A file under 1 MiB (1,048,576 bytes) is not used for install; the label
                        // becomes manual download instead.
                        if (File(path).length() < 1024 * 1024) {
                            mBinding.btnUpdateTrue.text = "手动下载"
                        }
                        // Re-enters the click handler, which now installs or opens the link,
                        // depending on the label just set.
                        mBinding.btnUpdateTrue.performClick()
                    }

                    override fun onDownloading(progress: Int) {
                        mBinding.idProgress.progress = progress
                    }

                    override fun onDownloadFailed() {
                        // failCount lives on the popup, so the first two failures reset the button
                        // for a retry, and the third switches it to manual download.
                        if (failCount < 2) {
                            failCount++
                            mBinding.btnUpdateTrue.setBackgroundResource(R.drawable.shape_home_yes_update_btn_bg)
                            mBinding.btnUpdateTrue.text = "立即下载"
                            Toaster.show("下载错误， 请重试")
                            mBinding.idProgress.progress = 0
                        } else {
                            mBinding.btnUpdateTrue.text = "手动下载"
                            mBinding.idProgress.visibility = View.INVISIBLE
                        }
                    }
                })
            }
        }
    }

    private var failCount = 0

    private fun install() {
        try {
            val apkPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/APK/xhm6-xingkong_v" + data.version + ".apk"
            val apkFile = File(apkPath)
            if (apkFile.exists()) {
                installApk(apkFile)
            } else {
                Toaster.show("找不到安装包，请重新下载")
                mBinding.btnUpdateTrue.setBackgroundResource(R.drawable.shape_home_yes_update_btn_bg)
                mBinding.btnUpdateTrue.text = "立即下载"
                mBinding.idProgress.progress = 0
            }

        } catch (e: java.lang.Exception) {
            // Any exception, including FileProvider rejecting the path, leaves the user with the
            // manual download option.
            e.printStackTrace()
            mBinding.btnUpdateTrue.text = "手动下载"
        }
    }

    fun installApk(apkFile: File?) {
        // Must match the authority of a FileProvider the app declares; getUriForFile throws
        // otherwise.
        val packageUri = context.applicationContext.packageName + ".fileprovider"
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the installer start even when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From Android N, file URIs cannot be handed to other apps, so a content URI with a
        // temporary read grant is used. Older versions take the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val contentUri = FileProvider.getUriForFile(
                context,
                packageUri,
                apkFile!!
            )
            intent.setDataAndType(
                contentUri,
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
    }

}
