/*
 * Shows the current text size, indent and read style from Config and writes the reader's choices
 * back to it. Every change goes through refresh(), which redraws the widgets from Config and then
 * calls onRefreshUI. The auto-page, custom spacing and custom style entries only pass the click on
 * to the Callback. The five preset styles sit in a map from ReadStyle to their image view, which
 * both marks the active one and wires their clicks.
 */
package com.zalrator.manhua.novel.ui.popmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrator.manhua.novel.app.Config
import com.zalrator.manhua.novel.enums.ReadStyle
import com.zalrator.manhua.novel.ui.DevelopingToastClick
import com.zalrator.manhua.novel.ui.ViewClickAdapter
import com.zalrator.manhua.novel.view.custom.CircleImageView
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.MenuReadSettingBinding

/**
 * 阅读设置菜单：字号、行距、缩进、阅读风格，以及自动翻页、自定义排版和自定义风格的入口
 */
class ReadSettingMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface Callback {
        /** 排版或风格改了，需要重新分页、重画 */
        fun onRefreshUI()

        fun onAutoPageClick()

        /** 行距“自定义” */
        fun onCustomizeClick()

        /** 自定义风格 */
        fun onCustomizeLayoutClick()
    }

    val binding: MenuReadSettingBinding = MenuReadSettingBinding.inflate(LayoutInflater.from(context), this, true)
    var callback: Callback? = null
    private val config = Config.getConfig()
    /**
     * Declared after binding, which it reads. ReadStyle.custom has no entry, so while the custom
     * style is active no preset image gets a border.
     */
    private val styles: Map<ReadStyle, CircleImageView> = mapOf(
        ReadStyle.common to binding.ivCommonStyle,
        ReadStyle.leather to binding.ivLeatherStyle,
        ReadStyle.protectedEye to binding.ivProtectEyeStyle,
        ReadStyle.breen to binding.ivBreenStyle,
        ReadStyle.blueDeep to binding.ivBlueDeepStyle
    )

    init {
        initWidget()
        initClick()
    }

    private fun initWidget() {
        binding.tvTextSize.text = config.textSize.toString()
        // config.indent is used as an index into R.array.indent, so it must stay below that
        // array's size; the llIntent click keeps it there by wrapping.
        binding.tvIntent.text = resources.getStringArray(R.array.indent)[config.indent]
        // A 2 dp border marks the active style and every other preset gets 0, so switching styles
        // also clears the old mark.
        val border = (2 * resources.displayMetrics.density).toInt()
        for ((style, iv) in styles) {
            iv.borderWidth = if (style == config.readStyle) border else 0
        }
    }

    private fun initClick() {
        binding.tvReduceTextSize.setOnClickListener { setTextSize(config.textSize - 1) }
        binding.tvIncreaseTextSize.setOnClickListener { setTextSize(config.textSize + 1) }
        // 预设行距，“默认”即 Config 的默认值
        binding.llLineSpacing1.setOnClickListener { setLineSpacing(Config.DEF_LINE_SPACING) }
        binding.llLineSpacing2.setOnClickListener { setLineSpacing(2) }
        binding.llLineSpacing3.setOnClickListener { setLineSpacing(9) }
        binding.llLineSpacing4.setOnClickListener { setLineSpacing(14) }
        binding.llLineSpacing0.setOnClickListener { callback?.onCustomizeClick() }
        binding.llIntent.setOnClickListener {
            // Cycles through the indent entries: with n entries, the last index n - 1 wraps back
            // to 0.
            config.indent = (config.indent + 1) % resources.getStringArray(R.array.indent).size
            refresh()
        }
        for ((style, iv) in styles) {
            iv.setOnClickListener {
                config.readStyle = style
                refresh()
            }
        }
        binding.ivCustomStyle.setOnClickListener {
            config.readStyle = ReadStyle.custom
            refresh()
            // The style is switched to custom and the widgets are redrawn before the callback
            // runs.
            callback?.onCustomizeLayoutClick()
        }
        binding.readTvAutoPage.setOnClickListener { callback?.onAutoPageClick() }
        val developing = ViewClickAdapter(DevelopingToastClick)
        binding.tvSwitchSt.setOnClickListener(developing)
        binding.tvTextFont.setOnClickListener(developing)
        binding.readTvPageMode.setOnClickListener(developing)
        binding.readTvHvScreen.setOnClickListener(developing)
        binding.readTvMoreSetting.setOnClickListener(developing)
    }

    private fun setTextSize(size: Int) {
        // Sizes out of range are dropped without a redraw: at 40, plus asks for 41 and nothing
        // changes.
        if (size in MIN_TEXT_SIZE..MAX_TEXT_SIZE) {
            config.textSize = size
            refresh()
        }
    }

    private fun setLineSpacing(spacing: Int) {
        config.lineSpacing = spacing
        refresh()
    }

    private fun refresh() {
        initWidget()
        callback?.onRefreshUI()
    }

    companion object {
        const val MIN_TEXT_SIZE = 10
        const val MAX_TEXT_SIZE = 40
    }
}
