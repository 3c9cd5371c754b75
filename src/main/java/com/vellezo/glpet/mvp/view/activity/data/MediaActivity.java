/*
 * Shows a viewer for every file in one directory and moves between them by horizontal swipes.
 * initFile reads the directory and starting path from the launching intent, sorts the files by
 * name in descending order and finds the starting file's index. initDatas then shows the file at
 * currentPath: names ending in "mp4" go to the ExoPlayer view and anything else to an ImageView
 * through Glide. Swipes change index and currentPath and call initDatas again. The VideoView keeps
 * its own prepared flag, ±5 s seek buttons and a Handler-driven Runnable that refreshes its
 * progress bar and time label; lifecycle callbacks pause, stop and release the players.
 */
package com.vellezo.glpet.mvp.view.activity.data;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.DialogSeeFileBinding;
import com.vellezo.glpet.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class MediaActivity extends BaseMvvmActivity<DialogSeeFileBinding> implements View.OnTouchListener, MediaPlayer.OnPreparedListener {
    private final String TAG = getClass().getSimpleName();
    private MediaController mediacontroller;
    public static final String CURRENT_KEY = "current_key";
    public static final String MEDIA_KEY = "media_key";
    /**
     * Directory listing sorted by name in descending order; index always points into this array,
     * and the fling handlers read it directly.
     */
    private File[] mediaFiles;
    /**
     * Position of currentPath in mediaFiles; stays 0 when the intent's path matches no file.
     */
    private int index = 0;
    private String currentPath;

    private String mediaPath;

    /**
     * True only between the VideoView's onPrepared and the next initDatas. Every seek, pause and
     * start on the VideoView checks it, so control taps are ignored until a source is ready.
     */
    private boolean isPrepared = false;
    /**
     * A no-argument Handler binds to the looper of the thread constructing the activity;
     * mShowProgress is posted and removed only through this handler.
     */
    private Handler progressHandler = new Handler();

    private GestureDetector mGestureDetector;
    private ExoPlayer videoExoPlayer;


    @Override
    protected DialogSeeFileBinding bindView(LayoutInflater inflate) {
        return DialogSeeFileBinding.inflate(inflate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_see_file;
    }

    @Override
    protected void initViews() {
        binding.videoview.setOnPreparedListener(this);

        // Built once and reused for every mp4 shown; onDestroy releases it.
        videoExoPlayer = new SimpleExoPlayer.Builder(this).build();
        videoExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
            }

        });

        // With play-when-ready set, each later prepare() starts playback as soon as enough is
        // buffered, so initDatas needs no extra start call.
        videoExoPlayer.setPlayWhenReady(true);
        binding.spvVideoPlayerview.setPlayer(videoExoPlayer);


        // Must run before any swipe can arrive, because both fling handlers index mediaFiles.
        initFile();

        // This detector is fed from onTouch only when the touched view is fl_dialog; its fling
        // wraps around the list instead of stopping at the ends.
        mGestureDetector = new GestureDetector(new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                // A horizontal travel over 60 raw pixels counts as a swipe. With 5 files, a
                // leftward fling at index 0 wraps to 4, and a rightward fling at index 4 wraps to
                // 0.
                if (Math.abs(e2.getRawX() - e1.getRawX()) > 60) { //滑动的时候
                    Log.e(TAG, "e2:" + e2.getRawX() + ";e1:" + e1.getRawX());
                    if (e2.getRawX() < e1.getRawX()) {
                        Log.e(TAG, "向左");
                        if (index == 0) {
                            index = mediaFiles.length - 1;
                        } else {
                            index--;
                        }
                    } else { //向右
                        Log.e(TAG, "向右");
                        if (index == mediaFiles.length - 1) {
                            index = 0;
                        } else {
                            index++;
                        }
                    }
                    Log.w(TAG, "index:" + index);
                    currentPath = mediaFiles[index].getAbsolutePath();
                    initDatas();
                }
                return false;
            }
        });
        binding.ivDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivRew.setOnTouchListener(this::onTouch);
        binding.ivFf.setOnTouchListener(this::onTouch);
        binding.ivPlay.setOnTouchListener(this::onTouch);
        // This detector is the one attached, through the listener below, to the dialog frame,
        // image, VideoView and player view.
        controlComponentGestureDetector = new GestureDetector(this, new ControlComponentSimpleOnGestureListener());

        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                controlComponentGestureDetector.onTouchEvent(event);
                // Returning true consumes ACTION_DOWN, so the view keeps receiving the rest of the
                // gesture and onFling can fire. It also keeps these views' own touch handling from
                // running.
                return true;
            }
        };
        binding.flDialog.setOnTouchListener(onTouchListener);
        binding.ivDialog.setOnTouchListener(onTouchListener);
        binding.videoview.setOnTouchListener(onTouchListener);
        binding.spvVideoPlayerview.setOnTouchListener(onTouchListener);
    }

    private GestureDetector controlComponentGestureDetector;

    /**
     * 滑动最小距离
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    /**
     * 滑动阈值速度
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    /**
     * Unlike the wrapping detector above, this one clamps at both ends of the list and shows a
     * toast there. A finger moving left by more than SWIPE_MIN_DISTANCE advances to the next file.
     */
    private class ControlComponentSimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * e1：第1个ACTION_DOWN MotionEvent
         * e2：最后一个ACTION_MOVE MotionEvent
         * velocityX：X轴上的移动速度，像素/秒
         * velocityY：Y轴上的移动速度，像素/秒
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {


            // Example: with 3 files at index 2, a leftward fling of 150 px shows the "last file"
            // toast and keeps index 2.
            if (e1.getRawX() - e2.getRawX() > SWIPE_MIN_DISTANCE) {
                /**
                 * 向右滑动
                 */
                Log.d(TAG, "@@@@, 向右滑动");
                if (index != mediaFiles.length - 1) {
                    index++;
                } else {
                    ToastUtils.showToast(R.string.file_is_the_last);
                }
                // Runs even when index did not change at an end, so the current file is reloaded
                // through initDatas.
                currentPath = mediaFiles[index].getAbsolutePath();
                Log.d(TAG, "@@@@, index:" + index + "and currentPath = " + currentPath);
                initDatas();

            } else if (e2.getRawX() - e1.getRawX() > SWIPE_MIN_DISTANCE) {
                /**
                 * 向左滑动
                 */
                Log.e(TAG, "@@@@, 向左滑动");
                if (index > 0) {
                    index--;
                } else {
                    ToastUtils.showToast(R.string.file_is_the_first);
                }
                currentPath = mediaFiles[index].getAbsolutePath();
                Log.d(TAG, "@@@@, index:" + index + "and currentPath = " + currentPath);
                initDatas();
            }

            if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                /**
                 * 向上滑动
                 */
            } else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                /**
                 * 向下滑动
                 */
            }

            // The base SimpleOnGestureListener returns false here.
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Attached to the rewind, fast-forward and play buttons. On press, rewind and fast-forward
     * pause the VideoView. On release, they seek 5 s and resume, and play toggles playback.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.fl_dialog)
            mGestureDetector.onTouchEvent(motionEvent);

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (view.getId() == R.id.iv_ff) {
                if (isPrepared)
                    binding.videoview.pause();
            }
            if (view.getId() == R.id.iv_rew) {
                if (isPrepared)
                    binding.videoview.pause();
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            if (view.getId() == R.id.iv_ff) {
                if (isPrepared) {
                    // The target is clamped to the duration. Example: position 58000 ms, duration
                    // 60000 ms gives 63000, which is clamped to 60000.
                    int timeGo5 = binding.videoview.getCurrentPosition() + 5000;
                    if (timeGo5 > binding.videoview.getDuration())
                        timeGo5 = binding.videoview.getDuration();
                    binding.videoview.seekTo(timeGo5);
                    setProgressBar(timeGo5);
                    int progressSecond = timeGo5 / 1000;
                    Log.d(TAG, "@@@@, seek to progress time = " + progressSecond);
                    // The label is "00:" plus whole seconds, zero-padded below 10: 7 s gives
                    // "00:07" and 42 s gives "00:42".
                    binding.pbVideoPlayTime.setText("00:" + (10 > progressSecond ? ("0" + progressSecond) : progressSecond));
                    binding.videoview.start();
                    // Removing before posting keeps a single mShowProgress chain running; two
                    // chains would update the bar twice as often.
                    progressHandler.removeCallbacks(mShowProgress);
                    progressHandler.post(mShowProgress);
                }
            }

            if (view.getId() == R.id.iv_rew) {
                if (isPrepared) {
                    int timeBack5 = binding.videoview.getCurrentPosition() - 5000;
                    // Clamped at 0, so rewinding at 3000 ms seeks to the start.
                    if (timeBack5 < 0)
                        timeBack5 = 0;
                    binding.videoview.seekTo(timeBack5);
                    setProgressBar(timeBack5);
                    int progressSecond = timeBack5 / 1000;
                    Log.d(TAG, "@@@@, seek to progress time = " + progressSecond);
                    binding.pbVideoPlayTime.setText("00:" + (10 > progressSecond ? ("0" + progressSecond) : progressSecond));
                    binding.videoview.start();
                    progressHandler.removeCallbacks(mShowProgress);
                    progressHandler.post(mShowProgress);
                }
            }

            if (view.getId() == R.id.iv_play) {
                if (isPrepared) {
                    // Selected means the user paused. initDatas clears it, so the first tap pauses
                    // and selects, and the next tap starts and deselects.
                    if (binding.ivPlay.isSelected()) {
                        binding.videoview.start();
                        progressHandler.removeCallbacks(mShowProgress);
                        progressHandler.post(mShowProgress);
                    } else {
                        binding.videoview.pause();
                        // The progress chain is stopped while paused and re-posted on the next
                        // start.
                        progressHandler.removeCallbacks(mShowProgress);
                    }
                    binding.ivPlay.setSelected(!binding.ivPlay.isSelected());
                }
            }

        }
        // Consuming every event keeps the button receiving ACTION_UP after ACTION_DOWN.
        return true;
    }

    /**
     * MEDIA_KEY must name a readable directory: new File throws on a null path, and listFiles
     * returns null for a non-directory, which makes the list construction throw.
     */
    void initFile() {
        currentPath = getIntent().getStringExtra(CURRENT_KEY);
        mediaPath = getIntent().getStringExtra(MEDIA_KEY);

        File file = new File(mediaPath);

        List<File> streamToFileList = new ArrayList<>(Arrays.asList(file.listFiles()));
        // Reverse lexical order by name: files "a", "b" and "c" end up as c, b, a.
        streamToFileList.sort(new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return f2.getName().compareTo(f1.getName());
            }
        });
        mediaFiles = streamToFileList.toArray(new File[0]);

        // With no starting path, index stays 0 and initDatas returns early, so nothing is shown
        // until a swipe.
        if (currentPath == null)
            return;

        for (int i = 0; i < mediaFiles.length; i++) {
            // Matching compares absolute paths, so CURRENT_KEY must carry the file's path in the
            // same absolute form that listFiles produces.
            if (currentPath.equals(mediaFiles[i].getAbsolutePath())) {
                Log.w(TAG, "current index:" + i);
                index = i;
            }
        }


    }

    @Override
    protected void initDatas() {
        if (currentPath == null)
            return;

        // The type comes from the last three characters only, case-sensitively: "/x/a.mp4" gives
        // "mp4", while "a.MP4" or "a.mov" goes to the image branch. A path shorter than three
        // characters throws.
        String suffix = currentPath.substring(currentPath.length() - 3);
        Log.i(TAG, "initView: " + suffix);
        // Resetting here means the VideoView controls ignore taps until the new source reports
        // onPrepared.
        isPrepared = false;//准备状态初始化为false
        if (suffix.equals("mp4")) {
            binding.ivPlay.setSelected(false);
            binding.ivDialog.setVisibility(View.GONE);
            binding.videoview.pause();
            binding.videoview.setVideoPath(currentPath);
            binding.videoview.start();
            binding.videoview.setVisibility(View.VISIBLE);
            binding.clVideo.setVisibility(View.VISIBLE);


            // For mp4 files, the ExoPlayer view is what stays visible. The VideoView and its
            // control bar are hidden right after receiving the path.
            binding.videoview.setVisibility(View.GONE);
            binding.clVideo.setVisibility(View.GONE);
            videoExoPlayer.setMediaItem(MediaItem.fromUri(currentPath));
            videoExoPlayer.prepare();
            videoExoPlayer.play();
            binding.spvVideoPlayerview.setVisibility(View.VISIBLE); // 视频组件
            binding.spvVideoPlayerview.showController();

        } else {
            binding.videoview.pause();
            binding.videoview.setVisibility(View.GONE);

            // Pausing the ExoPlayer keeps a previously shown video from playing behind an image.
            videoExoPlayer.pause();
            binding.spvVideoPlayerview.setVisibility(View.GONE);

            binding.clVideo.setVisibility(View.GONE);
            binding.ivDialog.setVisibility(View.VISIBLE);
            // Glide loads the file path asynchronously into the ImageView.
            Glide.with(this).load(currentPath).into(binding.ivDialog);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPrepared) {
            binding.videoview.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The VideoView is paused only after it has prepared, and the ExoPlayer only while it is
        // playing.
        if (isPrepared) {
            binding.videoview.pause();
        }

        if (videoExoPlayer.isPlaying()) {
            videoExoPlayer.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // ExoPlayer's stop() returns it to idle and drops the loaded media, so it needs prepare()
        // again before playing.
        if (videoExoPlayer.isPlaying()) {
            videoExoPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (videoExoPlayer.isPlaying()) {
            videoExoPlayer.stop();
        }
        // Called unconditionally; the player must not be used after this.
        videoExoPlayer.release();
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // VideoView callback. The bar's max is the duration in milliseconds, so every progress
        // value set on it is also in milliseconds.
        isPrepared = true;
        binding.pbVideo.setMax(mediaPlayer.getDuration());
        // Total time uses the same "00:"-plus-padded-seconds format: a 9500 ms clip shows "00:09".
        binding.pbVideoTotalTime.setText("00:" + (10 > binding.videoview.getDuration() / 1000 ? ("0") + binding.videoview.getDuration() / 1000 : binding.videoview.getDuration() / 1000));
        progressHandler.removeCallbacks(mShowProgress);
        progressHandler.post(mShowProgress);
    }

    /**
     * set the secondary progress of the progress bar.
     *
     * @param pro -current progress
     */
    void setProgressBar(int pro) {
        // Uses the secondary progress in milliseconds, matching the max set in onPrepared.
        binding.pbVideo.setSecondaryProgress(pro);
    }


    /*设置进度条更新频率*/
    private final Runnable mShowProgress = new Runnable() {
        // Reschedules itself every 100 ms only while the VideoView is prepared and playing. Once
        // it is paused or not prepared, the chain ends and must be posted again after start.
        // Position is floored to whole seconds: 12345 ms gives 12, so the bar is set to 12000 and
        // the label reads "00:12".
        public void run() {
            if (binding.videoview != null && isPrepared && binding.videoview.isPlaying()) {
                int nCurTime = 0;
                Log.d(TAG, "@@@@, Duration = " + binding.videoview.getDuration());
                Log.d(TAG, "@@@@, Current Position = " + binding.videoview.getCurrentPosition());
                nCurTime = binding.videoview.getCurrentPosition() / 1000;
                Log.d(TAG, "@@@@, Current Position Time = " + nCurTime);
                setProgressBar(nCurTime * 1000);
                //work on progress bar
                binding.pbVideoPlayTime.setText("00:" + (10 > nCurTime ? ("0") + nCurTime : nCurTime));
                progressHandler.postDelayed(mShowProgress, 100);
            }
        }
    };

}
