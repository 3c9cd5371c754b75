package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vellezo.glpet.DataBinderMapperImpl());
    // The app module's mapper brings in every library module's mapper (its collectDependencies);
    // smart's is listed by none of them, login's is named while the app module's is out. They are
    // loaded by name (addMapper(String) takes the package and adds ".DataBinderMapperImpl") the
    // first time a layout is looked up that the mappers above do not know, so a module still
    // outside the build leaves the rest working.
    addMapper("com.project.obexclientbase");
    addMapper("com.project.smart");
    addMapper("com.project.login");
  }
}
