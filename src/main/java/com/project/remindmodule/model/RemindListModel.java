/*
 * Holds one page of reminders from a paged response. It accepts the list under either reminds or
 * records, and the page count as either a string or an int, and its setters keep each pair in
 * step. When one list field is null, its getter returns the other, so both names yield the same
 * list whichever one was filled.
 */
package com.project.remindmodule.model;

import com.project.baselibrary.base.BaseModel;

import java.util.List;

public class RemindListModel extends BaseModel<RemindListModel> {
    private String pages;

    private List<RemindModel> reminds;

    private List<RemindModel> records;

    private String total;

    private String size;

    private String current;

    /**
     * Falls back to records when reminds is null. If both are null, the result is null.
     */
    public List<RemindModel> getReminds() {
        if (reminds == null) {
            return records;
        }else{
            return reminds;
        }
    }

    public void setReminds(List<RemindModel> reminds) {
        this.reminds = reminds;
        this.records = reminds;
    }

    /**
     * Prefers the string form. If pages is "12" the result is 12; if pages is null it returns
     * pageCount, which is 0 when nothing was set. A non-numeric string throws
     * NumberFormatException.
     */
    public Integer getPages() {
        if (pages == null){
            return pageCount;
        }
        return Integer.valueOf(pages);
    }



    public void setPages(String pages) {
        this.pages = pages;
        // Integer.parseInt throws NumberFormatException for null or non-numeric input. By then
        // pages has already been assigned, so the two fields can disagree after such a failure.
        this.pageCount = Integer.parseInt(pages);
    }

    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // Keeps the string form consistent, so 5 is stored as "5" and getPages then returns 5.
        this.pages = String.valueOf(pageCount);
    }

    public List<RemindModel> getRecords() {
        if (records == null) {
            return reminds;
        }else{
            return records;
        }
    }

    public void setRecords(List<RemindModel> records) {
        this.records = records;
        this.reminds = records;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    @Override
    public String toString() {
        // Only records is printed. reminds holds the same list after either setter, but it can
        // differ if only one field was filled directly.
        return "RemindListModel{" +
                "pages='" + pages + '\'' +
                ", records=" + records +
                ", total='" + total + '\'' +
                ", size='" + size + '\'' +
                ", current='" + current + '\'' +
                '}';
    }
}
