package com.mediatek.mt6381eco.datapicker;

/**
 * Items shown in a picker provide their label through this.
 */
public interface IPickerViewData {

    /**
     * @return Item visible String
     */
    String getPickerViewText();
}
