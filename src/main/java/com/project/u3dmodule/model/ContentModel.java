/*
 * A plain field holder with no logic. groups nests further ContentModel items, so one item can
 * form a tree of sub-items, and each of those can carry its own slider list in subGroups.
 */
package com.project.u3dmodule.model;

import java.util.List;

/**
 * One editable item of a figure (a pinch group, pendant, makeup, colour or the pupil), as the
 * figure JSON and the menu assets hold it. typeId names the part; groups, when present, are the
 * items edited together on a sub-menu page.
 */
public class ContentModel {
    public int typeId;
    public int wId;
    public int resourceId;
    public int value;
    public int currIndex;
    /** #RRGGBB, for colour items. */
    public String color;
    public List<SubGroupsModel> subGroups;
    public List<ContentModel> groups;
}
