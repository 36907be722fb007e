/*
 * Bean for pay-helper message data with a raw msgBody string and a parsed Content. Nothing in this
 * class turns msgBody into content; the two fields are set independently through their setters.
 */
package com.netease.nim.uikit.api.model.extension.bean;

import java.util.List;

//支付助手消息的数据: msgBody holds the Content as JSON text
public class PayHelperInfo {

    private String msgBody;
    private Content content;

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Display fields of one pay-helper message. All scalar values are Strings, money included, and
     * no field is converted here. Every field is null until it is set.
     */
    public static class Content {
        private String title;
        private String time;
        private String subTitle;
        private String money;
        private List<String> titleary;
        private List<String> contentary;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<String> getTitleary() {
            return titleary;
        }

        public void setTitleary(List<String> titleary) {
            this.titleary = titleary;
        }

        public List<String> getContentary() {
            return contentary;
        }

        public void setContentary(List<String> contentary) {
            this.contentary = contentary;
        }
    }
}
