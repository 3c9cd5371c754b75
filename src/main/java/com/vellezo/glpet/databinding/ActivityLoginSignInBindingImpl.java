/*
 * Connects the login layout's views to the ActivityLoginSignInBinding fields and runs the
 * binding's dirty-flag cycle. The public constructor asks mapBindings to walk the root once and
 * fill a 42-slot array, putting the root at slot 0 and each view listed in sViewsWithIds at its
 * mapped slot. The private constructor then casts those slots into the superclass fields and
 * schedules a first rebind. setVariable stores nothing and onFieldChange never reports a change,
 * so a rebind only clears the flag that invalidateAll set.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityLoginSignInBindingImpl extends ActivityLoginSignInBinding {

  /**
   * No included layouts are declared, so mapBindings receives null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * use slots 1 to 41, which is why mapBindings is told there are 42 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.ivBack gets slot 1, and the private constructor later casts bindings[1] to
    // ImageView for the ivBack field.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvSgnInTitle, 2);
    sViewsWithIds.put(R.id.tvSignInTip, 3);
    sViewsWithIds.put(R.id.tvSignUpTip, 4);
    sViewsWithIds.put(R.id.llEmailPlane, 5);
    sViewsWithIds.put(R.id.sign_in_account_tip, 6);
    sViewsWithIds.put(R.id.ivAccountTip, 7);
    sViewsWithIds.put(R.id.llCountySelect, 8);
    sViewsWithIds.put(R.id.tvCountry, 9);
    sViewsWithIds.put(R.id.ivCountySelect, 10);
    sViewsWithIds.put(R.id.etAccount, 11);
    sViewsWithIds.put(R.id.viewAccount, 12);
    sViewsWithIds.put(R.id.ivPwdLight, 13);
    sViewsWithIds.put(R.id.etPwd, 14);
    sViewsWithIds.put(R.id.viewPwd, 15);
    sViewsWithIds.put(R.id.flRemember, 16);
    sViewsWithIds.put(R.id.ivRememberTip, 17);
    sViewsWithIds.put(R.id.tvForgetPwd, 18);
    sViewsWithIds.put(R.id.tvSignIn, 19);
    sViewsWithIds.put(R.id.AllDevices, 20);
    sViewsWithIds.put(R.id.lsEmailPlane_wrapper, 21);
    sViewsWithIds.put(R.id.lsEmailPlane, 22);
    sViewsWithIds.put(R.id.lsAccountTip, 23);
    sViewsWithIds.put(R.id.lsAccountDelete, 24);
    sViewsWithIds.put(R.id.lsCountySelect, 25);
    sViewsWithIds.put(R.id.ls_tvCountry, 26);
    sViewsWithIds.put(R.id.ls_ivCountySelect, 27);
    sViewsWithIds.put(R.id.ls_etAccount, 28);
    sViewsWithIds.put(R.id.ls_ivPwdLight, 29);
    sViewsWithIds.put(R.id.ls_etPwd, 30);
    sViewsWithIds.put(R.id.ls_flRemember, 31);
    sViewsWithIds.put(R.id.ls_ivRememberTip, 32);
    sViewsWithIds.put(R.id.ls_ivRememberTip_label, 33);
    sViewsWithIds.put(R.id.ls_tvForgetPwd, 34);
    sViewsWithIds.put(R.id.ls_tv_start, 35);
    sViewsWithIds.put(R.id.ls_tv_registration, 36);
    sViewsWithIds.put(R.id.ls_tv_and, 37);
    sViewsWithIds.put(R.id.ls_tv_privacy, 38);
    sViewsWithIds.put(R.id.ls_tv_end, 39);
    sViewsWithIds.put(R.id.ls_tvSignIn, 40);
    sViewsWithIds.put(R.id.ls_tvSignUp, 41);
  }

  /**
   * The root ConstraintLayout, taken from slot 0. It has no field in the superclass.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings does the single walk of the view tree before any field is set.
   */
  public ActivityLoginSignInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  /**
   * The casts follow the superclass parameter order, not the slot order. The first argument is
   * bindings[20] because AllDevices comes first in that list and has slot 20. A wrong type in a
   * cast throws ClassCastException, while a wrong index of the same type silently binds another
   * view.
   */
  private ActivityLoginSignInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[20]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[14]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.EditText) bindings[28]
        , (android.widget.EditText) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ToggleButton) bindings[29]
        , (android.widget.CheckBox) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root view before setRootTag runs.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later lookup on the same root finds this
    // object.
    setRootTag(root);
    // The field initializer has just set every flag bit. This call narrows the flags to a single
    // bit and schedules the first rebind.
    invalidateAll();
  }

  /**
   * Writes the flag under the object's lock, then requests a rebind. Because there are no
   * bindings, executeBindings will only clear the flag.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock. It returns true from construction until executeBindings
   * has run, because the constructor leaves the flag at 1.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Stores nothing and returns true for every variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Returns false for every field, so no field change ever schedules a rebind. This matches the
   * local field count of 0 passed to the superclass.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flags to 0 under the lock. No view is written, so hasPendingBindings returns
   * false after the first run.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
