/*
 * Shows the auto-page speed from Config on a seek bar and a number label, and reports to its
 * Callback. While dragging, only the label follows the finger. When the finger lifts, the new
 * speed is written to the config, passed to SysManager.saveSetting and announced through
 * onSpeedChange, so one drag gives one save.
 */
package com.zalrator.manhua.novel.ui.popmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.zalrator.manhua.novel.app.Config
import com.zalrator.manhua.novel.app.SysManager
import com.lantetix.sdkrifhghf.databinding.MenuAutoPageBinding

/**
 * 自动翻页菜单：翻页速度（Config.autoScrollSpeed，越大越快）和退出自动翻页
 */
class AutoPageMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface Callback {
        fun onSpeedChange()

        fun onExitClick()
    }

    /**
     * Inflated with attachToParent true, so the menu layout is placed inside this FrameLayout and
     * reached through binding.
     */
    val binding: MenuAutoPageBinding = MenuAutoPageBinding.inflate(LayoutInflater.from(context), this, true)
    var callback: Callback? = null

    init {
        val config = Config.getConfig()
        binding.sbAutoScrollProgress.progress = config.autoScrollSpeed
        binding.tvAutoScrollSpeed.text = config.autoScrollSpeed.toString()
        binding.sbAutoScrollProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvAutoScrollSpeed.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Reads seekBar.progress at release: dragging from 30 to 50 saves 50 once, not every
            // step in between.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                config.autoScrollSpeed = seekBar.progress
                SysManager.saveSetting(config)
                callback?.onSpeedChange()
            }
        })
        binding.tvExitAutoPage.setOnClickListener { callback?.onExitClick() }
    }
}
