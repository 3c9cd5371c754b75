package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vellezo.glpet.DataBinderMapperImpl());
    // The app module's mapper brings in every library module's mapper (its collectDependencies);
    // smart's is listed by none of them; login's, u3dmodule's and figure's are named too while the
    // app module's is out. addMapper(String) takes a package and loads its ".DataBinderMapperImpl"
    // by name the first time a layout is looked up that the mappers above do not know, so a module
    // still outside the build leaves the rest working.
    addMapper("com.project.obexclientbase");
    addMapper("com.project.smart");
    addMapper("com.project.login");
    addMapper("com.project.u3dmodule");
    addMapper("com.project.figure");
  }
}
