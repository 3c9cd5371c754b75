/*
 * A field holder with no logic: four ContentModel lists, one per kind of item, plus a single pupil
 * item rather than a list.
 */
package com.project.u3dmodule.model;

import java.util.List;

/**
 * A whole figure: role, gender and every item by kind (the <ts>.json and r_<gender>_<id>.json
 * form).
 */
public class MachineModel {
    public int gender;
    public int roleId;
    public List<ContentModel> pinchList;
    public List<ContentModel> pendantList;
    public List<ContentModel> makeupList;
    public List<ContentModel> colorList;
    public ContentModel pupil;
}
