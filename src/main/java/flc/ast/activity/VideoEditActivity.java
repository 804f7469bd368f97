/*
 * Hosts a single-video editor with six tools (speed, joining, cutting, filter, reverse and text)
 * over one VideoView preview. The static videoPath is the clip being previewed, and oldPath is the
 * source that every tool starts from. setPlayer copies oldPath back into videoPath, so switching
 * tools discards filter or reverse results. Tool buttons set the static kind and show one panel,
 * and saveVideo dispatches on kind to an FFmpeg-based job whose output is copied under /homeRecord
 * and to public storage before HomeActivity opens. Filter and text jobs report through
 * FilterEditorListener, FilterDoneRunnable and StickerOverlayCallback, which reach back into this
 * activity's binding, videoPath, startTime and video size.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.banshengyanyu.bottomtrackviewlib.ClipVideoListener;
import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.OnSelectResultListener;
import com.stark.picselect.PictureSelector;
import com.stark.picselect.SelectionConfig;
import com.stark.picselect.SelectionModel;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import culture.ConvertListener;

import ffmpeg.ConvertListenerBridge;
import ffmpeg.FfmpegAudioConverter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.adapter.SplitAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyFilterBean;
import flc.ast.bean.MySpeedBean;
import flc.ast.databinding.ActivityVideoEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import nvmax.xiaofei.avter.R;

import provider.AudioConverterProvider;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import util.FileNameUtil;
import util.TimeFormatUtil;

/**
 * Acts as the shared handler for every button click and adapter item click in the layout, and as
 * the track view's ClipVideoListener for the cut range.
 */
