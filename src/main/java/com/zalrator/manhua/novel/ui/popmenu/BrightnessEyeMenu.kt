/*
 * Binds the brightness and eye-protection controls to the Config values and reports changes
 * through Callback; nothing is saved here. Tapping a row toggles its check box, and the check box
 * listener writes the flag and calls back. The init block sets every widget's starting value
 * before any listener is attached, so those first assignments fire no callbacks.
 */
package com.zalrator.manhua.novel.ui.popmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.zalrator.manhua.novel.app.Config
import com.lantetix.sdkrifhghf.databinding.MenuBrightnessEyeBinding

/**
 * 亮度与护眼菜单：亮度跟随系统或自定（拖动亮度条即不再跟随系统），护眼滤镜开关和强度
 */
class BrightnessEyeMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface Callback {
        fun onBrightnessChange()

        fun onProtectEyeChange()
    }

    val binding: MenuBrightnessEyeBinding = MenuBrightnessEyeBinding.inflate(LayoutInflater.from(context), this, true)
    var callback: Callback? = null

    init {
        val config = Config.getConfig()
        binding.cbFollowSys.isChecked = config.isBrightFollowSys
        binding.sbBrightnessProgress.progress = config.brightProgress
        binding.cbProtectEye.isChecked = config.isProtectEye
        binding.sbProtectEye.progress = config.protectEyeLevel

        binding.llFollowSys.setOnClickListener { binding.cbFollowSys.toggle() }
        binding.cbFollowSys.setOnCheckedChangeListener { _, isChecked ->
            config.isBrightFollowSys = isChecked
            callback?.onBrightnessChange()
        }
        binding.sbBrightnessProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set from code is ignored, so only a user drag changes the config.
                if (!fromUser) return
                config.brightProgress = progress
                // Dragging turns follow-system off. Unchecking the box fires its listener, which
                // stores false and calls onBrightnessChange, so the else branch keeps the same
                // move from calling back twice.
                if (binding.cbFollowSys.isChecked) {
                    binding.cbFollowSys.isChecked = false
                } else {
                    callback?.onBrightnessChange()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.llProtectEye.setOnClickListener { binding.cbProtectEye.toggle() }
        binding.cbProtectEye.setOnCheckedChangeListener { _, isChecked ->
            config.isProtectEye = isChecked
            callback?.onProtectEyeChange()
        }
        binding.sbProtectEye.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                config.protectEyeLevel = progress
                // The level is stored even while the filter is off, but the callback fires only
                // when it is on, so changing the level with the filter off asks for no redraw.
                if (config.isProtectEye) callback?.onProtectEyeChange()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
