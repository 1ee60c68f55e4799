/*
 * Registration choices: a manager list and region lists grouped by string key.
 */
package com.mediatek.mt6381eco.network.model;

import java.util.List;
import java.util.Map;

public class RegisterInfo {
    public List<ManagerModel> managers;
    public Map<String, List<RegionModel>> regions;
}
