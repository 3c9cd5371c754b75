/*
 * Shows the signed-in user's account screen and routes its actions. initDatas reads the JSON user
 * record stored under "user" in MMKV into loginBean. It then fills in the name, email and avatar,
 * registers the permission launcher and picks the device type from "SEL_TYPE". A click either
 * opens another activity after a short delay, shows a confirmation dialog whose callback calls the
 * presenter, or requests camera and media permissions; if all are granted, the image picker opens.
 * The picked path goes through onActivityResult to the presenter, which answers through the Sus,
 * showError and token callbacks; these refresh the views or return to sign-in.
 */
package com.vellezo.glpet.mvp.view.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpFragment;
import com.vellezo.glpet.databinding.FragmentAccountBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.AccountContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.persenter.AccountPresenter;
import com.vellezo.glpet.mvp.view.activity.account.AboutActivity;
import com.vellezo.glpet.mvp.view.activity.account.ChangePassActivity;
import com.vellezo.glpet.mvp.view.activity.account.ConnectActivity;
import com.vellezo.glpet.mvp.view.activity.account.FQActivity;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;
import com.vellezo.glpet.mvp.view.activity.share.ShareActivity;
import com.vellezo.glpet.mvp.view.dialog.AccountCancelDialog;
import com.vellezo.glpet.mvp.view.dialog.SignOutDialog;
import com.vellezo.glpet.mvp.view.dialog.UpdateNameDialog;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;
import com.zdww.pictor.MimeType;
import com.zdww.pictor.Pictor;
import com.zdww.pictor.engine.impl.GlideEngine;
import com.zdww.pictor.internal.entity.CaptureStrategy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AccountFragment extends BaseMvpFragment<FragmentAccountBinding, AccountContract.View, AccountContract.Presenter> implements AccountContract.View {
	/**
	 * Request code given to Pictor.forResult and matched again in onActivityResult.
	 */
	public static final int PICTURE_RESULT_CODE = 0x110;
	/**
	 * Path of the last picked image, kept so updateUserHeaderSus can show the new avatar once the
	 * upload succeeds.
	 */
	private String photoPath;
	private static final String TAG = AccountFragment.class.getName();
	/**
	 * Parsed from the stored "user" JSON in initDatas; the click handlers read loginBean.data.mid
	 * from it for the presenter calls and the password screen.
	 */
	private LoginBean loginBean;
	/**
	 * Device type read from "SEL_TYPE" with a fallback to "vamAi-01"; it decides whether the share
	 * row opens anything and whether the About screen receives the type.
	 */
	String selectedDeviceType;

	@Override
	protected FragmentAccountBinding bindView(View view) {
		return FragmentAccountBinding.bind(view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_account;
	}

	@Override
	protected void initViews(View view) {
		// Medium face for the row labels and email; the name gets a separate bold face below.
		Typeface typeface = TextStyleUtils.createTypeface(requireContext(), "pingfang_medium.ttf");
		binding.tvAccountEmail.setTypeface(typeface);
		binding.ivAccountShareLabel.setTypeface(typeface);
		binding.ivAccountChangePwdLabel.setTypeface(typeface);
		binding.ivAccountFqLabel.setTypeface(typeface);
		binding.ivAccountAboutLabel.setTypeface(typeface);
		binding.flAccountContactLabel.setTypeface(typeface);
		binding.flAccountCancelLabel.setTypeface(typeface);
		binding.ivAccountSignOutLabel.setTypeface(typeface);

		typeface = TextStyleUtils.createTypeface(requireContext(), "huakang_boldface_W7.ttf");
		binding.tvAccountName.setTypeface(typeface);

		binding.ivAccountAvatar.setOnClickListener(onClickListener);
		binding.ivAccountAvatarDefaultPick.setOnClickListener(onClickListener);
		binding.flAccountFq.setOnClickListener(onClickListener);
		binding.flAccountPwd.setOnClickListener(onClickListener);
		binding.flAccountAbout.setOnClickListener(onClickListener);
		binding.flAccountContact.setOnClickListener(onClickListener);
		binding.flAccountCancel.setOnClickListener(onClickListener);
		binding.flAccountSignOut.setOnClickListener(onClickListener);
		binding.tvAccountName.setOnClickListener(onClickListener);
		binding.flAccountShare.setOnClickListener(onClickListener);
	}

	@Override
	protected void initDatas() {
		// decodeString gives null when the key is absent, and Gson.fromJson then returns null, so
		// the check below leaves the views as laid out.
		String text = MMKVHelper.getInstance().getDefault().decodeString("user");
		loginBean = new Gson().fromJson(text, LoginBean.class);
		if (loginBean != null && loginBean.data != null) {
			binding.tvAccountName.setText(loginBean.data.nickname);
			binding.tvAccountEmail.setText(loginBean.data.accountnumber);
			//头像加载失败时显示默认头像和选择按钮
			Glide.with(requireActivity()).load(loginBean.data.headportrait).placeholder(R.drawable.ic_user_default_plus)
				.error(R.drawable.ic_user_default_plus)
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						// Returning false lets Glide still apply the error drawable; the extra
						// pick button appears so the user can choose a new avatar.
						binding.ivAccountAvatarDefaultPick.setVisibility(View.VISIBLE);
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						// A loaded avatar hides the pick button again, since the avatar view
						// itself stays clickable.
						binding.ivAccountAvatarDefaultPick.setVisibility(View.GONE);
						return false;
					}
				})
				.into(binding.ivAccountAvatar);
		}
		//动态权限申请
		launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions()
			, new ActivityResultCallback<Map<String, Boolean>>() {
				@Override
				public void onActivityResult(Map<String, Boolean> result) {
					// Every requested permission must be granted: one denial stops the scan and
					// shows a toast instead of the picker, while an empty result map leaves
					// allGranted true.
					boolean allGranted = true;
					Iterator<Boolean> iterator = result.values().iterator();
					while (iterator.hasNext()) {
						if (!iterator.next()) {
							allGranted = false;
							break;
						}
					}

					if (allGranted) {
						openPictor();
					} else {
						ToastUtils.showToast(R.string.toast_no_permissions);
					}

				}
			});

		selectedDeviceType = MMKVHelper.getInstance().getDefault().decodeString("SEL_TYPE");
		KdLog.d(AccountFragment.class.getName(), "@@, before selected device type string = " + selectedDeviceType);
		// A missing or empty stored type is treated as "vamAi-01", so the share row still opens
		// its screen when nothing has been stored.
		if (selectedDeviceType == null || "".equals(selectedDeviceType)) {
			selectedDeviceType = "vamAi-01";
		}
		KdLog.d(AccountFragment.class.getName(), "@@, set default, selected device type string = " + selectedDeviceType);
	}

	@Override
	public void representStatusBar() {
		// White status bar with light-mode (dark) icons so the icons stay visible against it.
		BarUtils.setStatusBarColor(requireActivity(), getResources().getColor(android.R.color.white));
		BarUtils.setStatusBarLightMode(requireActivity(), true);
	}

	/**
	 * One listener for every clickable view, dispatching on the view id.
	 */
	private final View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.fl_account_share) {
				XBounceUtil.startXBounce(view);
				// Only "vamAi-01" and "vamAi-pro" open the share screen, both the same activity;
				// any other stored type only plays the bounce.
				if ("vamAi-01".equals(selectedDeviceType)) {
					Intent intent = new Intent();
					intent.setClass(requireActivity(), ShareActivity.class);
					// Every row waits 125 ms after starting the bounce before opening the next
					// screen; a fragment that has left its activity by then opens nothing.
					new Handler().postDelayed(() -> { if (isAdded()) startActivity(intent); }, 125);

				} else if ("vamAi-pro".equals(selectedDeviceType)) {
					Intent intent = new Intent();
					intent.setClass(requireActivity(), ShareActivity.class);
					new Handler().postDelayed(() -> { if (isAdded()) startActivity(intent); }, 125);
				}

			} else if (id == R.id.iv_account_avatar || id == R.id.iv_account_avatar_default_pick) {
				// Both avatar views start the permission request; the picker opens only from the
				// launcher callback once everything is granted.
				askPermission();
			} else if (id == R.id.fl_account_contact) {
				XBounceUtil.startXBounce(view);
				Intent intent = new Intent();
				intent.setClass(requireActivity(), ConnectActivity.class);
				new Handler().postDelayed(() -> { if (isAdded()) startActivity(intent); }, 125);
			} else if (id == R.id.fl_account_cancel) {
				XBounceUtil.startXBounce(view);
				AccountCancelDialog dialog = new AccountCancelDialog();
				dialog.setListener(new AccountCancelDialog.OnAccountCancelListener() {
					@Override
					public void onAccountCancel() {
						// Runs only after the user confirms in the dialog; success comes back in
						// accountCancelSus, failure in showError.
						mPresenter.cancelAccount(requireContext(), loginBean.data.mid);
					}
				});
				dialog.show(getChildFragmentManager(), "AccountCancelDialog");
			} else if (id == R.id.fl_account_pwd) {
				XBounceUtil.startXBounce(view);
				Intent intent = new Intent();
				intent.setClass(requireActivity(), ChangePassActivity.class);
				// The change-password screen receives the member id under "user_mid".
				intent.putExtra("user_mid", loginBean.data.mid);
				new Handler().postDelayed(() -> { if (isAdded()) startActivity(intent); }, 125);
			} else if (id == R.id.fl_account_fq) {
				XBounceUtil.startXBounce(view);
				Intent intent = new Intent();
				intent.setClass(requireActivity(), FQActivity.class);
				new Handler().postDelayed(() -> { if (isAdded()) startActivity(intent); }, 125);
			} else if (id == R.id.fl_account_about) {
				XBounceUtil.startXBounce(view);
				//有关
				Intent intent = new Intent();
				intent.setClass(requireActivity(), AboutActivity.class);

				// Only the pro type is passed on, under the key "StringCharSequence" built from
				// the two class simple names; for "vamAi-01" the About screen gets no extra.
				if ("vamAi-pro".equals(selectedDeviceType)) {
					intent.putExtra(String.class.getSimpleName() + CharSequence.class.getSimpleName(), selectedDeviceType);
				}

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (isAdded()) startActivity(intent);
					}
				}, 125);
			} else if (id == R.id.fl_account_sign_out) {
				XBounceUtil.startXBounce(view);
				SignOutDialog dialog = new SignOutDialog();
				dialog.setListener(new SignOutDialog.OnSignOutListener() {
					@Override
					public void onSignOut() {
						// Removes the same two keys as accountCancelSus, opens sign-in, then
						// finishes the host activity so Back cannot return to this screen.
						SPUtils.getInstance().remove("check");
						MMKVHelper.getInstance().getDefault().remove("user");
						Intent intent = new Intent();
						intent.setClass(requireActivity(), LoginSignInActivity.class);
						startActivity(intent);
						requireActivity().finish();

					}
				});
				dialog.show(getChildFragmentManager(), "SignOutDialog");

			} else if (id == R.id.tv_account_name) {
				UpdateNameDialog dialog = new UpdateNameDialog();
				dialog.setOnUpdateName(new UpdateNameDialog.OnUpdateName() {
					@Override
					public void onUpdateName(String name) {
						// The new name goes to the presenter; updateUserInfoSus refreshes the
						// shown fields afterwards.
						mPresenter.updateUerInfo(activity, loginBean.data.mid, name);

					}
				});
				dialog.show(getChildFragmentManager(), "UpdateNameDialog");
			}
		}
	};
	/**
	 * Registered in initDatas and required by askPermission; released in onDestroy.
	 */
	ActivityResultLauncher<String[]> launcher;

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (launcher != null) {
			launcher.unregister();
		}
	}

	@Override
	protected AccountContract.Presenter initPresenter() {
		// Attaching this fragment as the view lets the presenter call back into the Sus, error and
		// token methods.
		AccountPresenter presenter = new AccountPresenter();
		presenter.attachView(this);
		return presenter;
	}

	private void openPictor() {
		// Single JPEG or PNG pick with camera capture allowed; captured photos are shared through
		// the "<package>.fileProvider" authority, and the result arrives in onActivityResult with
		// PICTURE_RESULT_CODE.
		Pictor
			.from(this)
			.choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
			.countable(true)
			.capture(true)
			.captureStrategy(new CaptureStrategy(true, AppUtils.getAppPackageName() + ".fileProvider"))
			.maxSelectable(1)
			.showSingleMediaType(true)
			.gridExpectedSize((int) dp2px(120))
			.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
			.thumbnailScale(0.85f)
			.imageEngine(new GlideEngine())
			.forResult(PICTURE_RESULT_CODE);
	}

	private void askPermission() {
		// API 33 and above ask for the media-specific read permissions, while older versions ask
		// for external storage read and write; camera is requested in both cases for capture.
		if (Build.VERSION.SDK_INT >= 33) {
			launcher.launch(new String[] {
				Manifest.permission.CAMERA,
				Manifest.permission.READ_MEDIA_IMAGES,
				Manifest.permission.READ_MEDIA_VIDEO
			});
		} else {
			launcher.launch(new String[] {
				Manifest.permission.CAMERA,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE,
			});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks are ignored, and only PICTURE_RESULT_CODE is handled.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case PICTURE_RESULT_CODE:
					if (data == null) {
						return;
					}

					List<String> pathLists = Pictor.obtainPathResult(data);
					if (pathLists == null) {
						return;
					}
					if (pathLists.size() > 0) {
						// The first path is stored before the login checks; at most one image can
						// be picked because of maxSelectable(1).
						photoPath = pathLists.get(0);
						if (loginBean == null) {
							return;
						}
						if (loginBean.data == null) {
							return;
						}
						// The upload result returns through updateUserHeaderSus or showError.
						mPresenter.updateUserHeader(activity, loginBean.data.mid, pathLists.get(0));

					}
					break;

			}
		}
	}

	/**
	 * Scales dp by display density; for example 120 dp at density 2.0 gives 240 px for the picker
	 * grid cell size.
	 */
	private float dp2px(int dp) {
		float density = requireContext().getResources().getDisplayMetrics().density;
		return dp * density;
	}

	private void dismissDialog() {
	}

	@Override
	public void updateUserHeaderSus(Base base) {
		dismissDialog();
		// Shows the local photoPath rather than reloading from the server, and hides the pick
		// button because an avatar is now set.
		Glide.with(this).load(photoPath).error(R.drawable.ic_user_default_plus).into(binding.ivAccountAvatar);
		binding.ivAccountAvatarDefaultPick.setVisibility(View.GONE);
	}

	@Override
	public void accountCancelSus(Base base) {
		dismissDialog();
		// Same cleanup as sign-out: clears "check" and the stored user, opens sign-in and finishes
		// the host activity.
		SPUtils.getInstance().remove("check");
		MMKVHelper.getInstance().getDefault().remove("user");
		Intent intent = new Intent();
		intent.setClass(requireActivity(), LoginSignInActivity.class);
		startActivity(intent);
		requireActivity().finish();
	}


	@Override
	public void showError(int errorCode, String errorMsg) {
		dismissDialog();
		// The server message is shown as a toast.
		ToastUtils.showToast(errorMsg);
	}

	@Override
	public void inTokenError() {
		dismissDialog();
		reStartLogin();
	}

	@Override
	public void inTokenExpire() {
		dismissDialog();
		reStartLoginExpire();
	}

	@Override
	public void updateUserInfoSus(LoginBean loginBean) {
		dismissDialog();
		//读取本地保存的用户信息
		String text = MMKVHelper.getInstance().getDefault().decodeString("user");
		LoginBean loginBean1 = new Gson().fromJson(text, LoginBean.class);

		if (loginBean1 == null || loginBean1.data == null) {
			return;
		}
		binding.tvAccountName.setText(loginBean1.data.nickname);
		binding.tvAccountEmail.setText(loginBean1.data.accountnumber);
		Glide.with(requireActivity()).load(loginBean1.data.headportrait)
			.placeholder(R.drawable.ic_user_default_plus).into(binding.ivAccountAvatar);
		// No listener is attached to this load, so the pick button is hidden even if the image
		// fails to load.
		binding.ivAccountAvatarDefaultPick.setVisibility(View.GONE);

	}
}
