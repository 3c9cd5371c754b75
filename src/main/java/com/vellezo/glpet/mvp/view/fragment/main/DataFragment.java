/*
 * Data tab with two rows: one opens DemoActivity and the other opens GalleryActivity with the
 * signed-in member's id. initDatas loads the login record through Utils.getLoginNews into
 * loginBean, which the gallery row reads only when its delayed launch runs. representStatusBar
 * sets a white status bar with dark icons to match the account tab.
 */
package com.vellezo.glpet.mvp.view.fragment.main;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmFragment;
import com.vellezo.glpet.databinding.FragmentDataBinding;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.view.activity.data.GalleryActivity;
import com.vellezo.glpet.mvp.view.activity.guide.DemoActivity;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.Utils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

public class DataFragment extends BaseMvvmFragment<FragmentDataBinding> {
	/**
	 * Set in initDatas; the gallery launch reads data.mid from it.
	 */
	private LoginBean loginBean;

	@Override
	protected FragmentDataBinding bindView(View view) {
		return FragmentDataBinding.bind(view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_data;
	}

	@Override
	protected void initViews(View view) {
		TextStyleUtils.createTypeface(requireContext(), "huakang_boldface_W7.ttf");
		binding.flRecord.setOnClickListener(onClickListener);
		binding.dataFlGallery.setOnClickListener(onClickListener);
	}

	private final View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.flRecord) {
				XBounceUtil.startXBounce(view);
				// Both rows wait 125 ms after starting the bounce before opening the screen; a fragment
				// that has left its activity by then opens nothing.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!isAdded()) return;
						Intent intent = new Intent();
						intent.setClass(getActivity(), DemoActivity.class);
						startActivity(intent);
					}
				}, 125);
			} else if (id == R.id.data_fl_gallery) {
				XBounceUtil.startXBounce(view);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!isAdded()) return;
						Intent intent = new Intent();
						intent.setClass(requireActivity(), GalleryActivity.class);
						// The member id is passed as "mid" and read when the runnable fires, so it
						// comes from loginBean as initDatas left it.
						intent.putExtra("mid", loginBean.data.mid);
						startActivity(intent);

					}
				}, 125);

			}
		}
	};

	@Override
	protected void initDatas() {
		loginBean = Utils.getLoginNews();
	}

	@Override
	public void representStatusBar() {
		BarUtils.setStatusBarColor(requireActivity(), getResources().getColor(android.R.color.white));
		BarUtils.setStatusBarLightMode(requireActivity(), true);
	}
}
