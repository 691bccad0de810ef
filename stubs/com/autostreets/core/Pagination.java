/*
 * Stand-in for the maker's framework: one page of a list. begin and length go to the SQL limit
 * clause; count and dataList carry the result back.
 */
package com.autostreets.core;

import java.io.Serializable;
import java.util.List;

public class Pagination implements Serializable {

    private static final long serialVersionUID = 1L;

    private int begin;
    private int length = 10;
    private int count;
    private List<?> dataList;

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<?> getDataList() {
        return dataList;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
    }
}
