/*
 * Lists the card numbers passed in the existedCardList extra after a batch card creation, joined
 * by commas; the button just closes the screen.
 */
package com.cynelio.waterer.operator.ui.activity.card

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityCardCreateBatchFailBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 批量创建卡片 结果展示
 * */
class CardCreateBatchResultActivity : BaseViewBindingActivity<ActivityCardCreateBatchFailBinding>() {
    override fun getTitleResId() = R.string.batch_create_card

    override fun getViewBinding() = ActivityCardCreateBatchFailBinding.inflate(layoutInflater)

    override fun initData() {
        // Each number gets a trailing ", " and the last two characters are dropped, so [A1, B2]
        // shows "A1, B2". An empty or missing list leaves the text untouched.
        intent.getStringArrayListExtra("existedCardList")?.let { cardList ->
            StringBuilder().apply {
                cardList.forEach { cardNo ->
                    append(cardNo)
                    append(", ")
                }
            }.let { builder ->
                if (builder.length > 2) {
                    binding.txtCards.text = builder.substring(0, builder.length - 2)
                }
            }
        }
    }

    override fun initView() {
        binding.btnSubmit.setOnClickListener {
            finish()
        }
    }
}
