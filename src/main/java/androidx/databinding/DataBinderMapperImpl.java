package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vellezo.glpet.DataBinderMapperImpl());
    // The app module's mapper brings in every library module's mapper (its collectDependencies);
    // smart's is listed by none of them; login's is named too while the app module's is out. Both are loaded by name the first time a layout is looked
    // up that the mappers above do not know, so a module still outside the build leaves the rest
    // working.
    addMapper("com.project.obexclientbase.DataBinderMapperImpl");
    addMapper("com.project.smart.DataBinderMapperImpl");
    addMapper("com.project.login.DataBinderMapperImpl");
    // home and chat (issue 7): reachable before the app module's mapper compiles (addMapper(String)
    // takes a package and appends ".DataBinderMapperImpl").
    addMapper("com.project.home");
    addMapper("com.project.chatmodule");
  }
}
