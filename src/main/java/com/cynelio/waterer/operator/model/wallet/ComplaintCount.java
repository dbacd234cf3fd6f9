package com.cynelio.waterer.operator.model.wallet;

/**
 * Wrapper for a count response. A missing value reads as 0.
 */
public class ComplaintCount {
    private int count;

    public int getCount() {
        return count;
    }
}
