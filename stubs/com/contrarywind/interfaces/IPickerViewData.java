// Stand-in for the wheelview IPickerViewData of Android-PickerView: an item that gives its own picker text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
