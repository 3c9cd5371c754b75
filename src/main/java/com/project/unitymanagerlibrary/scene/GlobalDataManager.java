package com.project.unitymanagerlibrary.scene;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.project.unitymanagerlibrary.model.GablaModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Holds settings parsed from the asset global.json. Every getter returns a built-in fallback while
 * no model is loaded.
 */
public class GlobalDataManager {
	

	    private Context mContext;
	    private GablaModel gablaModel;
	    
		private static GlobalDataManager instance;
	    /**
	     * Lazily created singleton, built under a class lock with double-checked locking.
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
	     * Parsing runs on an io thread, so this returns before the model is set. Getters called in
	     * the meantime return their fallback values.
	     */
	    public void initData(Context context){
	    	
	    	this.mContext=context;
	    	LogUtils.d("开始解析");
	    	Observable.create((ObservableOnSubscribe<String>) emitter -> {
	 	       
		       // Until this assignment completes, every getter below uses its fallback.
		       gablaModel = new Gson().fromJson(ResourceUtils.readAssets2String("global.json"), GablaModel.class);
		       LogUtils.d("gablaModel="+gablaModel.toString());
	 	       emitter.onNext("success");
	 	       LogUtils.d("开始解析中");
	 	   })
	 	           .subscribeOn(Schedulers.io())
	 	           .observeOn(AndroidSchedulers.mainThread())
	 	           .subscribe(new Consumer<String>() {

					// The result is ignored; subscribing only starts the parse.
					@Override
					public void accept(String arg0) throws Exception {
					}
				}, throwable -> LogUtils.e("global.json parse failed", throwable));
	    	
	    }

		public GablaModel getGablaModel() {
			return gablaModel;
		}

		/**
		 * Replaces the parsed model. Passing null makes every getter return its fallback.
		 */
		public void setGablaModel(GablaModel gablaModel) {
			this.gablaModel = gablaModel;
		}
		
		
		
		public int getSceneChangeTime() {
			if(gablaModel==null) {
				return 31;
			}
			return gablaModel.getScenechangetime();
		}
		
		public int getTTsEndTaskTime() {
			if(gablaModel==null) {
				return 14;
			}
			return gablaModel.getTaskendtime();
		}
		
		/**
		 * Type 5 reads index 0 of the array and any other type reads index 1, so the array needs
		 * at least two entries. Fallbacks are 408 for type 5 and 428 otherwise.
		 */
		public int getMusic_play(int type) {
			if(type==5) {
			if(gablaModel==null) {
				return 408;
			}
			return gablaModel.getMusic_play()[0];}
			else {
				if(gablaModel==null) {
					return 428;
				}
				return gablaModel.getMusic_play()[1];
			}
		}
		
		public int getMusic_pause(int type) {
			if(type==5) {
			if(gablaModel==null) {
				return 409;
			}
			return gablaModel.getMusic_pause()[0];
			}else {
				if(gablaModel==null) {
					return 429;
				}
				return gablaModel.getMusic_pause()[1];
			}
		}
		
		public int getMusic_next(int type) {
			if(type==5) {
			if(gablaModel==null) {
				return 406;
			}
			return gablaModel.getMusic_next()[0];
		
			}else {
				if(gablaModel==null) {
					return 426;
				}
				return gablaModel.getMusic_next()[1];
			
			}
		}
		
		public int getMusic_pre(int type) {
			if(type==5) {
			if(gablaModel==null) {
				return 407;
			}
			return gablaModel.getMusic_pre()[0];
			}else {
				if(gablaModel==null) {
					return 427;
				}
				return gablaModel.getMusic_pre()[1];
			}
		}
		
		public int getMusic_resume(int type) {
			if(type==5) {
			if(gablaModel==null) {
				
				return 410;
			}
			return gablaModel.getMusic_resume()[0];
			}else {
				if(gablaModel==null) {
					
					return 430;
				}
				return gablaModel.getMusic_resume()[1];
			}
		}
		
		public int[] getMusicScenes() {
			
			if(gablaModel==null) {
				
				return new int[] {5,9};
			}
			// Returns the model's array as is, not a copy made here.
			return gablaModel.getMusic_scenes();
		}
		
		public int getMouth_start() {
			if(gablaModel==null) {
				return 10;
			}
			return gablaModel.getMouth_start();
		}
		public int getMouth_end() {
			if(gablaModel==null) {
				return 9;
			}
			return gablaModel.getMouth_end();
		}
		
		public int getMusic_offnetworktime() {
			if(gablaModel==null) {
				return 14;
			}
			return gablaModel.getMusic_offnetworktime();
		}
		
