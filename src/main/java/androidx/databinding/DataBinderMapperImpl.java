/*
 * Builds the one mapper data binding consults to find a layout's generated binding class, by
 * merging the app's mapper with mappers named by package.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Added first, before any package-named mapper is registered.
    addMapper(new com.vellezo.glpet.DataBinderMapperImpl());
    // The app module's mapper brings in the library modules' mappers (its collectDependencies);
    // smart's, device_module's and u3dmodule's are listed by none of them. addMapper(String) takes
    // a package and loads its ".DataBinderMapperImpl" by name the first time a layout is looked up
    // that the mappers above do not know.
    for (String module : new String[] {"obexclientbase", "smart", "device_module", "u3dmodule"}) {
      addMapper("com.project." + module);
    }
  }
}
