/*
 * Read-only record of one submitted question and its reply, with getters only and values filled by
 * direct field access.
 */
package com.cynelio.waterer.operator.model.feedback;

public class Feedback {

    private int id;
    private String question;
    private long createTime;
    private int isReply;
    private String adminMobile;
    private String answer;
    /**
     * Like createTime, a long timestamp that stays 0 when no value was supplied.
     */
    private long answerTime;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getIsReply() {
        return isReply;
    }

    public String getAdminMobile() {
        return adminMobile;
    }

    public String getAnswer() {
        return answer;
    }

    public long getAnswerTime() {
        return answerTime;
    }

}
