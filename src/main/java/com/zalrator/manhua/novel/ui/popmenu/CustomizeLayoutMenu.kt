/*
 * Lets the reader choose background and text colours from two fixed lists and stores the choice in
 * Config. The swatches cycle through the lists, and a background can also be picked from the list
 * view. Each change goes through apply(), which switches the read style to custom, repaints both
 * swatches and calls onRefreshUI. The save, import and export buttons share one ViewClickAdapter
 * over DevelopingToastClick.
 */
package com.zalrator.manhua.novel.ui.popmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import com.zalrator.manhua.novel.app.Config
import com.zalrator.manhua.novel.enums.ReadStyle
import com.zalrator.manhua.novel.ui.DevelopingToastClick
import com.zalrator.manhua.novel.ui.ViewClickAdapter
import com.lantetix.sdkrifhghf.databinding.MenuCumtomizeLayoutBinding

/**
 * 自定义风格菜单：背景色（点色块换下一种，或在背景列表里选）、字体颜色（点色块换下一种）、重置；
 * 选了就切到自定义风格。
 */
class CustomizeLayoutMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: MenuCumtomizeLayoutBinding = MenuCumtomizeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** 风格改了，需要重画 */
    var onRefreshUI: (() -> Unit)? = null
    private val config = Config.getConfig()

    init {
        showColors()
        binding.ivBgColor.setOnClickListener { setBgColor(nextOf(BG_COLORS, config.bgColor)) }
        binding.ivFontColor.setOnClickListener {
            config.textColor = nextOf(TEXT_COLORS, config.textColor)
            apply()
        }
        binding.bgImgList.adapter = object : BaseAdapter() {
            override fun getCount() = BG_COLORS.size
            override fun getItem(position: Int) = BG_COLORS[position]
            override fun getItemId(position: Int) = position.toLong()
            // Each item is a plain View filled with one background colour, 40 dp square with a
            // quarter of that as its right margin. A recycled convertView is reused and
            // recoloured.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val size = (40 * resources.displayMetrics.density).toInt()
                val view = convertView ?: View(context)
                view.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { rightMargin = size / 4 }
                view.setBackgroundColor(BG_COLORS[position])
                return view
            }
        }
        binding.bgImgList.setOnItemClickListener { _, _, position, _ -> setBgColor(BG_COLORS[position]) }
        binding.tvResetLayout.setOnClickListener {
            // Reset picks the first entry of each list, and apply() still switches the style to
            // custom.
            config.bgColor = BG_COLORS[0]
            config.textColor = TEXT_COLORS[0]
            apply()
        }
        val developing = ViewClickAdapter(DevelopingToastClick)
        binding.tvSaveLayout.setOnClickListener(developing)
        binding.tvImportLayout.setOnClickListener(developing)
        binding.tvExportLayout.setOnClickListener(developing)
    }

    private fun setBgColor(color: Int) {
        config.bgColor = color
        apply()
    }

    private fun apply() {
        config.readStyle = ReadStyle.custom
        showColors()
        onRefreshUI?.invoke()
    }

    private fun showColors() {
        binding.ivBgColor.setBackgroundColor(config.bgColor)
        binding.ivFontColor.setBackgroundColor(config.textColor)
    }

    /**
     * indexOf returns -1 for a colour not in the list, so the cycle restarts at index 0. From the
     * last background, index 6 of 7, (6 + 1) % 7 wraps to 0.
     */
    private fun nextOf(colors: IntArray, color: Int) = colors[(colors.indexOf(color) + 1) % colors.size]

    companion object {
        val BG_COLORS = intArrayOf(
            0xFFF5F1E6.toInt(), 0xFFFFFFFF.toInt(), 0xFFE8D8B0.toInt(), 0xFFCCE8CF.toInt(),
            0xFFD6E4F0.toInt(), 0xFF2B2B2B.toInt(), 0xFF000000.toInt()
        )
        val TEXT_COLORS = intArrayOf(
            0xFF333333.toInt(), 0xFF000000.toInt(), 0xFF5A3E1B.toInt(), 0xFF1F4E2C.toInt(),
            0xFFB8C4D0.toInt(), 0xFFEEEEEE.toInt()
        )
    }
}
