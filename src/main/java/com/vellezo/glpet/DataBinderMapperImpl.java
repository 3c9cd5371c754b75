/*
 * Connects this app's layout resources to their binding classes in both directions, using three
 * static tables that class initializers fill once and that are only read afterwards. getDataBinder
 * turns an R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * compares the root view's tag string with the tag each layout file variant carries, and builds
 * the matching binding class or throws when the tag does not fit. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through InnerLayoutIdLookup, whose keys are the same
 * strings the switch compares. convertBrIdToString answers from InnerBrLookup, and
 * collectDependencies returns one extra mapper from the androidx base adapters package. Adding a
 * layout means adding a constant, a lookup entry, a switch case and a tag entry together, or one
 * direction of the mapping will miss it.
 */
package com.vellezo.glpet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.databinding.ActivityAboutBindingImpl;
import com.vellezo.glpet.databinding.ActivityAgreementBindingImpl;
import com.vellezo.glpet.databinding.ActivityBatteryChangingBindingImpl;
import com.vellezo.glpet.databinding.ActivityChangePassBindingImpl;
import com.vellezo.glpet.databinding.ActivityChooseConnectBindingImpl;
import com.vellezo.glpet.databinding.ActivityChooselanguageBindingImpl;
import com.vellezo.glpet.databinding.ActivityCode64BindingImpl;
import com.vellezo.glpet.databinding.ActivityCodeConnectBindingImpl;
import com.vellezo.glpet.databinding.ActivityCodedevicelistBindingImpl;
import com.vellezo.glpet.databinding.ActivityCommitPwdBindingImpl;
import com.vellezo.glpet.databinding.ActivityConnectBindingEnImpl;
import com.vellezo.glpet.databinding.ActivityConnectBindingImpl;
import com.vellezo.glpet.databinding.ActivityConnectBindingJaImpl;
import com.vellezo.glpet.databinding.ActivityConnectBindingZhRCNImpl;
import com.vellezo.glpet.databinding.ActivityConnectedBindingImpl;
import com.vellezo.glpet.databinding.ActivityDeviceAutoWorkTimeBindingImpl;
import com.vellezo.glpet.databinding.ActivityDeviceTypeSelectorBindingImpl;
import com.vellezo.glpet.databinding.ActivityDevicesSettingsBindingImpl;
import com.vellezo.glpet.databinding.ActivityDeviceupdatetwoBindingImpl;
import com.vellezo.glpet.databinding.ActivityFeedRecordsActLayoutBindingImpl;
import com.vellezo.glpet.databinding.ActivityFeedbackBindingImpl;
import com.vellezo.glpet.databinding.ActivityFeedrecordBindingImpl;
import com.vellezo.glpet.databinding.ActivityFqBindingImpl;
import com.vellezo.glpet.databinding.ActivityGalleryBindingImpl;
import com.vellezo.glpet.databinding.ActivityGlpetMainBindingImpl;
import com.vellezo.glpet.databinding.ActivityGuideBindingImpl;
import com.vellezo.glpet.databinding.ActivityLocalDeviceListBindingImpl;
import com.vellezo.glpet.databinding.ActivityLoginBindingImpl;
import com.vellezo.glpet.databinding.ActivityLoginSignInBindingImpl;
import com.vellezo.glpet.databinding.ActivityNearbyWifiSelectorBindingImpl;
import com.vellezo.glpet.databinding.ActivityPrivacyPolicyBindingImpl;
import com.vellezo.glpet.databinding.ActivityRecordBindingImpl;
import com.vellezo.glpet.databinding.ActivityRegistrationBindingImpl;
import com.vellezo.glpet.databinding.ActivityShareBindingImpl;
import com.vellezo.glpet.databinding.ActivityShareFindBindingImpl;
import com.vellezo.glpet.databinding.ActivityShareUserBindingImpl;
import com.vellezo.glpet.databinding.ActivitySignInBindingImpl;
import com.vellezo.glpet.databinding.ActivitySignUpBindingImpl;
import com.vellezo.glpet.databinding.ActivitySignUpSelectorBindingImpl;
import com.vellezo.glpet.databinding.ActivityUnpairBindingImpl;
import com.vellezo.glpet.databinding.ActivityUpdatePwdBindingImpl;
import com.vellezo.glpet.databinding.DemoLayoutBindingImpl;
import com.vellezo.glpet.databinding.DialogSeeFileBindingImpl;
import com.vellezo.glpet.databinding.FragmentAccountBindingImpl;
import com.vellezo.glpet.databinding.FragmentDataBindingImpl;
import com.vellezo.glpet.databinding.FragmentDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers identically; all lookups go through the
 * static tables below and the switch in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as "not one of these layouts". A constant of 0 would make
   * its layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYBATTERYCHANGING = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 4;

  private static final int LAYOUT_ACTIVITYCHOOSECONNECT = 5;

  private static final int LAYOUT_ACTIVITYCHOOSELANGUAGE = 6;

  private static final int LAYOUT_ACTIVITYCODE64 = 7;

  private static final int LAYOUT_ACTIVITYCODECONNECT = 8;

  private static final int LAYOUT_ACTIVITYCODEDEVICELIST = 9;

  private static final int LAYOUT_ACTIVITYCOMMITPWD = 10;

  /**
   * One local number serves activity_connect even though four resource folders each supply a
   * version of it; the switch tells them apart by the view tag, not by this number.
   */
  private static final int LAYOUT_ACTIVITYCONNECT = 11;

  private static final int LAYOUT_ACTIVITYCONNECTED = 12;

  private static final int LAYOUT_ACTIVITYDEVICEAUTOWORKTIME = 13;

  private static final int LAYOUT_ACTIVITYDEVICETYPESELECTOR = 14;

  private static final int LAYOUT_ACTIVITYDEVICESSETTINGS = 15;

  private static final int LAYOUT_ACTIVITYDEVICEUPDATETWO = 16;

  private static final int LAYOUT_ACTIVITYFEEDRECORDSACTLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFEEDRECORD = 19;

  private static final int LAYOUT_ACTIVITYFQ = 20;

  private static final int LAYOUT_ACTIVITYGALLERY = 21;

  private static final int LAYOUT_ACTIVITYGLPETMAIN = 22;

  private static final int LAYOUT_ACTIVITYGUIDE = 23;

  private static final int LAYOUT_ACTIVITYLOCALDEVICELIST = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYLOGINSIGNIN = 26;

  private static final int LAYOUT_ACTIVITYNEARBYWIFISELECTOR = 27;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 28;

  private static final int LAYOUT_ACTIVITYRECORD = 29;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 30;

  private static final int LAYOUT_ACTIVITYSHARE = 31;

  private static final int LAYOUT_ACTIVITYSHAREFIND = 32;

  private static final int LAYOUT_ACTIVITYSHAREUSER = 33;

  private static final int LAYOUT_ACTIVITYSIGNIN = 34;

  private static final int LAYOUT_ACTIVITYSIGNUP = 35;

  private static final int LAYOUT_ACTIVITYSIGNUPSELECTOR = 36;

  private static final int LAYOUT_ACTIVITYUNPAIR = 37;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 38;

  private static final int LAYOUT_DEMOLAYOUT = 39;

  private static final int LAYOUT_DIALOGSEEFILE = 40;

  private static final int LAYOUT_FRAGMENTACCOUNT = 41;

  private static final int LAYOUT_FRAGMENTDATA = 42;

  /**
   * The highest local number, 43, equals the number of layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_FRAGMENTDEVICE = 43;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 43. The capacity of 43
   * matches the 43 puts below, so filling it needs no growth. Because the values are dense small
   * integers, the switch in getDataBinder can branch on them instead of on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // Every local constant must be paired here, or its switch case can never be reached and that
    // layout resolves to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_changing, LAYOUT_ACTIVITYBATTERYCHANGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_connect, LAYOUT_ACTIVITYCHOOSECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooselanguage, LAYOUT_ACTIVITYCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code64, LAYOUT_ACTIVITYCODE64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_connect, LAYOUT_ACTIVITYCODECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_codedevicelist, LAYOUT_ACTIVITYCODEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_pwd, LAYOUT_ACTIVITYCOMMITPWD);
    // A single entry covers activity_connect: the four language folders share one R.layout id, so
    // one key is enough, and the tag picks the variant later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect, LAYOUT_ACTIVITYCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connected, LAYOUT_ACTIVITYCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_auto_work_time, LAYOUT_ACTIVITYDEVICEAUTOWORKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_type_selector, LAYOUT_ACTIVITYDEVICETYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices_settings, LAYOUT_ACTIVITYDEVICESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deviceupdatetwo, LAYOUT_ACTIVITYDEVICEUPDATETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_records_act_layout, LAYOUT_ACTIVITYFEEDRECORDSACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedrecord, LAYOUT_ACTIVITYFEEDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fq, LAYOUT_ACTIVITYFQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glpet_main, LAYOUT_ACTIVITYGLPETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_device_list, LAYOUT_ACTIVITYLOCALDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sign_in, LAYOUT_ACTIVITYLOGINSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_wifi_selector, LAYOUT_ACTIVITYNEARBYWIFISELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_find, LAYOUT_ACTIVITYSHAREFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_user, LAYOUT_ACTIVITYSHAREUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_selector, LAYOUT_ACTIVITYSIGNUPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unpair, LAYOUT_ACTIVITYUNPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_layout, LAYOUT_DEMOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_see_file, LAYOUT_DIALOGSEEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId with no entry reads back as 0, the default SparseIntArray.get returns.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the layout belongs here. Zero falls through to the null at the
    // end without reading the tag, so unknown layouts never throw.
    if(localizedLayoutId > 0) {
      // The tag holds the layout file path with a numeric suffix, so it is what tells apart layout
      // variants that share one resource id.
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error, so this throws a RuntimeException rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through, and all 43 local
      // numbers have a case; no default is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag that is not a String is simply unequal and
          // reaches the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the tag received, so a mismatch between a view and the layout id
          // passed in can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYCHANGING: {
          if ("layout/activity_battery_changing_0".equals(tag)) {
            return new ActivityBatteryChangingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_changing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASS: {
          if ("layout/activity_change_pass_0".equals(tag)) {
            return new ActivityChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECONNECT: {
          if ("layout/activity_choose_connect_0".equals(tag)) {
            return new ActivityChooseConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELANGUAGE: {
          if ("layout/activity_chooselanguage_0".equals(tag)) {
            return new ActivityChooselanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chooselanguage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODE64: {
          if ("layout/activity_code64_0".equals(tag)) {
            return new ActivityCode64BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code64 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODECONNECT: {
          if ("layout/activity_code_connect_0".equals(tag)) {
            return new ActivityCodeConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODEDEVICELIST: {
          if ("layout/activity_codedevicelist_0".equals(tag)) {
            return new ActivityCodedevicelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_codedevicelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMITPWD: {
          if ("layout/activity_commit_pwd_0".equals(tag)) {
            return new ActivityCommitPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit_pwd is invalid. Received: " + tag);
        }
        // activity_connect exists in four resource folders, and each file's tag names its folder,
        // so each variant gets its own binding class. The four strings are all different, so the
        // order of these checks does not change the result.
        case  LAYOUT_ACTIVITYCONNECT: {
          // The English folder variant, marked by the "layout-en/" prefix.
          if ("layout-en/activity_connect_0".equals(tag)) {
            return new ActivityConnectBindingEnImpl(component, view);
          }
          // The Japanese folder variant, marked by the "layout-ja/" prefix.
          if ("layout-ja/activity_connect_0".equals(tag)) {
            return new ActivityConnectBindingJaImpl(component, view);
          }
          // The default folder variant, with no qualifier in its prefix.
          if ("layout/activity_connect_0".equals(tag)) {
            return new ActivityConnectBindingImpl(component, view);
          }
          // The folder with the zh-rCN qualifier, which is Android's resource form for Chinese as
          // used in China.
          if ("layout-zh-rCN/activity_connect_0".equals(tag)) {
            return new ActivityConnectBindingZhRCNImpl(component, view);
          }
          // Reached only when the tag matches none of the four variants, for example a tag naming
          // a different layout file.
          throw new IllegalArgumentException("The tag for activity_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTED: {
          if ("layout/activity_connected_0".equals(tag)) {
            return new ActivityConnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEAUTOWORKTIME: {
          if ("layout/activity_device_auto_work_time_0".equals(tag)) {
            return new ActivityDeviceAutoWorkTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_auto_work_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICETYPESELECTOR: {
          if ("layout/activity_device_type_selector_0".equals(tag)) {
            return new ActivityDeviceTypeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_type_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESSETTINGS: {
          if ("layout/activity_devices_settings_0".equals(tag)) {
            return new ActivityDevicesSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_devices_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEUPDATETWO: {
          if ("layout/activity_deviceupdatetwo_0".equals(tag)) {
            return new ActivityDeviceupdatetwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deviceupdatetwo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDRECORDSACTLAYOUT: {
          if ("layout/activity_feed_records_act_layout_0".equals(tag)) {
            return new ActivityFeedRecordsActLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_records_act_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDRECORD: {
          if ("layout/activity_feedrecord_0".equals(tag)) {
            return new ActivityFeedrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFQ: {
          if ("layout/activity_fq_0".equals(tag)) {
            return new ActivityFqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLPETMAIN: {
          if ("layout/activity_glpet_main_0".equals(tag)) {
            return new ActivityGlpetMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glpet_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALDEVICELIST: {
          if ("layout/activity_local_device_list_0".equals(tag)) {
            return new ActivityLocalDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSIGNIN: {
          if ("layout/activity_login_sign_in_0".equals(tag)) {
            return new ActivityLoginSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYWIFISELECTOR: {
          if ("layout/activity_nearby_wifi_selector_0".equals(tag)) {
            return new ActivityNearbyWifiSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_wifi_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREFIND: {
          if ("layout/activity_share_find_0".equals(tag)) {
            return new ActivityShareFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREUSER: {
          if ("layout/activity_share_user_0".equals(tag)) {
            return new ActivityShareUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPSELECTOR: {
          if ("layout/activity_sign_up_selector_0".equals(tag)) {
            return new ActivitySignUpSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNPAIR: {
          if ("layout/activity_unpair_0".equals(tag)) {
            return new ActivityUnpairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unpair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        // demo_layout follows the same single-variant pattern: one tag string, one binding class.
        case  LAYOUT_DEMOLAYOUT: {
          if ("layout/demo_layout_0".equals(tag)) {
            return new DemoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_layout is invalid. Received: " + tag);
        }
        // Dialog and fragment layouts are resolved the same way as activity layouts; the mapper
        // makes no distinction by how the view will be hosted.
        case  LAYOUT_DIALOGSEEFILE: {
          if ("layout/dialog_see_file_0".equals(tag)) {
            return new DialogSeeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_see_file is invalid. Received: " + tag);
        }
        // The three fragment layouts below each have exactly one accepted tag.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATA: {
          if ("layout/fragment_data_0".equals(tag)) {
            return new FragmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // layout either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still fails here, matching the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a valid tag also end here, since no case builds a binding from several
    // views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly instead of being used as a map key.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss comes back as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come first; unboxing a null Integer to the int return type would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it on first access to sKeys, so this table is filled
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Maps id 0 to "_all", the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map; like InnerBrLookup it is filled on first access, which here
   * is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 46 entries are the 43 layouts plus three extra activity_connect variants. HashMap rounds
     * capacity 46 up to a table of 64, which with the default load factor of 0.75 resizes only
     * past 48 entries, so all 46 fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key must equal, character for character, a tag string that getDataBinder compares; a
      // key that differs would make getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_battery_changing_0", R.layout.activity_battery_changing);
      sKeys.put("layout/activity_change_pass_0", R.layout.activity_change_pass);
      sKeys.put("layout/activity_choose_connect_0", R.layout.activity_choose_connect);
      sKeys.put("layout/activity_chooselanguage_0", R.layout.activity_chooselanguage);
      sKeys.put("layout/activity_code64_0", R.layout.activity_code64);
      sKeys.put("layout/activity_code_connect_0", R.layout.activity_code_connect);
      sKeys.put("layout/activity_codedevicelist_0", R.layout.activity_codedevicelist);
      sKeys.put("layout/activity_commit_pwd_0", R.layout.activity_commit_pwd);
      // These four keys all map to R.layout.activity_connect, so the tag-to-id direction merges
      // the variants that getDataBinder keeps apart.
      sKeys.put("layout-en/activity_connect_0", R.layout.activity_connect);
      sKeys.put("layout-ja/activity_connect_0", R.layout.activity_connect);
      sKeys.put("layout/activity_connect_0", R.layout.activity_connect);
      sKeys.put("layout-zh-rCN/activity_connect_0", R.layout.activity_connect);
      sKeys.put("layout/activity_connected_0", R.layout.activity_connected);
      sKeys.put("layout/activity_device_auto_work_time_0", R.layout.activity_device_auto_work_time);
      sKeys.put("layout/activity_device_type_selector_0", R.layout.activity_device_type_selector);
      sKeys.put("layout/activity_devices_settings_0", R.layout.activity_devices_settings);
      sKeys.put("layout/activity_deviceupdatetwo_0", R.layout.activity_deviceupdatetwo);
      sKeys.put("layout/activity_feed_records_act_layout_0", R.layout.activity_feed_records_act_layout);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedrecord_0", R.layout.activity_feedrecord);
      sKeys.put("layout/activity_fq_0", R.layout.activity_fq);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_glpet_main_0", R.layout.activity_glpet_main);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_local_device_list_0", R.layout.activity_local_device_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_sign_in_0", R.layout.activity_login_sign_in);
      sKeys.put("layout/activity_nearby_wifi_selector_0", R.layout.activity_nearby_wifi_selector);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_share_find_0", R.layout.activity_share_find);
      sKeys.put("layout/activity_share_user_0", R.layout.activity_share_user);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_selector_0", R.layout.activity_sign_up_selector);
      sKeys.put("layout/activity_unpair_0", R.layout.activity_unpair);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/demo_layout_0", R.layout.demo_layout);
      sKeys.put("layout/dialog_see_file_0", R.layout.dialog_see_file);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
    }
  }
}
