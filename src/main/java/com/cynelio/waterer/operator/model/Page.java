package com.cynelio.waterer.operator.model;

import java.util.List;

/**
 * One page of a list route: the rows of this page and the total count of rows matching the query.
 */
public class Page<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
