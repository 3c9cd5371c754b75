/*
 * A plain field holder; nothing here clamps value to its range or checks how many subGroupIDs
 * there are.
 */
package com.project.u3dmodule.model;

/**
 * One slider of a pinch item: value runs from -1 to 1; subGroupIDs name the Unity blend shapes
 * (one id, or the id for values >= 0 then the id for values < 0).
 */
public class SubGroupsModel {
    public int[] subGroupIDs;
    public double value;
    public String groupName;
    public int position;
}
