/*
 * Lists the photos and videos cached for one device, grouped by modification date, and lets the
 * user select items to copy into the shared DCIM folder or delete from disk. initDatas reads the
 * "mid" extra and runs loadData on a pooled background thread. loadData scans the device folder,
 * builds the date groups into the lists field, then hands them to the GalleryAdapter on the UI
 * thread. Two sets of selection controls drive the same adapter and share the isSelect flag: a
 * select toggle with an all-select toggle and save/delete wrappers, and a text button with
 * all/none icons and save/delete icons. Saving goes through updatePhotoAlbum, which copies one
 * file and asks the media scanner to index the copy.
 */
package com.vellezo.glpet.mvp.view.activity.data;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.kd.common.util.KdLog;
import com.kd.common.util.TimeUtil;
import com.vellezo.glpet.R;
import com.vellezo.glpet.adapter.GalleryAdapter;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityGalleryBinding;
import com.vellezo.glpet.mvp.model.GalleryModel;
import com.vellezo.glpet.mvp.view.dialog.DefaultDialog;
import com.vellezo.glpet.mvp.view.dialog.GalleryImageDeleteDialog;
import com.vellezo.glpet.mvp.view.dialog.SeeFileDialog;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.TutkPath;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class GalleryActivity extends BaseMvvmActivity<ActivityGalleryBinding> {
    private static final String TAG = "GalleryActivity";

    /**
     * Date groups built by loadData on the worker thread and read on the UI thread only after the
     * posted update. Later listeners that name lists use their own local of the same name, not
     * this field.
     */
    private final List<GalleryModel.GalleryBean> lists = new ArrayList<>();

    /**
     * Device id from the launching intent. It names the subfolder under the picture cache that is
     * scanned and is passed on to MediaActivity.
     */
    private String mid;

    private GalleryAdapter adapter;

    /**
     * Created on the first item click and then reused.
     */
    private SeeFileDialog dialog = null;

    /**
     * Selection mode flag shared by the select toggle and the tvGaSelect button, so either control
     * changes the mode the other one sees.
     */
    private boolean isSelect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected ActivityGalleryBinding bindView(LayoutInflater inflater) {
        return ActivityGalleryBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // One face, loaded from the bundled pingfang_medium.ttf asset, is applied to every title,
        // tip and toggle label below.
        Typeface robotoMedium = TextStyleUtils.createTypeface(GalleryActivity.this, "pingfang_medium.ttf");
        binding.galleryMainTitle.setTypeface(robotoMedium);
        binding.rvGalleryNodatasTip.setTypeface(robotoMedium);
        binding.rvGalleryDatasGettingTip.setTypeface(robotoMedium);
        binding.ivGallerySelectToggle.setTypeface(robotoMedium);
        binding.ivGalleryAllselectToggle.setTypeface(robotoMedium);
        binding.rvGalleryOperateDelete.setTypeface(robotoMedium);
        binding.rvGalleryOperateSave.setTypeface(robotoMedium);
        // Entering select mode only tells the adapter; leaving it also hides the save/delete bar.
        // In both cases the icons return to their idle look and the all-select toggle is shown
        // only in select mode. Unchecking the all-select toggle fires its own listener, which
        // clears selections, but only if it was checked.
        binding.ivGallerySelectToggle.setOnCheckedChangeListener((buttonView, checked) -> {
            // 控制是否需要编辑模式
            isSelect = checked;
            if (checked) {
                adapter.isSelect(true);
            } else {
                binding.rvGalleryOperatesContainer.setVisibility(View.GONE);
                adapter.isSelect(isSelect);
            }

            binding.rvGalleryOperateSaveIcon.setBackgroundResource(R.drawable.flat_dialog_negative_icon);
            binding.rvGalleryOperateDeleteIcon.setBackgroundResource(R.drawable.flat_dialog_negative_icon);
            binding.ivGalleryAllselectToggle.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            binding.ivGalleryAllselectToggle.setChecked(false);
        });
        // Selects or clears every item, then shows the save/delete bar whenever adapter.getLists()
        // is non-empty.
        binding.ivGalleryAllselectToggle.setOnCheckedChangeListener((buttonView, allSelected) -> {
            if (allSelected) {
                adapter.choiceAll();
            } else {
                adapter.cancelAll();
            }

            if (adapter.getLists().size() == 0) {
                binding.rvGalleryOperatesContainer.setVisibility(View.GONE);
            } else {
                binding.rvGalleryOperatesContainer.setVisibility(View.VISIBLE);
            }
            binding.rvGalleryOperateSaveIcon.setBackgroundResource(R.drawable.flat_dialog_negative_icon);
            binding.rvGalleryOperateDeleteIcon.setBackgroundResource(R.drawable.flat_dialog_negative_icon);
        });


        // One adapter instance is attached to both rvDatas and rvGalleryDatas, so both lists show
        // and change the same data.
        adapter = new GalleryAdapter(this);
      binding.rvDatas.setLayoutManager(new LinearLayoutManager(this));
      binding.rvDatas.setAdapter(adapter);

        // Adapter callbacks: opening a tapped item, and keeping the all/none icons and the
        // operations bar in step with what the user selects.
        adapter.setOnItemClickListener(new GalleryAdapter.OnItemClickListener() {

            @Override
            public void click(String filePath) {
                if (dialog == null) {
                    dialog = new SeeFileDialog();
                }

                KdLog.e(TAG, "selected path:" + filePath);
                // MediaActivity gets the tapped file as current_key and the whole device folder as
                // media_key, the same path that loadData scanned.
                Intent intent = new Intent(GalleryActivity.this, MediaActivity.class);
                intent.putExtra("current_key", filePath);
                intent.putExtra("media_key", TutkPath.PATH_RESOURCES_CACHE_PICTURE + File.separator + mid);
                startActivity(intent);
            }

            @Override
            public void cancelAllSelect() {
                // The adapter reports that not everything is selected, so the 'none' icon is shown
                // in place of the 'all' icon.
                binding.ivGalleryAll.setVisibility(View.INVISIBLE);
                binding.ivGalleryAllNo.setVisibility(View.VISIBLE);
            }

            @Override
            public void allSelect() {
                binding.ivGalleryAll.setVisibility(View.VISIBLE);
                binding.ivGalleryAllNo.setVisibility(View.INVISIBLE);
            }

            @Override
            public void itemSelect(int position, boolean isChecked) {
                KdLog.d(TAG, "@@, itemSelect, position = " + position + " and isChecked = " + isChecked);

                // Same rule as the all-select listener: the bar is visible while
                // adapter.getLists() has any group.
                if (adapter.getLists().size() == 0) {
                    binding.rvGalleryOperatesContainer.setVisibility(View.GONE);
                } else {
                    binding.rvGalleryOperatesContainer.setVisibility(View.VISIBLE);
                }
                binding.rvGalleryOperateSaveIcon.setBackgroundResource(R.drawable.flat_dialog_negative_icon);
                binding.rvGalleryOperateDeleteIcon.setBackgroundResource(R.drawable.flat_dialog_negative_icon);
            }
        });
        binding.rvGalleryDatas.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGalleryDatas.setAdapter(adapter);

        // RESOURCE caching stores the decoded resource on disk rather than the raw source. The
        // searching animation plays until loadData hides rvGalleryDatasGettingContainer.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Clears the static background so only the drawable loaded by Glide is visible.
        binding.rvGalleryDatasGettingTipIcon.setBackground(null);
        Glide.with(this).load(R.drawable.gif_vm_data_searching).apply(options).into(binding.rvGalleryDatasGettingTipIcon);

        binding.ivRetrun.setOnClickListener(v -> finish());
        binding.ivBack.setOnClickListener(v -> finish());

        // 主内容
        binding.tvGaSelect.setOnClickListener(v -> {
            // Each tap flips isSelect. On entry, the llMake action row and the 'none' icon appear.
            // On exit, the row and both all/none icons are hidden and the label returns to
            // 'select'.
            isSelect = !isSelect;
            if (isSelect) {

                binding.llMake.setVisibility(View.VISIBLE);
                adapter.isSelect(isSelect);
                binding.tvGaSelect.setText(R.string.ga_cancel);
                binding.ivGalleryAllNo.setVisibility(View.VISIBLE);

            } else {

                binding.llMake.setVisibility(View.GONE);
                adapter.isSelect(isSelect);
                binding.tvGaSelect.setText(R.string.ga_select);
                binding.ivGalleryAllNo.setVisibility(View.INVISIBLE);
                binding.ivGalleryAll.setVisibility(View.INVISIBLE);
            }
        });

        binding.ivSave.setOnClickListener(v -> {
            // Groups reported by the adapter. An empty list means nothing to save, so the user
            // gets a toast and select mode stays on.
            List<GalleryModel.GalleryBean> list = adapter.getLists();
            KdLog.i(TAG, "onViewClicked: " + list.size());
            if (list.size() == 0) {
                ToastUtils.showToast(R.string.no_select_phonto);
                return;
            }
            KdLog.i(TAG, "getLists:" + new Gson().toJson(lists));
            // Walks every group and copies each selected item whose file still exists. Missing
            // files are skipped without notice, and the success toast below is shown whatever the
            // copies returned.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getData().size(); j++) {
                    if (list.get(i).getData().get(j).isSelect()) {
                        //保存
                        File oldFile = new File(list.get(i).getData().get(j).getPath());
                        KdLog.i(TAG, "onViewClicked: " + oldFile.getPath());
                        if (oldFile.exists()) {
                            updatePhotoAlbum(oldFile);
                        }
                    }
                }
            }

            // Afterwards select mode ends: the adapter is told, the action row hides, the label
            // resets and both all/none icons are hidden.
            adapter.isSelect(false);
            binding.llMake.setVisibility(View.GONE);
            binding.tvGaSelect.setText(R.string.ga_select);
            ToastUtils.showToast(R.string.ga_save);
            binding.ivGalleryAll.setVisibility(View.INVISIBLE);
            binding.ivGalleryAllNo.setVisibility(View.INVISIBLE);
        });

        binding.ivDelete.setOnClickListener(v -> {
            //删除
            List<GalleryModel.GalleryBean> list = adapter.getLists();
            if (list.size() == 0) {
                ToastUtils.showToast(R.string.no_select_phonto);
                return;
            }

            // Deletion waits for confirmation. The group list captured above is the one the sure()
            // callback edits and hands back to the adapter.
            DefaultDialog.Builder builder = new DefaultDialog.Builder();
            DefaultDialog mDia = builder.cancelText(R.string.dialog_cancel)
                    .tipsContent(R.string.toast_g_delete)
                    .onSureClickListener(new DefaultDialog.OnSureClickListener() {
                        @Override
                        public void sure() {
                            Glide.with(GalleryActivity.this).load(R.drawable.iv_delete).into(binding.ivDelete);
                            KdLog.i(TAG, "sure: delete" + new Gson().toJson(list));
                            for (int i = 0; i < list.size(); i++) {
                                // j runs backwards so that remove(j) only shifts entries already
                                // visited; a forward loop would skip the entry after each removal.
                                // An entry is removed whenever its file existed, whatever delete()
                                // returned, so a failed delete still drops it from the view.
                                for (int j = list.get(i).getData().size() - 1; j >= 0; j--) {
                                    if ((list.get(i).getData().get(j)).isSelect()) {
                                        File oldFile = new File((list.get(i).getData().get(j)).getPath());
                                        if (oldFile.exists()) {
                                            boolean isSuccess = oldFile.delete();
                                            list.get(i).getData().remove(j);
                                            KdLog.i(TAG, "删除".concat(isSuccess ? "成功" : "失败"));
                                        }
                                    }
                                }
                            }

                            KdLog.i(TAG, "sure: delete" + new Gson().toJson(list));
                            ToastUtils.showToast(R.string.ga_delete);
                            adapter.isSelect(false);
                            binding.llMake.setVisibility(View.GONE);
                            binding.tvGaSelect.setText(R.string.ga_select);
                            adapter.setList(list);
                            binding.ivGalleryAll.setVisibility(View.INVISIBLE);
                            binding.ivGalleryAllNo.setVisibility(View.INVISIBLE);
                        }

                            @Override
                            public void cancel () {

                            }
                    }).build();
            mDia.show(getSupportFragmentManager(), "");
        });

    // Tapping the 'none' icon selects everything and shows the 'all' icon; the listener below does
    // the reverse.
    binding.ivGalleryAllNo.setOnClickListener(v -> {
          binding.ivGalleryAllNo.setVisibility(View.INVISIBLE);
          binding.ivGalleryAll.setVisibility(View.VISIBLE);
          adapter.choiceAll();
        });

    binding.ivGalleryAll.setOnClickListener(v -> {
          binding.ivGalleryAll.setVisibility(View.INVISIBLE);
          binding.ivGalleryAllNo.setVisibility(View.VISIBLE);
          adapter.cancelAll();
        });

    binding.rvGalleryOperateDeleteWrapper.setOnClickListener(v -> {
          // Local list of groups from the adapter; it shadows the lists field for the rest of this
          // listener.
          List<GalleryModel.GalleryBean> lists = adapter.getLists();
          if (lists.size() == 0) {
              XBounceUtil.startXBounce(v);
              ToastUtils.showToast(R.string.no_select_phonto);
              return;
          }

          // The positive icon marks the delete action as in progress. Both dialog outcomes reset
          // it to the negative icon.
          binding.rvGalleryOperateDeleteIcon.setBackgroundResource(R.drawable.flat_dialog_positive_icon);
          XBounceUtil.startXBounce(v);

          GalleryImageDeleteDialog dialog = new GalleryImageDeleteDialog();
          dialog.setListener(new GalleryImageDeleteDialog.OnGalleryImageDeleteListener() {
              @Override
              public void onGalleryImageDeleted() {
                  Glide.with(GalleryActivity.this).load(R.drawable.iv_delete).into(binding.ivDelete);
                  KdLog.i(TAG, "sure: delete" + new Gson().toJson(lists));
                  for (int i = 0; i < lists.size(); i++) {
                      // Same backward removal as in the confirmation dialog above, so removing an
                      // entry never skips the next one.
                      for (int j = lists.get(i).getData().size() - 1; j >= 0; j--) {
                          if ((lists.get(i).getData().get(j)).isSelect()) {
                              File oldFile = new File((lists.get(i).getData().get(j)).getPath());
                              KdLog.i(TAG, "onViewClicked: delete file path = " + oldFile.getPath());
                              if (oldFile.exists()) {
                                  boolean isSuccess = oldFile.delete();
                                  lists.get(i).getData().remove(j);
                                  KdLog.i(TAG, "删除".concat(isSuccess ? "成功" : "失败"));
                              }
                          }
                      }
                  }

                  KdLog.i(TAG, "sure: delete" + new Gson().toJson(lists));
                  adapter.setList(lists);
                  ToastUtils.showToast(R.string.ga_delete);
                  // Unchecking the select toggle runs its listener, which ends select mode, hides
                  // the bar and unchecks the all-select toggle.
                  binding.ivGallerySelectToggle.setChecked(false);
                  binding.rvGalleryOperateDeleteIcon.setBackgroundResource(R.drawable.flat_dialog_negative_icon);
                  // When no items remain, the empty tip replaces the list and the select toggle is
                  // hidden. loadData applies the same rule after scanning.
                  if (adapter.getListsDatas().isEmpty()) {
                      binding.rvGalleryNodatasTipContainer.setVisibility(View.VISIBLE);
                      binding.ivGallerySelectToggle.setVisibility(binding.rvGalleryNodatasTipContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                      binding.rvGalleryDatas.setVisibility(View.GONE);
                  }
              }

              @Override
              public void onGalleryImageDeleteCancelled() {
                  binding.rvGalleryOperateDeleteIcon.setBackgroundResource(R.drawable.flat_dialog_negative_icon);
              }
          });
          dialog.show(getSupportFragmentManager(), "GalleryImageDeleteDialog");
      });

    binding.rvGalleryOperateSaveWrapper.setOnClickListener(v -> {
          List<GalleryModel.GalleryBean> lists = adapter.getLists();
          if (lists.size() == 0) {
              XBounceUtil.startXBounce(v);
              ToastUtils.showToast(R.string.no_select_phonto);
              return;
          }

          binding.rvGalleryOperateSaveIcon.setBackgroundResource(R.drawable.flat_dialog_positive_icon);
          XBounceUtil.startXBounce(v);

          // The click already arrives on the UI thread, so runOnUiThread runs this block at once.
          // The copies and scan requests therefore happen on the main thread.
          runOnUiThread(() -> {
              for (int i = 0; i < lists.size(); i++) {
                  for (int j = 0; j < lists.get(i).getData().size(); j++) {
                      if (lists.get(i).getData().get(j).isSelect()) {
                          //保存
                          File oldFile = new File(lists.get(i).getData().get(j).getPath());
                          KdLog.i(TAG, "onViewClicked: save file path = " + oldFile.getPath());
                          if (oldFile.exists()) {
                              updatePhotoAlbum(oldFile);
                          }
                      }
                  }
              }
              ToastUtils.showToast(R.string.ga_save);
              // Unchecking the select toggle leaves select mode through its listener.
              binding.ivGallerySelectToggle.setChecked(false);
              binding.rvGalleryOperateSaveIcon.setBackgroundResource(R.drawable.flat_dialog_negative_icon);
          });
      });

    }

    @Override
    protected void initDatas() {
        // Reads mid and also starts the folder scan, so the list fills only after this runs.
        initBundle();
    }

    private void initBundle() {
        mid = getIntent().getStringExtra("mid");
        KdLog.i(TAG, "mid: " + mid);
        // Example: mid "abc" gives PATH_RESOURCES_CACHE_PICTURE + "/abc".
        String path = TutkPath.PATH_RESOURCES_CACHE_PICTURE + File.separator + mid;
      KdLog.e(TAG, "获取文件路径 cache path: " + path);
      // The scan does disk reads and MediaPlayer work, so it runs on the shared cached pool.
      // loadData posts its own UI update back.
      ThreadUtils.getCachedPool().execute(() -> loadData(path));
    }

  /**
   * Builds date groups from the files in one folder and shows them. On any exception it only hides
   * the loading indicator.
   */
  private void loadData(String filePath) {
        List<GalleryModel.GalleryBean.DataBean> dataBeans = new ArrayList<>();
        List<GalleryModel.GalleryBean.DataBean> newDataBeans = null;
        GalleryModel.GalleryBean bean = new GalleryModel.GalleryBean();
        try {
            KdLog.i(TAG, "设置当前所在路径: " + filePath);
            //设置当前所在路径
            File dir = new File(filePath);
            File[] files;
            // listFiles returns null when the path is not a readable directory. In that case no
            // groups are built and the empty state is shown.
            files = dir.listFiles();
            KdLog.i(TAG, "getFileDir: files = " + new Gson().toJson(files));
            if (files != null && files.length > 0) {
                // Names are compared as strings, largest first. Names that start with a sortable
                // timestamp therefore come out newest first.
                List<File> fileList = new ArrayList<>(Arrays.asList(files));
                // 对文件按名称降序排序
                Comparator<File> fileComparator = (f1, f2) -> {
                    if (f1 != null && f2 != null) {
                        // 按名称降序排序
                        return f2.getName().compareTo(f1.getName());
                    }
                    return 0;
                };
                fileList.sort(fileComparator);
                KdLog.i(TAG, "getFileDir: files sorted = " + fileList);

                // Only the first 100 names in that order are read; a folder with 250 files shows
                // 100.
                int maxFilesToProcess = Math.min(files.length, 100);
                GalleryModel.GalleryBean currentGroup = null;
                for (int i = 0; i < maxFilesToProcess; i++) {
                    File f = fileList.get(i); // 使用排序后的列表
                    String name = f.getName();

                    // Names without a dot are skipped. The type is taken from the last three
                    // characters of the name: "clip.mp4" gives "mp4", but "a.jpeg" gives "peg",
                    // which matches neither branch and leaves its entry with no path.
                    if (name.indexOf('.') != -1) {
                        String str = name.substring(name.length() - 3);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        KdLog.d(TAG, "@@@@, file name = " + f.getName() + " and last modified time = " + f.lastModified());
                        bean.setTitle(format.format(new Date(f.lastModified())));
                        // 我们需要按照修改时间来对照片进行分组

                        String currentDateTitle = format.format(new Date(f.lastModified()));

                        // A group is a run of consecutive files, in name order, that share a
                        // yyyy-MM-dd modification date. When the date changes, the finished group
                        // takes newDataBeans and a fresh list starts. So dates A, A, B give two
                        // groups, while A, B, A give three.
                        if (currentGroup == null) {
                            // 如果 currentGroup 是 null，我们创建一个新的 currentGroup
                            currentGroup = new GalleryModel.GalleryBean();
                            currentGroup.setTitle(currentDateTitle);
                        } else if (!currentGroup.getTitle().equals(currentDateTitle)) {
                            // 如果 currentGroup 不是 null，并且日期发生变化
                            currentGroup.setData(newDataBeans);
                            lists.add(currentGroup);
                            currentGroup = new GalleryModel.GalleryBean();
                            currentGroup.setTitle(currentDateTitle);
                            newDataBeans = new ArrayList<>();
                        }

                        // 我们先确保 newDataBeans 不是 null
                        if (newDataBeans == null) {
                            // Only the first group reaches this with newDataBeans still null; the
                            // date-change branch creates the list for every later group.
                            newDataBeans = new ArrayList<>();
                        }

                        GalleryModel.GalleryBean.DataBean dataBean = new GalleryModel.GalleryBean.DataBean();
                        if (str.equals("mp4")) {
                            KdLog.i(TAG, "getFileDir: video file name = " + str);
                            try {
                                // Preparing the player reads the file so that getDuration returns
                                // its length in milliseconds, which TimeUtil.durationToTime
                                // formats for display.
                                MediaPlayer mediaPlayer = new MediaPlayer();
                                mediaPlayer.setDataSource(f.getPath());
                                mediaPlayer.prepare();
                                dataBean.setMp4Time(TimeUtil.durationToTime(mediaPlayer.getDuration()));
                                dataBean.setMp4(true);
                                dataBean.setPath(f.getPath());
                                dataBean.setFileName(f.getName());
                                dataBean.setUpdateTime(f.lastModified());
                                mediaPlayer.release();
                            } catch (Exception e) {
                                // A video that fails to open or prepare is kept on disk and its
                                // entry is added below without a duration.
                                dataBean.setMp4(true);
                                dataBean.setPath(f.getPath());
                                dataBean.setFileName(f.getName());
                                dataBean.setUpdateTime(f.lastModified());
                                e.printStackTrace();
                            }
                        } else if (str.equals("jpg")) {
                            dataBean.setPath(f.getPath());
                            dataBean.setFileName(f.getName());
                            dataBean.setUpdateTime(f.lastModified());
                        }

                        // dataBeans collects every entry across all groups and is kept sorted by
                        // modification time, newest first.
                        dataBeans.add(dataBean);
                        Comparator<GalleryModel.GalleryBean.DataBean> dataBeanComparator = (f1, f2) -> {
                            if (f1 != null && f2 != null) {
                                // 按时间降序排序
                                return Long.compare(f2.getUpdateTime(), f1.getUpdateTime());
                            }
                            return 0;
                        };
                        dataBeans.sort(dataBeanComparator);

                        // 将数据添加到 currentGroup
                        newDataBeans.add(dataBean);
                        Comparator<GalleryModel.GalleryBean.DataBean> currentGroupComparator = (f1, f2) -> {
                            if (f1 != null && f2 != null) {
                                if (f2.getFileName() != null && f1.getFileName() != null) {
                                    // 按名称降序排序
                                    return f2.getFileName().compareTo(f1.getFileName());
                                }
                            }
                            return 0;
                        };
                        // Within a group, entries stay sorted by file name, largest first. Sorting
                        // after each add keeps that order as the group grows.
                        newDataBeans.sort(currentGroupComparator);
                    }
                }
                KdLog.i(TAG, "getFileDir: not sorted dataBeans = " + new Gson().toJson(dataBeans));

                // 在循环结束后，确保最后一组也被添加到 lists
                if (currentGroup != null) {
                    // The last run never meets a date change, so it is added to lists here.
                    currentGroup.setData(newDataBeans);
                    lists.add(currentGroup);
                }

                KdLog.i(TAG, "getFileDir: lists = " + lists);
            }

            // All groups are built before this update is posted, so the UI thread reads a finished
            // lists field.
            runOnUiThread(() -> {
                binding.rvGalleryDatasGettingContainer.setVisibility(View.GONE);
                adapter.isSelect(false);
                binding.llMake.setVisibility(View.GONE);
                binding.tvGaSelect.setText(R.string.ga_select);
                if (lists.size() == 0) {
                    //空页面
                    binding.llNoFile.setVisibility(View.VISIBLE);
                } else {
                    adapter.setList(lists);
                    binding.llNoFile.setVisibility(View.GONE);
                }
                // The empty tip and the select toggle are never shown together, and the list view
                // is hidden whenever the tip shows.
                binding.rvGalleryNodatasTipContainer.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
                binding.ivGallerySelectToggle.setVisibility(binding.rvGalleryNodatasTipContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.rvGalleryDatas.setVisibility(binding.rvGalleryNodatasTipContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            });
        } catch (Exception e) {
            e.printStackTrace();
            // On a scan failure only the loading indicator is hidden. Groups added before the
            // failure are not passed to the adapter.
            runOnUiThread(() -> binding.rvGalleryDatasGettingContainer.setVisibility(View.GONE));
        }
    }

    /**
     * Copies one file into the DCIM root of external storage so that gallery apps can list it.
     */
    public void updatePhotoAlbum(File saveFile) {
       // Takes the name after the last '/': /cache/x/abc.jpg gives abc.jpg and a target of
       // DCIM/abc.jpg.
       String newFileName = saveFile.getPath().substring(saveFile.getPath().lastIndexOf("/") + 1);
       String dcimPath = Environment.getExternalStorageDirectory() + "/DCIM/" + newFileName;
       File dcimImageFile = new File(dcimPath);

       boolean idDCIMFileExisted = FileUtils.isFileExists(dcimPath);
       // If that name is taken, the current time in milliseconds and a dash are put in front,
       // giving DCIM/<millis>-abc.jpg, so an earlier save is not overwritten.
       if (idDCIMFileExisted) {
           KdLog.d(TAG, "@@@@, earlier image file existed");
           dcimPath = Environment.getExternalStorageDirectory() + "/DCIM/" + (new Date()).getTime() + "-" + newFileName;
           dcimImageFile = new File(dcimPath);
       }

       // The replace listener returns false, so FileUtils.copy keeps any existing target instead
       // of overwriting it. The copy result is only logged.
       boolean saveFileCopied2DCIMResult = FileUtils.copy(saveFile, dcimImageFile, (srcFile, destFile) -> {
           KdLog.e("GalleryActivity", "srcFile=" + srcFile.getPath() + "\ndestFile=" + destFile.getPath());
           return false;
       });

       // After the copy, the media scanner is asked to index dcimPath, the possibly renamed
       // target. Passing null MIME types leaves type detection to the scanner.
       KdLog.d(TAG, "onViewClicked: saveFileCopied2DCIMResult = " + saveFileCopied2DCIMResult + " and filePath = " + dcimPath);

       {
           /**
            * 数据改变时扫描 扫描指定文件
            * param path：  最终路径
            */
           MediaScannerConnection.scanFile(getApplicationContext(), new String[]{dcimPath},
                   null, (path, uri) -> KdLog.v(TAG, "not set MIME, PATH=" + path + "  URI=" + uri));
       }
    }
}
