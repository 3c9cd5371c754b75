package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vellezo.glpet.DataBinderMapperImpl());
    // The app module's mapper brings in the library modules' mappers (its collectDependencies);
    // smart's, device_module's and u3dmodule's are listed by none of them, and the others are named
    // too while the app module's is out. addMapper(String) takes a package and loads its
    // ".DataBinderMapperImpl" by name the first time a layout is looked up that the mappers above
    // do not know, so a module still outside the build leaves the rest working.
    addMapper("com.project.obexclientbase");
    for (String module : new String[] {"smart", "device_module", "u3dmodule", "baselibrary", "commonlibrary", "login",
        "home", "chatmodule", "mine", "figure", "issuemodule", "o2omodule", "remindmodule", "soundcustomlib"}) {
      addMapper("com.project." + module);
    }
  }
}
