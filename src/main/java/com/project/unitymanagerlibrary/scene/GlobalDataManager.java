/*
 * Holds one shared GlobalModel read from the "global.json" asset and hands out integer settings
 * from it, each with a fixed fallback used while the model is null. initData starts the parse on
 * an RxJava io thread and returns at once, so any getter called before the parse ends, or after it
 * fails, gets its fallback. The music getters pick element 0 of a two-element array when type is 5
 * and element 1 otherwise. The stream and media getters map type 1, 2 and 3 to a news, story and
 * fm field. setGlobalModel can replace the parsed model at any time.
 */
package com.project.unitymanagerlibrary.scene;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.project.unitymanagerlibrary.model.GlobalModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GlobalDataManager {
	

	    private Context mContext;
	    private GlobalModel globalModel;
	    
		private static GlobalDataManager instance;
	    /**
	     * Creates the instance lazily on first call; the second null check inside the lock stops
	     * two threads that both saw null from each building an instance.
	     */
	    public static GlobalDataManager getInstance() {
	        if (instance == null) {
	            synchronized (GlobalDataManager.class) {
	                if (instance == null) {
	                    instance = new GlobalDataManager();
	                }
	            }
	        }
	        return instance;

	    }
	    /**
	     * Parsing runs on the io scheduler and results are delivered on the main thread; the
	     * success consumer ignores the emitted string, and any exception thrown while reading or
	     * parsing reaches the error handler, which only logs it.
	     */
	    public void initData(Context context){
	    	
	    	this.mContext=context;
	    	LogUtils.d("开始解析");
	    	Observable.create((ObservableOnSubscribe<String>) emitter -> {
	 	       
		       // The assignment happens on the io thread, so a reader elsewhere may still see null
		       // for a while and fall back to defaults.
		       globalModel = new Gson().fromJson(ResourceUtils.readAssets2String("global.json"), GlobalModel.class);
		       LogUtils.d("globalModel="+globalModel.toString());
	 	       emitter.onNext("success");
	 	       LogUtils.d("开始解析中");
	 	   })
	 	           .subscribeOn(Schedulers.io())
	 	           .observeOn(AndroidSchedulers.mainThread())
	 	           .subscribe(new Consumer<String>() {

					@Override
					public void accept(String arg0) throws Exception {
					}
				}, throwable -> LogUtils.e("global.json parse failed", throwable));
	    	
	    }

		public GlobalModel getGlobalModel() {
			return globalModel;
		}

		public void setGlobalModel(GlobalModel globalModel) {
			this.globalModel = globalModel;
		}
		
		
		
		/**
		 * Like every getter from here down, this returns a hard-coded fallback while globalModel
		 * is null, so callers always get a number before initData completes or when parsing
		 * failed.
		 */
		public int getSceneChangeTime() {
			if(globalModel==null) {
				return 31;
			}
			return globalModel.getScenechangetime();
		}
		
		public int getTTsEndTaskTime() {
			if(globalModel==null) {
				return 14;
			}
			return globalModel.getTaskendtime();
		}
		
		/**
		 * Type 5 reads element 0 and every other type reads element 1, so the model's array needs
		 * at least two entries. Example: with no model, type 5 gives 408 and type 9 gives 428.
		 */
		public int getMusic_play(int type) {
			if(type==5) {
			if(globalModel==null) {
				return 408;
			}
			return globalModel.getMusic_play()[0];}
			else {
				if(globalModel==null) {
					return 428;
				}
				return globalModel.getMusic_play()[1];
			}
		}
		
		public int getMusic_pause(int type) {
			if(type==5) {
			if(globalModel==null) {
				return 409;
			}
			return globalModel.getMusic_pause()[0];
			}else {
				if(globalModel==null) {
					return 429;
				}
				return globalModel.getMusic_pause()[1];
			}
		}
		
		public int getMusic_next(int type) {
			if(type==5) {
			if(globalModel==null) {
				return 406;
			}
			return globalModel.getMusic_next()[0];
		
			}else {
				if(globalModel==null) {
					return 426;
				}
				return globalModel.getMusic_next()[1];
			
			}
		}
		
		public int getMusic_pre(int type) {
			if(type==5) {
			if(globalModel==null) {
				return 407;
			}
			return globalModel.getMusic_pre()[0];
			}else {
				if(globalModel==null) {
					return 427;
				}
				return globalModel.getMusic_pre()[1];
			}
		}
		
		public int getMusic_resume(int type) {
			if(type==5) {
			if(globalModel==null) {
				
				return 410;
			}
			return globalModel.getMusic_resume()[0];
			}else {
				if(globalModel==null) {
					
					return 430;
				}
				return globalModel.getMusic_resume()[1];
			}
		}
		
		/**
		 * The fallback is a new array built on each call. It holds the 5 that the music getters
		 * test for.
		 */
		public int[] getMusicScenes() {
			
			if(globalModel==null) {
				
				return new int[] {5,9};
			}
			return globalModel.getMusic_scenes();
		}
		
		public int getMouth_start() {
			if(globalModel==null) {
				return 10;
			}
			return globalModel.getMouth_start();
		}
		public int getMouth_end() {
			if(globalModel==null) {
				return 9;
			}
			return globalModel.getMouth_end();
		}
		
		public int getMusic_offnetworktime() {
			if(globalModel==null) {
				return 14;
			}
			return globalModel.getMusic_offnetworktime();
		}
		
		/**
		 * Types 1, 2 and 3 read the news, story and fm fields. Any other type leaves the switch
		 * and returns 305, even when a model is loaded.
		 */
		public int getStream_play(int type) {
			switch (type) {
			case 1:
				if(globalModel==null) {
				return 305;
			}
				return globalModel.getNews_play();
		
			case 2:
				if(globalModel==null) {
					return 305;
				}
				return globalModel.getStory_play();
			case 3:
				if(globalModel==null) {
					return 305;
				}
				return globalModel.getFm_play();

			default:
				break;
			}
			return 305;
		}
		
		public int getStream_pause(int type) {
		switch (type) {
		case 1:
			if(globalModel==null) {
			return 301;
		}
			return globalModel.getNews_pause();
	
		case 2:
			if(globalModel==null) {
				return 301;
			}
			return globalModel.getStory_pause();
		case 3:
			if(globalModel==null) {
				return 301;
			}
			return globalModel.getFm_pause();

		default:
			break;
		}
		return 301;
	}
		
		/**
		 * The fallbacks differ by type here: with no model, type 2 gives 307 while types 1 and 3
		 * give 306. An unknown type gives 306.
		 */
		public int getStream_next(int type) {
			switch (type) {
			case 1:
				if(globalModel==null) {
				return 306;
			}
				return globalModel.getNews_next();
		
			case 2:
				if(globalModel==null) {
					return 307;
				}
				return globalModel.getStory_next();
			case 3:
				if(globalModel==null) {
					return 306;
				}
				return globalModel.getFm_next();

			default:
				break;
			}
			return 306;
		}
		public int getStream_pre(int type) {
			switch (type) {
			case 1:
				if(globalModel==null) {
				return 306;
			}
				return globalModel.getNews_pre();
		
			case 2:
				if(globalModel==null) {
					return 307;
				}
				return globalModel.getStory_pre();
			case 3:
				if(globalModel==null) {
					return 306;
				}
				return globalModel.getFm_pre();

			default:
				break;
			}
			return 306;
		}
		
		/**
		 * With no model, type 1 falls back to 301 and types 2 and 3 to 305. An unknown type always
		 * gives 301.
		 */
		public int getStream_first(int type) {
			switch (type) {
			case 1:
				if(globalModel==null) {
				return 301;
			}
				return globalModel.getNews_firststate();
		
			case 2:
				if(globalModel==null) {
					return 305;
				}
				return globalModel.getStory_firststate();
			case 3:
				if(globalModel==null) {
					return 305;
				}
				return globalModel.getFm_firststate();

			default:
				break;
			}
			return 301;
		}
		
		public int getListeneffect_start() {
			if(globalModel==null) {
				return 7;
			}
			return globalModel.getListeneffect_start();
		}
		public int getListeneffect_stop() {
			if(globalModel==null) {
				return 8;
			}
			return globalModel.getListeneffect_stop();
		}
		
		public int getUI_disconnect() {
			if(globalModel==null) {
				return 4;
			}
			return globalModel.getUI_disconnect();
		}
		
		public int getUI_alarmcreated() {
			if(globalModel==null) {
				return 7;
			}
			return globalModel.getUI_alarmcreated();
		}
		

		public int getMedia_change(int type) {
			switch (type) {
			case 1:
				if(globalModel==null) {
				return 644;
			}
				return globalModel.getNews_change();
		
			case 2:
				if(globalModel==null) {
					return 640;
				}
				return globalModel.getStory_change();
			case 3:
				if(globalModel==null) {
					return 645;
				}
				return globalModel.getFm_change();

			default:
				break;
			}
			return 644;
		}
		/**
		 * Unknown types return 644 whether or not a model is loaded, while types 1, 2 and 3 fall
		 * back to 652, 651 and 653.
		 */
		public int getMedia_return(int type) {
			switch (type) {
			case 1:
				if(globalModel==null) {
				return 652;
			}
				return globalModel.getNews_return();
		
			case 2:
				if(globalModel==null) {
					return 651;
				}
				return globalModel.getStory_return();
			case 3:
				if(globalModel==null) {
					return 653;
				}
				return globalModel.getFm_return();

			default:
				break;
			}
			return 644;
		}
		
		/**
		 * Same element rule as getMusic_play: with no model, type 5 gives 401 and any other type
		 * gives 434.
		 */
		public int getMusic_return(int type) {
			if(type==5) {
			if(globalModel==null) {
				return 401;
			}
			return globalModel.getMusic_return()[0];}
			else {
				if(globalModel==null) {
					return 434;
				}
				return globalModel.getMusic_return()[1];
			}
		}
	}
