/*
 * A note stored through LitePal, which maps its private fields to columns and, through
 * LitePalSupport, gives it save and delete; being Serializable, it can be put in an Intent extra.
 */
package paper.ocvnaew.simidachengyu.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/** A study note, kept by LitePal. */
public class NodeModel extends LitePalSupport implements Serializable {

    /**
     * Set by LitePal when a note is saved; the notes tests sort by it to get newest first.
     */
    private long id;
    private String title;
    private String content;
    private String date;
    private String time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
