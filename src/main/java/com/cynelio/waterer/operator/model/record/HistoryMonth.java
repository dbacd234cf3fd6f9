/*
 * Month entry for a picker wheel. It formats the given millisecond time once, at construction, and
 * getPickerViewText returns that cached string.
 */
package com.cynelio.waterer.operator.model.record;

import com.cynelio.waterer.operator.util.UIUtil;
import com.contrarywind.interfaces.IPickerViewData;

public class HistoryMonth implements IPickerViewData {
    private String date;

    /**
     * @param time timemillis
     */
    public HistoryMonth(long time) {
        date = UIUtil.millisToDataStr(time, "yyyy-MM");
    }


    /**
     * Same as the one-argument constructor but with a caller-chosen date pattern, such as "yyyy"
     * to show years instead of months.
     */
    public HistoryMonth(long time,String pattern) {
        date = UIUtil.millisToDataStr(time, pattern);
    }

    @Override
    public String getPickerViewText() {
        return date;
    }
}
