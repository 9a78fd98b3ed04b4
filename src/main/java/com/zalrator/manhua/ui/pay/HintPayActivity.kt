/*
 * Two-step hint screen that needs a "type" extra. The first tap swaps the image and button text.
 * The second tap opens UserPayActivity with the same type and closes this screen.
 */
package com.zalrator.manhua.ui.pay

import android.content.Intent
import android.os.Bundle
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.ui.DefaultViewModel
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityHintPayBinding
import org.jetbrains.anko.imageResource

class HintPayActivity : BaseActivity<ActivityHintPayBinding, DefaultViewModel>() {
    override fun layoutId(): Int = R.layout.activity_hint_pay

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val bundle = intent.extras
        val type = bundle?.getString("type")
        if (type == null) {
            finish()
        }
        mBinding.image.imageResource = R.drawable.hint_pay1
        mBinding.btn.setOnClickListener {
            mBinding.image.imageResource = R.drawable.hint_pay2
            mBinding.btn.text = "我知道了"
            // Replacing the listener makes the second tap open the payment screen instead of
            // repeating the swap.
            mBinding.btn.setOnClickListener {
                val intent = Intent(mContext, UserPayActivity::class.java)
                val bundle = Bundle()
                // Forwards the type unchanged, under the same key it was read from.
                bundle.putString("type", type)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun bindViewModel() {

    }
}