public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> implements ClipVideoListener {
	/**
	 * 种类
	 * 0 默认
	 * 1 变速
	 * 2 合并
	 * 3 剪切
	 * 4 滤镜
	 * 5 倒放
	 * 6 文字
	 */
	public static int kind;
    /**
     * Static and read by initData, so it must hold a path before the screen initialises.
     * FilterDoneRunnable and upendVideo overwrite it with their output files.
     */
    public static String videoPath = "";
	/**
	 * Duration from MediaUtil for the current videoPath, refreshed by setPlayer. setCut and the
	 * time labels take it in the same units.
	 */
	private long videoLength;

	/**
	 * Created during activity construction, so it posts to the main looper that drives
	 * mTaskUpdateTime.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Ticker that reposts itself every 500 ms until stopTime removes it, copying the playback
	 * position into tvVideoLeft and sbVideo.
	 */
	private final Runnable mTaskUpdateTime = new Runnable() {
		@Override
		public void run() {
			int currentPosition = mDataBinding.videoView.getCurrentPosition();
			mDataBinding.tvVideoLeft.setText(TimeUtil.getMmss(currentPosition));
			// Progress goes through the same TimeFormatUtil "ss" conversion that setPlayer uses
			// for the bar's maximum, so both values sit on one scale.
			mDataBinding.sbVideo.setProgress(Integer.parseInt(TimeFormatUtil.convert(currentPosition, "ss")));
			mHandler.postDelayed(this, 500);
		}
	};
	
	/**
	 * Cut range reported by the track view sliders. Both values stay 0 until a slider moves, and
	 * cutVideo treats that as no range chosen.
	 */
	private long tailorStartTime;
    private long tailorEndTime;

	/**
	 * Source path that the current tool edits. setPlayer restores videoPath from it, and deleting
	 * a join entry makes the first remaining entry the new source.
	 */
	private String oldPath = "";
	private SpeedAdapter speedAdapter;
    /**
     * Index 2 is the 1.0x row that initData marks selected, so the first deselect in setSpeed
     * clears the right row.
     */
    private int oldSpeedPos = 2;
    /**
     * Speed that speedVideo uses on save and that the preview applies through PlaybackParams; 1.0f
     * matches the default row.
     */
    private float selSpeed = 1.0f;

	private SplitAdapter splitAdapter;
	/**
	 * Clips to join, in order. The list starts with the source path, and the delete tile never
	 * lets it drop below one entry.
	 */
	private List<String> listSplit = new ArrayList<>();

	private FilterAdapter filterAdapter;
	/**
	 * Row 0 is the no-filter entry, which initData marks selected.
	 */
	private int oldFilterPos = 0;

	/**
	 * Tracks which of tvUpendNormal and tvUpendStart is highlighted, so a repeat tap on the active
	 * choice does nothing.
	 */
	private boolean isUpend = false;

	private ColorAdapter colorAdapter;
    /**
     * Row 0 is the first colour, which initData also applies to tvStickerView.
     */
    private int oldColorPos = 0;

	@Override
	public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
		// Each branch compares against the adapter instance to tell which list was tapped. The
		// selection branches clear and notify the old row before flagging the new one, so the
		// previous highlight is removed.
		if (adapter == speedAdapter) {
			setSpeed(position);
		} else if (adapter == splitAdapter) {
            // Split rows report child clicks, so the tapped view id decides between deleting a
            // clip and adding one.
            switch (view.getId()) {
                case R.id.ivSplitItemImg:
                    // Deleting is refused at one clip, so listSplit.get(0) below always has an
                    // entry.
                    if (listSplit.size() == 1) {
                        ToastUtils.showShort(R.string.please_save_one_video);
                        return;
                    }
                    // remove(Object) drops the first equal path, so if one file was added twice,
                    // the earlier copy is the one removed.
                    listSplit.remove(splitAdapter.getItem(position));
                    updateSplit();
                    // The first remaining clip becomes the source and the preview resets to it.
                    // For example, removing entry 0 of [a, b] leaves b playing.
                    oldPath = listSplit.get(0);
                    setPlayer();
                    break;
                case R.id.ivSplitItemAdd:
					addVideo();
                    break;
            }
        } else if (adapter == filterAdapter) {
            filterAdapter.getItem(oldFilterPos).selected = false;
            filterAdapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = position;
            filterAdapter.getItem(oldFilterPos).selected = true;
            filterAdapter.notifyItemChanged(oldFilterPos);
            // Position 0 carries an empty filter string, so it only restores the untouched source
            // and runs no FFmpeg job.
            if (position != 0) {
                filterVideo(filterAdapter.getItem(oldFilterPos).getFilter());
            } else {
                setPlayer();
            }
        } else if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(oldColorPos).selected = true;
            colorAdapter.notifyItemChanged(oldColorPos);
            // The row's colour string goes through Color.parseColor, so it must be a #RRGGBB or
            // #AARRGGBB value like those initData supplies.
            mDataBinding.tvStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(oldColorPos).getColor()));
        }
	}

	@Override
	public void onClickCallback(View view) {
		// Cases that end in break fall through to setPlayer below, which resets the preview to
		// oldPath; cases that return manage playback themselves.
		switch (view.getId()) {
            case R.id.tvVideoEditSave:
				saveVideo();
                return;
            case R.id.tvVideoEditSpeed:
                clearView();
                mDataBinding.tvVideoEditSpeed.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.rvSpeedList.setVisibility(View.VISIBLE);
                kind = 1;
                setPlayer();
                // setPlayer runs first to reset videoPath, then setSpeed(2) reselects 1.0x and
                // reloads the clip at that speed.
                setSpeed(2);
                return;
            case R.id.tvVideoEditSplit:
                clearView();
                mDataBinding.tvVideoEditSplit.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.rvSplitList.setVisibility(View.VISIBLE);
                kind = 2;
                // Joining keeps the existing listSplit; only the preview is reset.
                break;
            case R.id.tvVideoEditCut:
                clearView();
                mDataBinding.tvVideoEditCut.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llCutView.setVisibility(View.VISIBLE);
                kind = 3;
                setPlayer();
                // setCut needs videoLength, which setPlayer has just refreshed, so this order must
                // be kept.
                setCut();
                return;
            case R.id.tvVideoEditFilter:
                clearView();
                mDataBinding.tvVideoEditFilter.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.rvFilterList.setVisibility(View.VISIBLE);
                kind = 4;
                filterAdapter.getItem(oldFilterPos).selected = false;
                filterAdapter.notifyItemChanged(oldFilterPos);
                // Entering the filter tool always reselects row 0, matching the unfiltered preview
                // that setPlayer restores below.
                oldFilterPos = 0;
                filterAdapter.getItem(oldFilterPos).selected = true;
                filterAdapter.notifyItemChanged(oldFilterPos);
                break;
            case R.id.tvVideoEditUpend:
                clearView();
                mDataBinding.tvVideoEditUpend.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llUpendView.setVisibility(View.VISIBLE);
                kind = 5;
				// Entering the reverse tool marks normal as the active choice; the break then lets
				// setPlayer drop any reversed preview.
				isUpend = false;
				mDataBinding.tvUpendNormal.setTextColor(Color.BLACK);
				mDataBinding.tvUpendStart.setTextColor(Color.WHITE);
				mDataBinding.tvUpendNormal.setBackgroundResource(R.drawable.shape_upend_bg1);
				mDataBinding.tvUpendStart.setBackgroundResource(R.drawable.shape_upend_bg2);
                break;
            case R.id.tvVideoEditText:
                clearView();
                mDataBinding.tvVideoEditText.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llTextView.setVisibility(View.VISIBLE);
                mDataBinding.tvStickerView.setVisibility(View.VISIBLE);
                kind = 6;
                mDataBinding.etVideoText.setText("");
                break;
			// Playback and the ticker are toggled together, so the time labels stop updating while
			// the video is paused.
			case R.id.ivVideoPlay:
				if (mDataBinding.videoView.isPlaying()) {
					mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
					mDataBinding.videoView.pause();
					stopTime();
				} else {
					mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
					mDataBinding.videoView.start();
					startTime();
				}
				return;

			case R.id.tvUpendNormal:
				// A tap on the choice that is already active does nothing. Otherwise, switching to
				// normal falls through to setPlayer, which restores the forward source.
				if (!isUpend) {
					return;
				}
				isUpend = false;
				mDataBinding.tvUpendNormal.setTextColor(Color.BLACK);
				mDataBinding.tvUpendStart.setTextColor(Color.WHITE);
				mDataBinding.tvUpendNormal.setBackgroundResource(R.drawable.shape_upend_bg1);
				mDataBinding.tvUpendStart.setBackgroundResource(R.drawable.shape_upend_bg2);
				break;
			case R.id.tvUpendStart:
				if (isUpend) {
					return;
				}
				isUpend = true;
				mDataBinding.tvUpendNormal.setTextColor(Color.WHITE);
				mDataBinding.tvUpendStart.setTextColor(Color.BLACK);
				mDataBinding.tvUpendNormal.setBackgroundResource(R.drawable.shape_upend_bg2);
				mDataBinding.tvUpendStart.setBackgroundResource(R.drawable.shape_upend_bg1);
				// Reverses whatever videoPath holds; both the tool button and the normal button
				// reset it to oldPath through setPlayer first.
				upendVideo();
				return;
			default:
				return;
        }
		setPlayer();
    }

	/**
	 * Greys every tool label and hides every tool panel, including the text overlay, before a tool
	 * shows its own panel.
	 */
	private void clearView() {
		mDataBinding.tvVideoEditSpeed.setTextColor(Color.BLACK);
		mDataBinding.tvVideoEditSplit.setTextColor(Color.BLACK);
        mDataBinding.tvVideoEditCut.setTextColor(Color.BLACK);
		mDataBinding.tvVideoEditFilter.setTextColor(Color.BLACK);
		mDataBinding.tvVideoEditUpend.setTextColor(Color.BLACK);
		mDataBinding.tvVideoEditText.setTextColor(Color.BLACK);

		mDataBinding.rvSpeedList.setVisibility(View.GONE);
		mDataBinding.rvSplitList.setVisibility(View.GONE);
        mDataBinding.llCutView.setVisibility(View.GONE);
		mDataBinding.rvFilterList.setVisibility(View.GONE);
		mDataBinding.llUpendView.setVisibility(View.GONE);
		mDataBinding.llTextView.setVisibility(View.GONE);
		mDataBinding.tvStickerView.setVisibility(View.GONE);
	}

	/**
	 * Shows the panel for the static kind, which keeps its value from an earlier visit to this
	 * screen. Kind 0 shares the speed panel.
	 */
	private void defEdit() {
		switch (kind) {
			case 0:
			case 1:
				clearView();
				mDataBinding.tvVideoEditSpeed.setTextColor(Color.parseColor("#015DFD"));
				mDataBinding.rvSpeedList.setVisibility(View.VISIBLE);
				break;
			case 2:
				clearView();
				mDataBinding.tvVideoEditSplit.setTextColor(Color.parseColor("#015DFD"));
				mDataBinding.rvSplitList.setVisibility(View.VISIBLE);
				break;
            case 3:
                clearView();
                mDataBinding.tvVideoEditCut.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llCutView.setVisibility(View.VISIBLE);
                break;
			case 4:
				clearView();
				mDataBinding.tvVideoEditFilter.setTextColor(Color.parseColor("#015DFD"));
				mDataBinding.rvFilterList.setVisibility(View.VISIBLE);
				break;
			case 5:
				clearView();
				mDataBinding.tvVideoEditUpend.setTextColor(Color.parseColor("#015DFD"));
				mDataBinding.llUpendView.setVisibility(View.VISIBLE);
				break;
			case 6:
				clearView();
				mDataBinding.tvVideoEditText.setTextColor(Color.parseColor("#015DFD"));
				mDataBinding.llTextView.setVisibility(View.VISIBLE);
				mDataBinding.tvStickerView.setVisibility(View.VISIBLE);
				break;
		}
	}

    /**
     * Opens the picker for a single video and appends the chosen path to listSplit; a null or
     * empty result is ignored.
     */
    private void addVideo() {
        PictureSelector pictureSelector = new PictureSelector(this);
        SelectionModel selector = new SelectionModel(SelectionConfig.MEDIA_VIDEO, pictureSelector);
        SelectionConfig config = selector.config;
        config.maxSelectCount = 1;
        config.resultListener = new OnSelectResultListener<List<SelectMediaEntity>>() {
            @Override
            public void onResult(List<SelectMediaEntity> data) {
                if (data == null || data.size() == 0) return;
                listSplit.add(data.get(0).getPath());
                updateSplit();
            }
        };
        // The picker is started from the activity held by the selection model's owner, and the
        // result arrives through config.resultListener set above.
        Intent intent = new Intent(selector.owner.activity.get(), PictureSelectActivity.class);
        selector.owner.activity.get().startActivity(intent);
    }

    /**
     * splitAdapter.itemCount is set to the list size before setList binds the rows, so the add
     * tile shows on the last one.
     */
    private void updateSplit() {
        splitAdapter.itemCount = listSplit.size();
        splitAdapter.setList(listSplit);
    }

	/**
	 * Joins listSplit in list order with the FFmpeg converter, showing progress as a percentage.
	 * It needs at least two clips.
	 */
	private void splitVideo() {
		if (listSplit.size() < 2) {
			ToastUtils.showShort(R.string.please_sel_two_split);
			return;
		}
		((FfmpegAudioConverter) AudioConverterProvider.converter).joinVideos(listSplit, new ConvertListener() {
			@Override
			public void onFailure(String errorMsg) {
				dismissDialog();
				ToastUtils.showShort(R.string.video_edit_def);
			}

			@Override
			public void onProgress(int percent) {
				showDialog(getString(R.string.save_ing) + percent + "%");
			}

			@Override
			public void onSuccess(final String path) {
				// On success the output is copied to a new /homeRecord file and to public storage
				// in doBackground; accept then closes the dialog, shows a toast and opens
				// HomeActivity.
				RxUtil.create(new RxUtil.Callback<String>() {
					@Override
					public void accept(final String path) {
						dismissDialog();
						ToastUtils.showShort(R.string.save_suc);
						startActivity(HomeActivity.class);
					}

					@Override
					public void doBackground(ObservableEmitter<String> emitter) {
						String outputPath = FileUtil.generateFilePath("/homeRecord", ".mp4");
						FileNameUtil.copyFile(path, outputPath);
						FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
						emitter.onNext("");
					}
				});
			}
		});
	}

	/**
	 * Save path for kinds 4 and 5. The filter or reverse job has already written its result into
	 * videoPath, so saving only copies that file, and accept waits 1000 ms before closing the
	 * dialog and opening HomeActivity.
	 */
	private void filterVideo() {
		showDialog(getString(R.string.save_ing));
		RxUtil.create(new RxUtil.Callback<String>() {
			@Override
			public void accept(String outputPath) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						dismissDialog();
						ToastUtils.showShort(R.string.save_suc);
						startActivity(HomeActivity.class);
					}
				}, 1000);
			}

			@Override
			public void doBackground(ObservableEmitter<String> emitter) {
				String outputPath = FileUtil.generateFilePath("/homeRecord", ".mp4");
				FileNameUtil.copyFile(videoPath, outputPath);
				FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
				emitter.onNext("");
			}
		});
	}

    private void cutVideo() {
        // Both values being zero means neither slider has moved since the fields were created.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
            return;
        }
        ((FfmpegAudioConverter) AudioConverterProvider.converter).cutVideo(videoPath, tailorStartTime, tailorEndTime, new ConvertListener() {
            @Override
            public void onFailure(String errorMsg) {
                dismissDialog();
                ToastUtils.showShort(R.string.video_edit_def);
            }

            @Override
            public void onProgress(int percent) {
                showDialog(getString(R.string.save_ing) + percent + "%");
            }

            @Override
            public void onSuccess(final String path) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(final String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String outputPath = FileUtil.generateFilePath("/homeRecord", ".mp4");
                        FileNameUtil.copyFile(path, outputPath);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                        emitter.onNext("");
                    }
                });
            }
        });
    }

	/**
	 * Re-encodes oldPath rather than videoPath at selSpeed. The preview's PlaybackParams only
	 * affects playback and does not change the saved file.
	 */
	private void speedVideo() {
		((FfmpegAudioConverter) AudioConverterProvider.converter).changeSpeed(oldPath, selSpeed, 1, new ConvertListener() {
			@Override
			public void onFailure(String errorMsg) {
				dismissDialog();
				ToastUtils.showShort(R.string.video_edit_def);
			}

			@Override
			public void onProgress(int percent) {
				showDialog(getString(R.string.save_ing) + percent + "%");
			}

			@Override
			public void onSuccess(final String path) {
				RxUtil.create(new RxUtil.Callback<String>() {
					@Override
					public void accept(final String path) {
						dismissDialog();
						ToastUtils.showShort(R.string.save_suc);
						startActivity(HomeActivity.class);
					}

					@Override
					public void doBackground(ObservableEmitter<String> emitter) {
						String outputPath = FileUtil.generateFilePath("/homeRecord", ".mp4");
						FileNameUtil.copyFile(path, outputPath);
						FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
						emitter.onNext("");
					}
				});
			}
		});
	}

	/**
	 * Moves the highlight to position, stores that row's speed and reloads videoPath, so the new
	 * speed applies once the player is prepared.
	 */
	private void setSpeed(int position) {
		speedAdapter.getItem(oldSpeedPos).selected = false;
		speedAdapter.notifyItemChanged(oldSpeedPos);
		oldSpeedPos = position;
		speedAdapter.getItem(oldSpeedPos).selected = true;
		speedAdapter.notifyItemChanged(oldSpeedPos);
		selSpeed = speedAdapter.getItem(oldSpeedPos).speed;
		mDataBinding.videoView.setVideoPath(videoPath);
		// VideoView keeps a single prepared listener, so this one takes the place of the listener
		// from setSticker.
		mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@RequiresApi(api = Build.VERSION_CODES.M)
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				// PlaybackParams needs API 23, as the annotation marks. A speed of 0.5 plays at
				// half rate, and 2.0 plays at double rate.
				PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
				playbackParams.setSpeed(selSpeed);
				mediaPlayer.setPlaybackParams(playbackParams);
				mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
				startTime();
			}
		});
	}

    /**
     * Resets the cut labels to the whole clip and loads videoPath into the track view in clip
     * mode, spanning 0 to videoLength. Slider moves come back through clipLeftSliderChange and
     * clipRightSliderChange.
     */
    private void setCut() {
        mDataBinding.tvVideoCutLeft.setText("00:00");
        mDataBinding.tvVideoCutRight.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.bottomTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.bottomTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.bottomTrackView.setVideo(videoPath, videoLength, true, 0, videoLength, 1.0f);
        mDataBinding.bottomTrackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#015DFD"));
        mDataBinding.bottomTrackView.setClipVideoListener(this);
    }

	/**
	 * Resets the preview to the source, discarding filter or reverse results, and starts playing.
	 */
	private void setPlayer() {
		// Replaces any filter or reverse result with the source before anything below reads
		// videoPath.
		videoPath = oldPath;
		videoLength = MediaUtil.getDuration(videoPath);
		mDataBinding.tvVideoLeft.setText("00:00");
		mDataBinding.tvVideoRight.setText(TimeUtil.getMmss(videoLength));
		mDataBinding.sbVideo.setMax(Integer.parseInt(TimeFormatUtil.convert(videoLength, "ss")));
		mDataBinding.videoView.setVideoPath(videoPath);
		// Seeks to 1 ms, just past the start of the clip.
		mDataBinding.videoView.seekTo(1);
		// At the end of playback, the clip rewinds to 1 ms, the labels and bar reset and the
		// ticker stops; playback then waits for a tap.
		mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				mDataBinding.tvVideoLeft.setText("00:00");
				mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
				mDataBinding.sbVideo.setProgress(0);
				mediaPlayer.seekTo(1);
				stopTime();
			}
		});
		mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
		mDataBinding.videoView.start();
		startTime();
	}

	/**
	 * Dispatches the save to the job that matches kind. Kind 0 goes to speedVideo with whatever
	 * selSpeed holds, which is 1.0f by default.
	 */
	private void saveVideo() {
        switch (kind) {
            case 0:
            case 1:
                speedVideo();
                break;
            case 2:
				splitVideo();
                break;
            case 3:
                cutVideo();
                break;
            case 4:
            // Filter and reverse results already live in videoPath, so both kinds only copy that
            // file.
            case 5:
                filterVideo();
                break;
            case 6:
                // The help box is hidden and the capture delayed 500 ms, so the hidden state is
                // drawn before StickerOverlayCallback reads tvStickerView.
                mDataBinding.tvStickerView.setShowHelpBox(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        textVideo();
                    }
                }, 500);
                break;
        }
	}

	/**
	 * Only the clip slider callbacks carry data on this screen; the split and crop callbacks are
	 * empty.
	 */
	@Override
	public void splitFirstSliderChange(long start, long end, long seconds, long index, long total) {
	}

	@Override
	public void splitSecondSliderChange(long start, long end, long seconds, long index, long total) {
	}

	/**
	 * Each slider reports the full current range, so both fields and both labels are refreshed on
	 * every call.
	 */
	@Override
	public void clipLeftSliderChange(long progress, long startTime, long endTime, long leftTime, long duration) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
        mDataBinding.tvVideoCutLeft.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvVideoCutRight.setText(TimeUtil.getMmss(tailorEndTime));
	}

	@Override
	public void clipRightSliderChange(long progress, long startTime, long endTime, long rightTime, long duration) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
        mDataBinding.tvVideoCutLeft.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvVideoCutRight.setText(TimeUtil.getMmss(tailorEndTime));
	}

	@Override
	public void cropFirstLeftSliderChange(long progress, long startTime, long endTime, long leftTime, long duration) {

	}

	@Override
	public void cropFirstRightSliderChange(long progress, long startTime, long endTime, long rightTime, long duration) {

	}

	@Override
	public void cropSecondLeftSliderChange(long progress, long startTime, long endTime, long leftTime, long duration) {

	}

	@Override
	public void cropSecondRightSliderChange(long progress, long startTime, long endTime, long rightTime, long duration) {

	}

	/**
	 * On success the reversed file replaces videoPath and plays from the start. oldPath stays the
	 * forward source, so setPlayer can undo the reverse.
	 */
	private void upendVideo() {
		ConvertListener listener = new ConvertListener() {
			@Override
			public void onFailure(String errorMsg) {
				dismissDialog();
				ToastUtils.showShort(R.string.video_edit_def);
			}

			@Override
			public void onProgress(int percent) {
				showDialog(getString(R.string.upend_ing) + percent + "%");
			}

			@Override
			public void onSuccess(String path) {
				dismissDialog();
				// A kind 5 save copies this path.
				videoPath = path;
				mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
				mDataBinding.videoView.setVideoPath(videoPath);
				mDataBinding.videoView.seekTo(1);
				mDataBinding.videoView.start();
				startTime();
			}
		};
		// Reverse both video and audio into a new work file
		String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
		// outputPath is handed to the bridge together with the listener.
		EpEditor.reverse(videoPath, outputPath, true, true, new ConvertListenerBridge(listener, outputPath));
	}

	/**
	 * Package-private because FilterDoneRunnable restarts the ticker. The ticker is posted at once
	 * and then repeats every 500 ms.
	 */
	final void startTime() {
		mHandler.post(mTaskUpdateTime);
	}

	/**
	 * Removes every pending post of the ticker.
	 */
	private void stopTime() {
		mHandler.removeCallbacks(mTaskUpdateTime);
	}

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initData() {
        // Without a path nothing is set up, including the player and the adapter lists.
        if (TextUtils.isEmpty(videoPath)) return;
        // oldPath must be set before setPlayer, because setPlayer copies it back into videoPath.
        oldPath = videoPath;
        setPlayer();

		// Seven speeds are offered; index 2 (1.0x) is preselected to match oldSpeedPos and
		// selSpeed.
		List<MySpeedBean> speedBeanList = new ArrayList<>();
		speedBeanList.add(new MySpeedBean("0.5x", 0.5f, false));
		speedBeanList.add(new MySpeedBean("0.75x", 0.75f, false));
		speedBeanList.add(new MySpeedBean("1.0x", 1.0f, true));
		speedBeanList.add(new MySpeedBean("1.5x", 1.5f, false));
		speedBeanList.add(new MySpeedBean("2.0x", 2.0f, false));
		speedBeanList.add(new MySpeedBean("2.5x", 2.5f, false));
		speedBeanList.add(new MySpeedBean("3.0x", 3.0f, false));
		speedAdapter.setList(speedBeanList);

		// The source is the first clip to join.
		listSplit.add(videoPath);
		updateSplit();

		// Runs after setPlayer so that videoLength is already known.
		setCut();

        // Each entry pairs an FFmpeg filter string with a label and an overlay colour for its row.
        // Entry 0 has an empty filter and is selected, matching oldFilterPos.
        List<MyFilterBean> filterBeanList = new ArrayList<>();
		filterBeanList.add(new MyFilterBean("", getString(R.string.filter_text1), "#00000000", true));
		filterBeanList.add(new MyFilterBean("lutyuv='u=128:v=128'", getString(R.string.filter_text2), "#80323333", false));
		filterBeanList.add(new MyFilterBean("hue='h=60:s=-3'", getString(R.string.filter_text3), "#80C376F3", false));
		filterBeanList.add(new MyFilterBean("lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'", getString(R.string.filter_text4), "#806F7171", false));
		filterBeanList.add(new MyFilterBean("lutyuv=y=negval", getString(R.string.filter_text5), "#80505151", false));
		filterBeanList.add(new MyFilterBean("lutyuv='u=128:v=128'", getString(R.string.filter_text7), "#80999999", false));
		filterBeanList.add(new MyFilterBean("lutyuv='y=2*val'", getString(R.string.filter_text8), "#80513232", false));
		filterBeanList.add(new MyFilterBean("unsharp", getString(R.string.filter_text9), "#80787A7A", false));
		filterAdapter.setList(filterBeanList);

		// Eight text colours are offered; the first is preselected and applied to tvStickerView
		// below.
		List<MyColorBean> colorBeanList = new ArrayList<>();
        colorBeanList.add(new MyColorBean("#F15858", true));
        colorBeanList.add(new MyColorBean("#FE741C", false));
        colorBeanList.add(new MyColorBean("#FFE55A", false));
        colorBeanList.add(new MyColorBean("#8BFF86", false));
        colorBeanList.add(new MyColorBean("#40EDD4", false));
        colorBeanList.add(new MyColorBean("#5BC3F2", false));
        colorBeanList.add(new MyColorBean("#C67EFF", false));
        colorBeanList.add(new MyColorBean("#000000", false));
        colorAdapter.setList(colorBeanList);
        mDataBinding.tvStickerView.setTextColor(Color.parseColor("#F15858"));

        mDataBinding.etVideoText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
                // Mirrors the typed text into tvStickerView on every edit.
                String content = mDataBinding.etVideoText.getText().toString();
				mDataBinding.tvStickerView.setText(content);
			}
		});

		// Records the video's pixel size and keeps the sticker sized to the preview, both of which
		// the text burn-in needs.
		setSticker();

		// Runs last, so the adapters are filled before the panel for kind is shown.
		defEdit();
    }

    /**
     * Creates the adapters that initData fills, and wires every button to onClickCallback through
     * this.
     */
    @Override
    public void initView() {
		EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
		mDataBinding.ivVideoEditBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		mDataBinding.tvVideoEditSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);

        mDataBinding.tvVideoEditSpeed.setOnClickListener(this);
        mDataBinding.tvVideoEditSplit.setOnClickListener(this);
        mDataBinding.tvVideoEditCut.setOnClickListener(this);
		mDataBinding.tvVideoEditFilter.setOnClickListener(this);
		mDataBinding.tvVideoEditUpend.setOnClickListener(this);
		mDataBinding.tvVideoEditText.setOnClickListener(this);

		mDataBinding.tvUpendNormal.setOnClickListener(this);
		mDataBinding.tvUpendStart.setOnClickListener(this);

		mDataBinding.rvSpeedList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		speedAdapter = new SpeedAdapter();
		mDataBinding.rvSpeedList.setAdapter(speedAdapter);
		speedAdapter.setOnItemClickListener(this);

		mDataBinding.rvSplitList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		splitAdapter = new SplitAdapter();
		mDataBinding.rvSplitList.setAdapter(splitAdapter);
		// Registers the delete and add tiles as child-click targets; the split branch of
		// onItemClickCallback tells them apart by view id.
		splitAdapter.addChildClickViewIds(R.id.ivSplitItemImg, R.id.ivSplitItemAdd);
		splitAdapter.setOnItemClickListener(this);
		splitAdapter.setOnItemChildClickListener(this);

		mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		filterAdapter = new FilterAdapter();
		mDataBinding.rvFilterList.setAdapter(filterAdapter);
		filterAdapter.setOnItemClickListener(this);

		mDataBinding.rvColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		colorAdapter = new ColorAdapter();
		mDataBinding.rvColorList.setAdapter(colorAdapter);
		colorAdapter.setOnItemClickListener(this);
	}

	/**
	 * Pauses playback and stops the ticker when the screen stops, setting the icon to match the
	 * paused state.
	 */
	@Override
	public void onStop() {
		super.onStop();
		mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
		mDataBinding.videoView.pause();
		stopTime();
	}

	/**
	 * Always filters oldPath, so picking another filter replaces the previous one rather than
	 * stacking on it. The result reaches videoPath through FilterEditorListener and
	 * FilterDoneRunnable.
	 */
	private void filterVideo(String filter) {
        videoPath = oldPath;
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.addFilter(filter);
        String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4", videoPath);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new FilterEditorListener(this, outputPath));
	}

	/**
	 * Keeps tvStickerView sized to videoView's layout box and records the video's pixel size for the text overlay.
	 */
	private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.tvStickerView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.tvStickerView.setLayoutParams(layoutParams);
            }
        });
	}

    /**
     * Pixel size of the current video, set by setSticker's prepared listener and 0 until then.
     * StickerOverlayCallback uses it as the overlay size.
     */
    int videoWidth;
    int videoHeight;
	/**
	 * Captures the text view and burns it into videoPath through the two stages of
	 * StickerOverlayCallback.
	 */
	private void textVideo() {
       RxUtil.create(new StickerOverlayCallback(this));
	}

}
