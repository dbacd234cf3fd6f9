/*
 * Binds each feedback entry to a row that shows the question and its time, and also the reply and
 * its time once a reply exists.
 */
package com.cynelio.waterer.operator.ui.adapter.feedback

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.feedback.Feedback
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeedbackAdapter : BaseQuickAdapter<Feedback, BaseViewHolder>(R.layout.item_feedback), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, feedback: Feedback) {
        holder.setText(R.id.txt_question, feedback.question)
            .setText(R.id.txt_question_time, millis2DateStr(feedback.createTime))
            .setGone(R.id.txt_answer, feedback.isReply == 0)
            .setGone(R.id.txt_answer_time, feedback.isReply == 0)
            .setText(R.id.txt_answer, context.getString(R.string.reply_colon_format, feedback.answer))
            .setText(R.id.txt_answer_time, millis2DateStr(feedback.answerTime))
    }
}
