/*
 * Binds each IndexFunctionInfo to an item_index_function row in a draggable quick-adapter list.
 * The icon comes from resolving a theme attribute, the name from a string resource, and two items
 * can carry a numeric badge. The badge counts are kept in the adapter, not in the items. Each
 * setter stores its count and redraws every row, so convert always reads the latest value.
 */
package com.cynelio.waterer.operator.ui.adapter.index;

import android.content.res.Resources;
import android.util.TypedValue;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.model.IndexFunctionInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class IndexFunctionModelAdapter extends BaseQuickAdapter<IndexFunctionInfo, BaseViewHolder> implements DraggableModule {

    /**
     * One holder shared by all convert calls; each resolveAttribute overwrites it, so nothing
     * carries over from one row to the next.
     */
    private TypedValue typedValue = new TypedValue();

    private int deviceRenewCount = 0;
    private int deviceMaintCount = 0;

    public IndexFunctionModelAdapter(List<IndexFunctionInfo> data) {
        super(R.layout.item_index_function, data);
    }

    public void setDeviceRenewCount(int deviceRenewCount) {
        this.deviceRenewCount = deviceRenewCount;
        notifyDataSetChanged();
    }

    public void setDeviceMaintCount(int deviceMaintCount) {
        this.deviceMaintCount = deviceMaintCount;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexFunctionInfo functionModel) {
        Resources.Theme theme = getContext().getTheme();
        // the icon is a theme attribute, resolve it to the actual drawable
        theme.resolveAttribute(functionModel.getIconRes(), typedValue, true);
        int iconId = typedValue.resourceId;
        helper.setImageResource(R.id.imgIcon, iconId);
        helper.setText(R.id.txtName, functionModel.getNameResId());
        // Only ids 10 and 16 show a badge. A count above 99 is capped as " 99+ " (150 shows 99+,
        // while 42 shows 42), and a count of zero or below hides the badge.
        if (functionModel.getId() == 10) {
            helper.setVisible(R.id.txtNumber, deviceRenewCount > 0);
            if (deviceRenewCount > 99) {
                helper.setText(R.id.txtNumber, " 99+ ");
            } else {
                helper.setText(R.id.txtNumber, String.valueOf(deviceRenewCount));
            }
        } else if (functionModel.getId() == 16) {
            helper.setVisible(R.id.txtNumber, deviceMaintCount > 0);
            if (deviceMaintCount > 99) {
                helper.setText(R.id.txtNumber, " 99+ ");
            } else {
                helper.setText(R.id.txtNumber, String.valueOf(deviceMaintCount));
            }
        } else {
            helper.setVisible(R.id.txtNumber, false);
        }
    }
}
