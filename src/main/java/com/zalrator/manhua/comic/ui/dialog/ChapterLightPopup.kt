package com.zalrator.manhua.comic.ui.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity
import com.zalrator.manhua.comic.utils.BrightUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.DialogChapterLightBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 阅读亮度dialog
 */
class ChapterLightPopup (context: Context) : CenterPopupView(context){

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

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                try {
                    var temp = 0
                    if (progress != 0) {
                        temp = progress
                    }
                    val value: Int = (temp * 225) / 100

                    BrightUtil.setBrightness(context as AppCompatActivity, value)

                } catch (e:Exception){
                    e.printStackTrace();
                    try {
                        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SETTINGS")!= PackageManager.PERMISSION_GRANTED){
                            if (ActivityCompat.shouldShowRequestPermissionRationale(context as ChapterActivity, "android.permission.WRITE_SETTINGS" )){
                                ActivityCompat.requestPermissions(context as ChapterActivity, arrayOf("android.permission.WRITE_SETTINGS"), 0);
                            } else {
                                ActivityCompat.requestPermissions(
                                    context as ChapterActivity,
                                    arrayOf("android.permission.WRITE_SETTINGS"),
                                    0
                                );
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }


}
