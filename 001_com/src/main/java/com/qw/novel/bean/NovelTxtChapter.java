/*
 * Holds one chapter entry as a serializable bean: string identifiers, a title, a pair of long
 * start and end values, a flag and an int position. Each value is reachable both as a field and
 * through a getter and setter pair, and toString prints them all. ReadChapterItemBindingImpl reads
 * the title through getTitle to fill a list row's text.
 */
package com.qw.novel.bean;

import java.io.Serializable;

public class NovelTxtChapter implements Serializable {

    /**
     * String fields start as empty strings, so a new instance returns "" rather than null from
     * each getter until a setter stores something else.
     */
    public String mId = "";
    public String bookId = "";
    public String link = "";
    public String id = "";
    public String title = "";
    public long start;
    public long end;
    /**
     * Unlike the other fields, taskName is private, so outside code reaches it only through
     * getTaskName and setTaskName.
     */
    private String taskName = "";
    public boolean unreadble;
    public int pos = 0;

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public boolean isUnreadble() {
        return unreadble;
    }

    public void setUnreadble(boolean unreadble) {
        this.unreadble = unreadble;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes while numbers and the flag are printed bare,
        // e.g. start=0, end=0, unreadble=false, pos=0 for a fresh instance.
        return "NovelTxtChapter{" +
                "mId='" + mId + '\'' +
                ", bookId='" + bookId + '\'' +
                ", link='" + link + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", start=" + start +
                ", end=" + end +
                ", taskName='" + taskName + '\'' +
                ", unreadble=" + unreadble +
                ", pos=" + pos +
                '}';
    }
}
