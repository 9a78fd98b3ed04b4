/*
 * Edits seven layout values in Config through identical rows, each with a minus button, a seek bar
 * and a plus button, and requests repagination through onRefreshUI after each change. Each row
 * reads and writes its value only through its get and set lambdas, so no row keeps its own copy.
 * The preset and reset buttons write Config directly, then redraw all rows and call onRefreshUI
 * once.
 */
package com.zalrator.manhua.novel.ui.popmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.zalrator.manhua.novel.app.Config
import com.lantetix.sdkrifhghf.databinding.MenuCustomizeComBinding

/**
 * 自定义排版菜单：行距、段距、字距和四边页边距，各有减、拖动条和加；标准排版、紧凑排版和重置
 */
class CustomizeComMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: MenuCustomizeComBinding = MenuCustomizeComBinding.inflate(LayoutInflater.from(context), this, true)

    /** 排版改了，需要重新分页 */
    var onRefreshUI: (() -> Unit)? = null
    /**
     * Must stay above rows. Each Row's init calls show(), which reads config, and Kotlin runs
     * property initialisers in declaration order, so moving this below rows would read it before
     * it is set.
     */
    private val config = Config.getConfig()

    private inner class Row(
        val label: String, val tv: TextView, minus: View, val sb: SeekBar, add: View, max: Int,
        val get: () -> Int, val set: (Int) -> Unit
    ) {
        init {
            sb.max = max
            show()
            minus.setOnClickListener { change(get() - 1) }
            add.setOnClickListener { change(get() + 1) }
            sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only user drags count. show() sets progress from code, and without this
                    // check that would loop back into change().
                    if (fromUser) change(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }

        fun show() {
            sb.progress = get()
            tv.text = "$label ${get()}"
        }

        fun change(value: Int) {
            // The seek bar max doubles as the allowed range. With line spacing at 20 and max 20,
            // plus asks for 21 and nothing happens; at 0, minus is ignored the same way.
            if (value in 0..sb.max) {
                set(value)
                show()
                onRefreshUI?.invoke()
            }
        }
    }

    private val rows = listOf(
        Row("行距", binding.tvLineSpacing, binding.ivLineMinus, binding.sbLineProgress, binding.ivLineAdd, 20,
            { config.lineSpacing }, { config.lineSpacing = it }),
        Row("段距", binding.tvParaSpacing, binding.ivParaMinus, binding.sbParaProgress, binding.ivParaAdd, 30,
            { config.paragraphSpacing }, { config.paragraphSpacing = it }),
        Row("字距", binding.tvTextSpacing, binding.ivTextMinus, binding.sbTextProgress, binding.ivTextAdd, 50,
            { config.textLetterSpacing }, { config.textLetterSpacing = it }),
        Row("左边距", binding.tvLeftSpacing, binding.ivLeftMinus, binding.sbLeftProgress, binding.ivLeftAdd, 60,
            { config.paddingLeft }, { config.paddingLeft = it }),
        Row("右边距", binding.tvRightSpacing, binding.ivRightMinus, binding.sbRightProgress, binding.ivRightAdd, 60,
            { config.paddingRight }, { config.paddingRight = it }),
        Row("上边距", binding.tvTopSpacing, binding.ivTopMinus, binding.sbTopProgress, binding.ivTopAdd, 80,
            { config.paddingTop }, { config.paddingTop = it }),
        Row("下边距", binding.tvBottomSpacing, binding.ivBottomMinus, binding.sbBottomProgress, binding.ivBottomAdd, 80,
            { config.paddingBottom }, { config.paddingBottom = it })
    )

    init {
        binding.tvNormalCom.setOnClickListener { setSpacing(Config.DEF_LINE_SPACING, Config.DEF_PARAGRAPH_SPACING) }
        // The tight preset uses line spacing 2 and paragraph spacing 4; setSpacing also returns
        // letter spacing to its default.
        binding.tvTightCom.setOnClickListener { setSpacing(2, 4) }
        binding.tvReset.setOnClickListener {
            config.paddingLeft = Config.DEF_PADDING_H
            config.paddingRight = Config.DEF_PADDING_H
            config.paddingTop = Config.DEF_PADDING_V
            config.paddingBottom = Config.DEF_PADDING_V
            // Reset restores all four margins first, then the spacing defaults; setSpacing redraws
            // every row, margins included, and calls onRefreshUI once.
            setSpacing(Config.DEF_LINE_SPACING, Config.DEF_PARAGRAPH_SPACING)
        }
    }

    /** 行距、段距，字距归零 */
    private fun setSpacing(line: Int, para: Int) {
        config.lineSpacing = line
        config.paragraphSpacing = para
        config.textLetterSpacing = Config.DEF_TEXT_LETTER_SPACING
        // All rows are redrawn because the preset and reset buttons change values behind several
        // rows at once.
        for (row in rows) row.show()
        onRefreshUI?.invoke()
    }
}