		/**
		 * Types 1, 2 and 3 read separate model fields. Any other type returns 305 even when a
		 * model is loaded.
		 */
		public int getStream_play(int type) {
			switch (type) {
			case 1:
				if(gablaModel==null) {
				return 305;
			}
				return gablaModel.getNews_play();
		
			case 2:
				if(gablaModel==null) {
					return 305;
				}
				return gablaModel.getStory_play();
			case 3:
				if(gablaModel==null) {
					return 305;
				}
				return gablaModel.getFm_play();

			default:
				break;
			}
			return 305;
		}
		
		public int getStream_pause(int type) {
		switch (type) {
		case 1:
			if(gablaModel==null) {
			return 301;
		}
			return gablaModel.getNews_pause();
	
		case 2:
			if(gablaModel==null) {
				return 301;
			}
			return gablaModel.getStory_pause();
		case 3:
			if(gablaModel==null) {
				return 301;
			}
			return gablaModel.getFm_pause();

		default:
			break;
		}
		return 301;
	}
		
		/**
		 * Type 2 falls back to 307; types 1 and 3 and unknown types use 306.
		 */
		public int getStream_next(int type) {
			switch (type) {
			case 1:
				if(gablaModel==null) {
				return 306;
			}
				return gablaModel.getNews_next();
		
			case 2:
				if(gablaModel==null) {
					return 307;
				}
				return gablaModel.getStory_next();
			case 3:
				if(gablaModel==null) {
					return 306;
				}
				return gablaModel.getFm_next();

			default:
				break;
			}
			return 306;
		}
		public int getStream_pre(int type) {
			switch (type) {
			case 1:
				if(gablaModel==null) {
				return 306;
			}
				return gablaModel.getNews_pre();
		
			case 2:
				if(gablaModel==null) {
					return 307;
				}
				return gablaModel.getStory_pre();
			case 3:
				if(gablaModel==null) {
					return 306;
				}
				return gablaModel.getFm_pre();

			default:
				break;
			}
			return 306;
		}
		
		/**
		 * Fallback depends on type: 301 for type 1 and unknown types, 305 for types 2 and 3.
		 */
		public int getStream_first(int type) {
			switch (type) {
			case 1:
				if(gablaModel==null) {
				return 301;
			}
				return gablaModel.getNews_firststate();
		
			case 2:
				if(gablaModel==null) {
					return 305;
				}
				return gablaModel.getStory_firststate();
			case 3:
				if(gablaModel==null) {
					return 305;
				}
				return gablaModel.getFm_firststate();

			default:
				break;
			}
			return 301;
		}
		
		public int getListeneffect_start() {
			if(gablaModel==null) {
				return 7;
			}
			return gablaModel.getListeneffect_start();
		}
		public int getListeneffect_stop() {
			if(gablaModel==null) {
				return 8;
			}
			return gablaModel.getListeneffect_stop();
		}
		
		public int getUI_disconnect() {
			if(gablaModel==null) {
				return 4;
			}
			return gablaModel.getUI_disconnect();
		}
		
		public int getUI_alarmcreated() {
			if(gablaModel==null) {
				return 7;
			}
			return gablaModel.getUI_alarmcreated();
		}
		

		public int getMedia_change(int type) {
			switch (type) {
			case 1:
				if(gablaModel==null) {
				return 644;
			}
				return gablaModel.getNews_change();
		
			case 2:
				if(gablaModel==null) {
					return 640;
				}
				return gablaModel.getStory_change();
			case 3:
				if(gablaModel==null) {
					return 645;
				}
				return gablaModel.getFm_change();

			default:
				break;
			}
			return 644;
		}
		/**
		 * Unknown types return 644, which differs from every per-type fallback (652, 651, 653).
		 */
		public int getMedia_return(int type) {
			switch (type) {
			case 1:
				if(gablaModel==null) {
				return 652;
			}
				return gablaModel.getNews_return();
		
			case 2:
				if(gablaModel==null) {
					return 651;
				}
				return gablaModel.getStory_return();
			case 3:
				if(gablaModel==null) {
					return 653;
				}
				return gablaModel.getFm_return();

			default:
				break;
			}
			return 644;
		}
		
		/**
		 * Same index rule as getMusic_play: type 5 reads index 0, others read index 1.
		 */
		public int getMusic_return(int type) {
			if(type==5) {
			if(gablaModel==null) {
				return 401;
			}
			return gablaModel.getMusic_return()[0];}
			else {
				if(gablaModel==null) {
					return 434;
				}
				return gablaModel.getMusic_return()[1];
			}
		}
	}
