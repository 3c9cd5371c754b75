/*
 * Holds the chat list response as plain getter and setter beans: ChatModel wraps a DataBean, which
 * holds a list of ChatsBean. A ChatsBean can nest further ChatsBean in chats, so a question and
 * its answer pieces share one type. No accessor checks or replaces null, so data, list and chats
 * stay null until they are set. Primitive fields start at 0 or false.
 */
package com.project.chatmodule.model;

import com.project.dslnetlibrary.HttpBaseModel;

import java.util.List;

/**
 * The assistant's chat list: {code, message, data: {list: [ChatsBean]}}. Java, so that callers may
 * both assign nullable values and read the fields without null checks.
 */
public class ChatModel extends HttpBaseModel {

    /**
     * Null until set, and getData returns that null as it is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the response carried no list; the getter does not replace it with an empty
         * one.
         */
        private List<ChatsBean> list;

        public List<ChatsBean> getList() {
            return list;
        }

        public void setList(List<ChatsBean> list) {
            this.list = list;
        }
    }

    /**
     * One question and its answer. The answer arrives in pieces (chats), each with its own id and
     * ending; itemType picks the provider that shows it (ProviderMultiAdapter.getItemType).
     */
    public static class ChatsBean {
        private String id;
        private String ask;
        private String answer;
        private String ending;
        private String uniqueId;
        private String chatMsgId;
        /**
         * The tree of pieces ends wherever chats is null. Nothing here stops a bean from listing
         * itself, so a walk over this tree must stop by itself.
         */
        private List<ChatsBean> chats;
        /**
         * Both times are 0 until set; the code here gives them no unit.
         */
        private long createdTime;
        private long generateTime;
        /**
         * 0 until set, so an item whose type was never assigned reports type 0.
         */
        private int itemType;
        private int status;
        /** The answer is being typed out. */
        private boolean isPrint;
        /** The answer has been typed out in full. */
        private boolean isPrinted;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getAsk() { return ask; }
        public void setAsk(String ask) { this.ask = ask; }
        public String getAnswer() { return answer; }
        public void setAnswer(String answer) { this.answer = answer; }
        public String getEnding() { return ending; }
        public void setEnding(String ending) { this.ending = ending; }
        public String getUniqueId() { return uniqueId; }
        public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
        public String getChatMsgId() { return chatMsgId; }
        public void setChatMsgId(String chatMsgId) { this.chatMsgId = chatMsgId; }
        public List<ChatsBean> getChats() { return chats; }
        public void setChats(List<ChatsBean> chats) { this.chats = chats; }
        public long getCreatedTime() { return createdTime; }
        public void setCreatedTime(long createdTime) { this.createdTime = createdTime; }
        public long getGenerateTime() { return generateTime; }
        public void setGenerateTime(long generateTime) { this.generateTime = generateTime; }
        public int getItemType() { return itemType; }
        public void setItemType(int itemType) { this.itemType = itemType; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public boolean isPrint() { return isPrint; }
        public void setPrint(boolean print) { isPrint = print; }
        public boolean isPrinted() { return isPrinted; }
        public void setPrinted(boolean printed) { isPrinted = printed; }
    }
}
