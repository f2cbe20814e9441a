/*
 * Holder for one message row with getters only; isRead stays a string, so code reading it must
 * compare the text values rather than test a boolean.
 */
package com.prileza.messages;

/**
 * 消息列表的一行：GetMessage 返回的 id、标题、内容和已读标记（"1" 已读，"0" 未读）
 */
public class MessageItem {
    private int id;
    private String title;
    private String content;
    private String isRead;

    public MessageItem(int id, String title, String content, String isRead) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.isRead = isRead;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIsRead() {
        return isRead;
    }
}
