/*
 * Shows a seek bar for reading brightness. Each progress change is scaled by 255/100 and passed to
 * BrightUtil.setBrightness, with the popup's context cast to an activity. If that throws, on
 * Android M and later the popup checks whether the app may write system settings and, if not,
 * opens that permission screen for this package.
 */
package com.zalrator.manhua.comic.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrator.manhua.comic.utils.BrightUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.DialogChapterLightBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 阅读亮度dialog
 */
class ChapterLightPopup (context: Context) : CenterPopupView(context){

    /**
     * Set in addInnerContent, the same way as in the other popups.
     */
    private lateinit var mBinding: DialogChapterLightBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chapter_light
    }

    override fun addInnerContent() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getImplLayoutId(), centerPopupContainer, false)
        contentView = mBinding.root
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, params)

    }

    override fun onCreate() {
        super.onCreate()

        mBinding.idSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            // fromUser is ignored, so programmatic progress changes also apply brightness.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                try {
                    var temp = 0
                    if (progress != 0) {
                        temp = progress
                    }
                    // Integer math truncates: progress 50 gives 12750/100 = 127, and 100 gives
                    // 255.
                    val value: Int = (temp * 255) / 100

                    // Requires the popup to be built with an AppCompatActivity context; a failed
                    // cast also lands in the catch below.
                    BrightUtil.setBrightness(context as AppCompatActivity, value)

                } catch (e:Exception){
                    e.printStackTrace();
                    // Nested so that a failure to open the settings screen is only logged.
                    try {
                        // canWrite exists only from M, hence the version check; the screen opens
                        // again on every failing change while the permission is missing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)){
                            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName))
                            context.startActivity(intent)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            // Brightness is applied continuously in onProgressChanged, so the tracking callbacks
            // need no action.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }


}
