/*
 * Static hub that places, rotates and tears down banner and interstitial ads for one activity.
 * createBannerLayout builds a root layout holding a primary and a secondary container. Banner show
 * methods empty the primary container and add a new view, while showExitAd hides it and loads exit
 * views instead. The interstitial type comes from pickNgsSetting (loadInterstitialByType) or from
 * a round-robin over AdConfig.ngsItems (loadNextAdFromList); both record currentAdType, which
 * showAdByType later reads to choose what to show. All state is static and is changed from UI and
 * background threads, so init and createBannerLayout must run before most other methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvano.lib.BaseApplication;
import com.telvano.lib.GameApplication;
import com.telvano.lib.ads.AdBannerType;
import com.telvano.lib.ads.dialog.listener.BannerListener;
import com.telvano.lib.ads.dialog.listener.OnExitListener;
import com.telvano.lib.selfad.SelfAdLayout;
import com.telvano.lib.selfad.SelfAdView;
import com.bcjuiyxza.bcjuiyxza;
import com.bcrytr.commons.bcrytr;
import com.bcrytr.monetization.IMBanner;
import com.bcrytr.monetization.IMInterstitial;
import com.gdhjgfjutr.sdk.gdhjgfjutr;
import com.rtusafvnjy.bcstujkurerty.AdCallbackListener;
import com.rtusafvnjy.bcstujkurerty.AdView;
import com.rtusafvnjy.bcstujkurerty.bdffgh;
import com.ryhfre.analytics.MobclickAgent;
import com.cyvolor.ads.AdRequest;
import com.cyvolor.ads.InterstitialAd;
import com.zx.e.ads.AdSize;

import java.util.Random;

public class AdManager {
	/**
	 * Set by init and read by showInAppAd, showWelcomeAd, showPopupAd and showNextFromList, so
	 * init must run before them.
	 */
	public static Activity activity;
	public static boolean initialized = false;
	
	/**
	 * Created by createBannerLayout. Each banner show method empties it before adding its view,
	 * and setBannerLayoutParams also uses it as its lock.
	 */
	public static RelativeLayout primaryBannerContainer;
	/**
	 * Only ever emptied here, by showExitAd, resetBanners and destroyAds; its visibility is
	 * switched by hideBannerLayouts and showBannerLayouts.
	 */
	public static RelativeLayout secondaryBannerContainer;
	/**
	 * Parent of both containers; added to the decor view or returned by createBannerLayout.
	 */
	public static RelativeLayout bannerRootLayout;
	static BannerListener bannerListener = null;
	
	//smart banner
	public static com.zcfgty.ads.AdView smartBannerAd  = null;
	
	static SelfAdView telvanoBannerA = null;
	
	static SelfAdLayout telvanoBannerB = null;
	
	//telvano interstitial exit a
	static SelfAdView telvanoExitInterstitialA = null;
	
	//telvano interstitial exit b
	static SelfAdLayout telvanoExitInterstitialB = null;
	
	//zx banner
	public static RelativeLayout zxBannerLayout;
	
	/**
	 * Replaced on each showInAppAd call; destroyAds only drops the reference.
	 */
	private static AdView inAppAd;
	public static RelativeLayout inAppAdLayout;
	/**
	 * Cleared at the start of each showInAppAd call.
	 */
	static boolean inAppAdReady = false;
	/**
	 * Receives message 101 from postShowExitAd, 102 from postResetBanners and 105 from
	 * loadNextAdFromList for an unknown type; AdHandler decides what each one does.
	 */
	static Handler uiHandler = new AdHandler();

	static RelativeLayout welcomeLayout;
	static WelcomeAnimation welcomeAnimation;
	/**
	 * Next position in AdConfig.bannerItems for showNextFromList; reset to 0 once it reaches the
	 * list size.
	 */
	static int bannerListIndex = 0;
	
	/**
	 * True only while loadAdIfDue waits on PollingTask. showNextFromList skips while it is set,
	 * and every banner show method except showInAppAd clears it.
	 */
	static boolean adShowing = false;
	/**
	 * Set by showExitAd and cleared by resetBanners. Together with adShowing it makes showInAppAd
	 * return early.
	 */
	private static boolean exitAdActive = false;
	
	//exit dialog
	static boolean exitDialogShowing = false;

	static InterstitialAd interstitialAd = null;
	private static IMInterstitial imInterstitial = null;
	private static com.zx.e.ads.InterstitialAd zxInterstitial = null;
	private static bdffgh smartWallAd = null;
	/**
	 * Becomes true only when initBcjuiyxza passes its id check. It decides between init and
	 * re-preload, and whether destroyAds calls bcjuiyxza.destroy.
	 */
	static boolean bcjuiyxzaEnabled = false;
	/**
	 * Set after the SDK session starts; until then, each request of this type calls initGdhjgfjutr
	 * again.
	 */
	static boolean gdhjgfjutrStarted = false;
	/**
	 * Cleared before every load of zxInterstitial; showAdByType shows that ad only while the flag
	 * is true.
	 */
	static boolean zxInterstitialReady = false;
	static boolean smartWallAdCached = false;
	static boolean bcjuiyxzaPreloaded = false;
	/**
	 * Holds one of the type strings, "self", or null. Null makes showAdByType do nothing.
	 */
	static String currentAdType = null;
	/**
	 * Next position in AdConfig.ngsItems for loadNextAdFromList.
	 */
	static int adTypeIndex = 0;

	
	/**
	 * Clears smartWallAdCached, then starts a new thread running DelayedFallbackTask with delayMs and
	 * failureCallback, so the caller is never blocked.
	 */
	private static void cacheSmartWallAd(final FailureCallback failureCallback, final int delayMs) {
		smartWallAdCached = false;
		// Needs smartWallAd to be non-null. initSmartWallAd assigns it before its first call here.
		smartWallAd.callSmartWallAd();
		new Thread(new DelayedFallbackTask(delayMs, failureCallback)).start();
	}
	
	/**
	 * Initializes the SDK with secondNetworkFullId, then creates the interstitial, attaches its
	 * listener and starts a load. Later requests reuse imInterstitial and only call
	 * loadInterstitial.
	 */
	private static void initImInterstitial(Activity activity) {
		bcrytr.initialize(activity, AdConfig.secondNetworkFullId);

		imInterstitial = new IMInterstitial(activity, AdConfig.secondNetworkFullId);

		imInterstitial.setIMInterstitialListener(new IMAdListener(activity));

		imInterstitial.loadInterstitial();        
	}
	
	private static void initSmartWallAd(Activity activity) {	
		// Assigned before cacheSmartWallAd, which dereferences it at once; the fallback window
		// here is 3000 ms.
		smartWallAd = new bdffgh(activity, new SmartWallAdListener(activity), true);
		
		cacheSmartWallAd(new InterstitialFailNotifier(), 3000);
	}
	
	private static void initBcjuiyxza(Activity activity) {
		// Needs at least two ids, used as [0] and [1]. With fewer it returns before
		// bcjuiyxzaEnabled is set, so every later request of this type tries init again.
		if (AdConfig.thirdNetworkIds == null || AdConfig.thirdNetworkIds.length < 2) {
			return;
		}
		bcjuiyxzaEnabled = true;
		bcjuiyxza.initialize(activity, AdConfig.thirdNetworkIds[0], AdConfig.thirdNetworkIds[1], 4);
		bcjuiyxza.setEventDelegate(new AFEventListener(activity));

		preloadBcjuiyxza(new InterstitialFailNotifier(), 2000);
	}
	
	/**
	 * Synchronized on the class. Without two ids it returns and leaves gdhjgfjutrStarted false.
	 * Otherwise onCreate, setDelegate and startSession run in that order before the flag is set.
	 */
	private synchronized static void initGdhjgfjutr(Activity activity) {
		if (AdConfig.fourthNetworkIds == null || AdConfig.fourthNetworkIds.length < 2) {
			return;
		}
		gdhjgfjutr sdk = gdhjgfjutr.sharedgdhjgfjutr();
		
		sdk.onCreate(activity, AdConfig.fourthNetworkIds[0], AdConfig.fourthNetworkIds[1], null);
		sdk.setDelegate(new MoreAppsDelegate(activity));
		sdk.startSession();
		
		gdhjgfjutrStarted = true;
	}
	
	private static void preloadBcjuiyxza(final FailureCallback failureCallback, final int delayMs) {
		// Reset before each preload. DelayedFlagFallbackTask then waits delayMs ms on its own thread
		// before failureCallback is considered.
		bcjuiyxzaPreloaded = false;
		// The count 4 matches the value passed to bcjuiyxza.initialize.
		bcjuiyxza.preload(4, new AFRequestResultHandler());
		
		new Thread(new DelayedFlagFallbackTask(delayMs, failureCallback)).start();
	}
	
	private static void loadZxInterstitial(Activity activity) {
		// Cleared first so showAdByType cannot show anything until AdLoadListener reports a new
		// load.
		zxInterstitialReady = false;

		zxInterstitial = new com.zx.e.ads.InterstitialAd(activity, AdConfig.mqAppId, AdConfig.mqFullId);

		zxInterstitial.setAdListener(new AdLoadListener(activity));

		zxInterstitial.loadAd();
	}
	
	public static boolean isBackUnhandled() {
		// True when the SDK's onBackPressed returns false, meaning it did not consume the back
		// press.
		return !gdhjgfjutr.sharedgdhjgfjutr().onBackPressed();
	}
	
	
	public static void startBackgroundWork(Activity activity) {
		// Runs DelayedRetryTask on a new thread and returns at once.
		new Thread(new DelayedRetryTask()).start();
	}
	
	public static void init(Activity activity) {
		// Stored first because many other methods read AdManager.activity. The analytics session
		// continues across pauses shorter than 60000 ms.
		AdManager.activity = activity;
		MobclickAgent.setSessionContinueMillis(60000l);
		MobclickAgent.updateOnlineConfig(activity);
		MobclickAgent.onError(activity);

		AppInitializer.init(activity);
		BaseApplication.getInstance().getConfigStore().refresh();
	}
	
	public static void shareScore(Activity activity, String title, String content, String extra) {
		ShareHelper.share(activity, title, content, ShareMode.ScoreMode, extra);
	}
	
	public static void initCoreServices(Context context) {
		new CoreServices(context);
	}

	public static void setBannerLayoutParams(RelativeLayout.LayoutParams params) {
		// Synchronizing on a null container throws NullPointerException outside the try, so
		// createBannerLayout must run first. The remove comes before the add because a view can
		// have only one parent.
		synchronized (primaryBannerContainer) {
			try {
				bannerRootLayout.removeView(primaryBannerContainer);
				bannerRootLayout.addView(primaryBannerContainer, params);
			} catch (Exception e) {}
		}
	}

	public static void onActivityResume(Activity activity) {
		MobclickAgent.onResume(activity);
	}

	public static void onActivityPause(Activity activity) {
		MobclickAgent.onPause(activity);
	}

	public static void onActivityStart(Activity activity) {
		// Forwards activity start and stop to the SDK singleton so its session follows the
		// activity lifecycle.
		gdhjgfjutr.sharedgdhjgfjutr().onStart(activity);
	}

	public static void onActivityStop(Activity activity) {
		gdhjgfjutr.sharedgdhjgfjutr().onStop(activity);
	}

	static void resetBanners() {
		// Undoes showExitAd: clears exitAdActive, empties the secondary container and shows the
		// primary one again.
		exitAdActive = false;
		secondaryBannerContainer.removeAllViews();
		primaryBannerContainer.setVisibility(View.VISIBLE);
	}
	
	static void showExitAd(Activity activity) {
		// Mode "0" turns exit ads off. Mode "3" always uses SelfAdView with InterstitialFallback,
		// and any other mode picks at random.
		if (AdConfig.exitAdMode.equalsIgnoreCase("0")) {
			return;
		}
		try {
			secondaryBannerContainer.removeAllViews();
		} catch (Exception e) {}
		
		primaryBannerContainer.setVisibility(View.GONE);
		exitAdActive = true;
		if (AdConfig.exitAdMode.equalsIgnoreCase("3")) {
			telvanoExitInterstitialA = new SelfAdView(activity);
			telvanoExitInterstitialA.setAdListener(new InterstitialFallback());
			telvanoExitInterstitialA.load(activity);
		} else if ((new Random().nextInt()%2 == 0)) {
			telvanoExitInterstitialA = new SelfAdView(activity);
			telvanoExitInterstitialA.setAdListener(new SecondaryInterstitialFallback());
			telvanoExitInterstitialA.load(activity);
		} else {
			telvanoExitInterstitialB = new SelfAdLayout(activity);
			telvanoExitInterstitialB.setAdListener(new TelvanoAdLoader(activity));
			telvanoExitInterstitialB.load(activity);
		}
	}
	
	private static void runFallbackAfterDelay(final FailureCallback failureCallback, final int delayMs) {
		// Unlike cacheSmartWallAd and preloadBcjuiyxza, this resets no flag before starting the
		// timer thread.
		new Thread(new DelayedOnceFallbackTask(delayMs, failureCallback)).start();
	}
	
	static synchronized void loadInterstitialByType(Activity activity) {
		// Synchronized on the class. A throwing or null pickNgsSetting leaves currentAdType null,
		// and then showAdByType does nothing.
		BaseApplication application = BaseApplication.getInstance();
		try {
			currentAdType = application.pickNgsSetting();
		} catch (Exception e) {
			currentAdType = null;
		}
		
		if (currentAdType == null) {
			return;
		}
		
		// "bxcry" and "mq" match case-insensitively, the other types only exactly. In each branch
		// an existing object is reloaded and a missing one is initialized. An unmatched type stays
		// in currentAdType, but nothing is loaded for it.
		if ("nfhtuire".equals(currentAdType)) {
			if (smartWallAd != null) {
				cacheSmartWallAd(new InterstitialFailNotifier(), 3000);
			} else {
				initSmartWallAd(activity);
			}
		} else if ("bxcry".equalsIgnoreCase(currentAdType)) {
			if (interstitialAd != null) {
				interstitialAd.loadAd(new AdRequest());
			} else {
				loadInterstitial(activity);
			}
		} else if ("bcrytr".equals(currentAdType)) {
			if (imInterstitial != null) {
				imInterstitial.loadInterstitial();
			} else {
				initImInterstitial(activity);
			}
		} else if ("gdhjgfjutr".equals(currentAdType)) {
			if (gdhjgfjutrStarted) {
				// run() executes GdhjCacheTask on the calling thread, not on a new one.
				new GdhjCacheTask().run();
			} else {
				initGdhjgfjutr(activity);
			}
		} else if("bcjuiyxza".equals(currentAdType)) {
			if (bcjuiyxzaEnabled) {
				preloadBcjuiyxza(new InterstitialFailNotifier(), 2000);
			} else {
				initBcjuiyxza(activity);
			}
		} else if ("mq".equalsIgnoreCase(currentAdType)) {
			// Cleared on both paths; loadZxInterstitial also clears it.
			zxInterstitialReady = false;
			if (zxInterstitial != null) {
				zxInterstitial.loadAd();
			} else {
				loadZxInterstitial(activity);
			}
		}
	}
	
	/**
	 * Round-robin over ngsItems, matched case-insensitively. Past the last entry the
	 * index resets and currentAdType becomes "self" without loading anything. For a list of 2 the
	 * order is entries 0 and 1, then "self", then entry 0 again. An unknown type posts message
	 * 105.
	 */
	static void loadNextAdFromList(Activity activity) {
		if (AdConfig.ngsItems == null || AdConfig.ngsItems.size() == 0) {
			return;
		}
		if (adTypeIndex >= AdConfig.ngsItems.size()) {
			adTypeIndex = 0;
			currentAdType = "self";
		} else {
			String type = AdConfig.ngsItems.get(adTypeIndex).name;
			adTypeIndex++;
			
			if (type.equalsIgnoreCase("bxcry")) {
				currentAdType = "bxcry";
				if (interstitialAd != null) {
					interstitialAd.loadAd(new AdRequest());
				} else {
					loadInterstitial(activity);
				}
			} else if (type.equalsIgnoreCase("nfhtuire")) {
				currentAdType = "nfhtuire";
				if (smartWallAd != null) {
					cacheSmartWallAd(new InterstitialFailNotifier(), 3000);
				} else {
					initSmartWallAd(activity);
				}
			} else if (type.equalsIgnoreCase("bcrytr")) {
				currentAdType = "bcrytr";
				if (imInterstitial != null) {
					imInterstitial.loadInterstitial();
				} else {
					initImInterstitial(activity);
				}
			} else if (type.equalsIgnoreCase("gdhjgfjutr")) {
				currentAdType = "gdhjgfjutr";
				if (gdhjgfjutrStarted) {
					// Runs synchronously, using GdhjCacheRetryTask where loadInterstitialByType
					// uses GdhjCacheTask.
					new GdhjCacheRetryTask().run();
				} else {
					initGdhjgfjutr(activity);
				}
			} else if(type.equalsIgnoreCase("bcjuiyxza")) {
				currentAdType = "bcjuiyxza";
				if (bcjuiyxzaEnabled) {
					preloadBcjuiyxza(new InterstitialFailNotifier(), 2000);
				} else {
					initBcjuiyxza(activity);
				}
			} else if (type.equalsIgnoreCase("mq")) {
				currentAdType = "mq";
				if (zxInterstitial != null) {
					zxInterstitial.loadAd();
				} else {
					loadZxInterstitial(activity);
				}
			} else {
				// The index has already advanced, and currentAdType keeps its previous value.
				uiHandler.sendEmptyMessage(105);
			}
		}
	}

	/**
	 * Shows at most one banner until destroyAds clears bannerLoaded. It needs a saved time above 0
	 * and more than adDelay ms elapsed since then. Example: saved 10000, delay 5000, now 16000
	 * shows a banner. A type matching no branch still sets bannerLoaded.
	 */
	static void loadAdIfDue(Activity activity) {
		if(!AdConfig.bannerLoaded)
	    {
	      BaseApplication application = BaseApplication.getInstance();
	      String bannerType = null;
	      try
	      {
	        // Any exception leaves bannerType null, which skips everything and leaves bannerLoaded
	        // false, so the next call tries again.
	        bannerType = application.pickBannerSetting();
	      }
	      catch (Exception e)
	      {
	      }
	      if (bannerType != null)
	      {
	        // A saved time of 0 or less blocks all banners, whatever the delay.
	        long lastTime = GameApplication.getApp().getConfigStore().getSavedTime();
	        long now = System.currentTimeMillis();
	        if ((lastTime > 0L) && (now - lastTime > AdConfig.adDelay))
	        {
	          adShowing = false;
	          if (("bxcry".equalsIgnoreCase(bannerType)))
	          {
	          	showSmartBanner(activity);
	          }
	          else if (bannerType != null && ("nfhtuire".equalsIgnoreCase(bannerType)))
	          {
	            // A delay of 0 shows immediately. Otherwise adShowing stays true while
	            // PollingTask waits, which makes showNextFromList return early.
	            if (AdConfig.airDelayMillis == 0)
	            {
	          	showInAppAd(AdManager.activity);
	            }
	            else
	            {
	              adShowing = true;
	              new Thread(new PollingTask(AdConfig.airDelayMillis)).start();
	            }
	          }
	          else if (("bcrytr".equalsIgnoreCase(bannerType)))
	          {
	          	showImBanner(activity);
	          }
	          else if ((bannerType != null) && ("self".equalsIgnoreCase(bannerType)))
	          {
	            // Random split between the two self-ad banner forms, as in showNextFromList.
	            if (new Random().nextInt() % 2 == 0)
	          	showTelvanoBanner(activity);
	            else
	          	showTelvanoBannerB(activity);
	          }
	          else if((bannerType != null) && ("mq".equalsIgnoreCase(bannerType)))
	          {
	          	 showZxBanner(activity);
	          }
	          // Set even if the type matched no branch, so nothing more is shown until destroyAds.
	          AdConfig.bannerLoaded = true;
	        }
	      }
	    }
	}
	
	/**
	 * Rotates through bannerItems. Nothing happens when the list is empty, canLoadAds is false
	 * or adShowing is true. On wrap-around the index resets and only the optional smart banner is
	 * shown; entry 0 waits for the next call. Unknown types advance the index but show nothing.
	 */
	static void showNextFromList() {
		if (AdConfig.bannerItems == null || AdConfig.bannerItems.size() == 0) {
			return;
		}

		// canLoadAds is checked before adShowing; either one can stop this call.
		if (!AppUtils.canLoadAds(activity)) {
			return;
		}
		
		if (adShowing) {
			return;
		}
		
		if (bannerListIndex >= AdConfig.bannerItems.size()) {
			bannerListIndex = 0;
			// Runs only on the wrap-around call; entry 0 is shown on the next call.
			if (AdConfig.bannerFallbackEnabled) {
				showSmartBanner(activity);
			}
		} else {
			String type = AdConfig.bannerItems.get(bannerListIndex).name;
			bannerListIndex++;
			
			if (type.equalsIgnoreCase("bxcry")) {
				// Each type calls its show method, which empties the primary container first.
				showSmartBanner(activity);
			} else if (type.equalsIgnoreCase("nfhtuire")) {
				showInAppAd(activity);
			} else if (type.equalsIgnoreCase("bcrytr")) {
				showImBanner(activity);
			} else if (type.equalsIgnoreCase("self")) {
				if ((new Random().nextInt()%2 == 0)) {
					showTelvanoBanner(activity);
				} else {
					showTelvanoBannerB(activity);
				}
			} else if (type.equalsIgnoreCase("mq")) {
				showZxBanner(activity);
			}
		}
	}
	
	public static void setBannerListener(BannerListener bannerListener) {
		AdManager.bannerListener = bannerListener;
	}
	
	public static void postShowExitAd() {
		// The work happens in AdHandler when it processes message 101; this only queues it.
		uiHandler.sendEmptyMessage(101);
	}
	
	public static void postResetBanners() {
		uiHandler.sendEmptyMessage(102);
	}

	public static void hideBannerLayouts() {
		// Null-safe, so this may run before createBannerLayout.
		if(null != primaryBannerContainer) {
			primaryBannerContainer.setVisibility(View.GONE);
		}
		if(null != secondaryBannerContainer) {
			secondaryBannerContainer.setVisibility(View.GONE);
		}
    }
	
	public static void showBannerLayouts() {
		if(null != primaryBannerContainer) {
			primaryBannerContainer.setVisibility(View.VISIBLE);
		}
		if(null != secondaryBannerContainer) {
			secondaryBannerContainer.setVisibility(View.VISIBLE);
		}
		// resetBanners dereferences both containers without the null checks above, so this method
		// still needs createBannerLayout to have run.
		resetBanners();
	}

	public static void exit(Context context, final OnExitListener listener) {
		// The flag is set after show, so only the first call opens a dialog while the flag stays
		// true.
		if (!exitDialogShowing) {
			new ExitDialog(context, AdConfig.myBannerSetting, new ExitListenerWrapper(listener), new ContextMoreListener(context), new CancelListener()).show();					
			exitDialogShowing = true;
		}
	}
	
	static void showInAppAd(Activity activity) {
		// Returns only when both exitAdActive and adShowing are set; either one alone still lets
		// the ad load.
		if (exitAdActive && adShowing) {
			return;
		}
		primaryBannerContainer.removeAllViews();
		inAppAdReady = false;
		// The layout uses the static activity, while the AdView below uses the parameter.
		inAppAdLayout = new RelativeLayout(AdManager.activity);
		inAppAd = new AdView(activity, "inappad", "interstitial", false, false, "fade");
		inAppAd.setAdListener(new InAppAdListener());
		inAppAdLayout.addView(inAppAd);

		primaryBannerContainer.addView(inAppAdLayout);		

		// BannerFailNotifier runs from a new thread after 5000 ms.
		runFallbackAfterDelay(new BannerFailNotifier(), 5000);
	}
	
	static void showTelvanoBanner(Activity activity) {
		primaryBannerContainer.removeAllViews();
		// Clearing adShowing lets showNextFromList run again.
		adShowing = false;
		telvanoBannerA = new SelfAdView(activity);
		telvanoBannerA.setAdListener(new SelfAdViewListener());
		telvanoBannerA.load(activity);
	}
	
	private static void showTelvanoBannerB(Activity activity) {
		primaryBannerContainer.removeAllViews();
		adShowing = false;
		telvanoBannerB = new SelfAdLayout(activity);
		telvanoBannerB.setAdListener(new BannerStep(activity));
		telvanoBannerB.load(activity);
	}

	public static IMBanner imBannerView;
	/**
	 * Nothing is shown when DeviceUtils.isRestricted is true, and adShowing is left unchanged
	 * then.
	 */
	private static void showImBanner(Activity activity) {
		if (DeviceUtils.isRestricted()) {
			return;
		}
		
		primaryBannerContainer.removeAllViews();
		adShowing = false;
		FrameLayout layout = new FrameLayout(activity);

		// Size code 15 is used for widths below 468 dp, including below 320 dp; 12 and 11 go with
		// the wider slots.
		int adSize = 15;
		FrameLayout.LayoutParams params = null;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = activity.getResources().getDisplayMetrics().density;
        // Width in dp is widthPixels divided by density. For 1080 px at density 3 this is 360 dp,
        // giving 320x50 dp. 320*3+0.5 truncates to 960 px and 50*3+0.5 to 150 px. For 800 px at
        // density 1, 800 dp gives 728x90.
        int widthDp = (int) (dm.widthPixels / density);
        if (widthDp >= 320 && widthDp < 468) {
        	params = new FrameLayout.LayoutParams((int)(320 * density + 0.5f), (int)(50 * density + 0.5f));
        } else if (widthDp >= 468 && widthDp < 728) {
        	adSize = 12;
        	params = new FrameLayout.LayoutParams((int)(468 * density + 0.5f), (int)(60 * density + 0.5f));
        } else if (widthDp >= 728) {
        	adSize = 11;
        	params = new FrameLayout.LayoutParams((int)(728 * density + 0.5f), (int)(90 * density + 0.5f));
        } else {
        	params = new FrameLayout.LayoutParams((int)(320 * density + 0.5f), (int)(50 * density + 0.5f));
        }
		
		bcrytr.initialize(activity, AdConfig.secondNetworkId);

        imBannerView = new IMBanner(activity, AdConfig.secondNetworkId, adSize);
        
        imBannerView.setIMBannerListener(new ImBannerListener());

        // Set before the view is laid out and before loadBanner is called.
        imBannerView.setRefreshInterval(30);
        imBannerView.setLayoutParams(params);
        layout.setLayoutParams(params);
        layout.addView(imBannerView);
        
        primaryBannerContainer.addView(layout);
        
        imBannerView.loadBanner();
	}
	
	public static void showSmartBanner(Activity activity) {
		primaryBannerContainer.removeAllViews();
		adShowing = false;
		// autoEnabled picks SMART_BANNER, otherwise the fixed BANNER size. Both use
		// firstNetworkId.
		if (AdConfig.autoEnabled) {
			smartBannerAd = new com.zcfgty.ads.AdView(activity, com.zcfgty.ads.AdSize.SMART_BANNER,
					AdConfig.firstNetworkId);
			System.out.println("--------------------------smart");
		} else {
			smartBannerAd = new com.zcfgty.ads.AdView(activity, com.zcfgty.ads.AdSize.BANNER,
					AdConfig.firstNetworkId);
		}

		smartBannerAd.setAdListener(new SmartBannerListener());

		// The load starts before the view is added to the container.
		smartBannerAd.loadAd(new AdRequest());

		primaryBannerContainer.addView(smartBannerAd);

	}
	
	public static void showZxBanner(Activity activity) {
		primaryBannerContainer.removeAllViews();
		adShowing = false;
		zxBannerLayout = new RelativeLayout(activity);

		com.zx.e.ads.AdView banner = new com.zx.e.ads.AdView(activity, AdSize.BANNER, AdConfig.mqAppId, AdConfig.mqId);

		banner.setAdListener(new ZxBannerListener());

		// The same WRAP_CONTENT params object is used for both addView calls.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		zxBannerLayout.addView(banner, lp);

		primaryBannerContainer.addView(zxBannerLayout, lp);

		com.zx.e.ads.AdRequest adRequest = new com.zx.e.ads.AdRequest();
		// Test ads are requested whenever DebugLog.debugEnabled is true; refresh uses
		// mqDelaySeconds.
		adRequest.setTestAd(DebugLog.debugEnabled);
		adRequest.setRefresh(AdConfig.mqDelaySeconds);

		banner.fetchAd(adRequest);
	}
	
	public static void destroyAds(Activity activity) {
		// Each step has its own try, so one failure does not stop the rest. Only smartBannerAd and
		// bcjuiyxza get a destroy call; the other views are just dereferenced. The interstitial
		// objects are left in place.
		adShowing = false;
		try {
		if (smartBannerAd != null) {
			smartBannerAd.destroy();
			smartBannerAd = null;
		}
		} catch (Exception e) {}
		
		try {
		if (inAppAd != null) {
			inAppAd = null;
		}
		} catch (Exception e) {}
		
		try {
		if (bcjuiyxzaEnabled) {
			bcjuiyxza.destroy();
		}
		} catch (Exception e) {}
		
		try {
		if (imBannerView != null) {
			imBannerView = null;
		}
		} catch (Exception e) {}
		
		try {
		if (telvanoBannerA != null) {
			telvanoBannerA = null;
		}
		} catch (Exception e) {}
		
		try {
		if (telvanoBannerB != null) {
			telvanoBannerB = null;
		}
		} catch (Exception e) {}
		
		try {
		if (telvanoExitInterstitialA != null) {
			telvanoExitInterstitialA = null;
		}
		} catch (Exception e) {}
		
		try {
			if (telvanoExitInterstitialB != null) {
				telvanoExitInterstitialB = null;
			}
		} catch (Exception e) {}
		
		try {
			if (zxBannerLayout != null) {
				zxBannerLayout = null;
			}
		} catch (Exception e) {}
		
		try {
			primaryBannerContainer.removeAllViews();
		} catch (Exception e) {}
		
		try {
			secondaryBannerContainer.removeAllViews();
		} catch (Exception e) {}
		
		// Cleared last so that loadAdIfDue may show a banner again.
		AdConfig.bannerLoaded = false;
	}

	public static RelativeLayout createBannerLayout(Activity activity, AdBannerType bannerSize, boolean isAttachToWindow) {		
		// Each call replaces the root and both containers; views left in the old ones are not
		// moved over.
		bannerRootLayout = new RelativeLayout(activity);
		//primary banner place holder

		RelativeLayout.LayoutParams primaryBannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Unlisted types, including null, default to bottom center. The secondary container below
		// gets the same alignment.
		if (bannerSize == AdBannerType.CENTER_BOTTOM) {
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        	primaryBannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (bannerSize == AdBannerType.CENTER_TOP) {
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			primaryBannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (bannerSize == AdBannerType.LEFT_BOTTOM) {
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (bannerSize == AdBannerType.LEFT_TOP) {
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (bannerSize == AdBannerType.RIGHT_BOTTOM) {
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else if (bannerSize == AdBannerType.RIGHT_TOP) {
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP); 
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else {
			primaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			primaryBannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
			
		primaryBannerContainer = new RelativeLayout(activity);
		bannerRootLayout.addView(primaryBannerContainer, primaryBannerParams);
		
		//secondary banner place holder
		
		RelativeLayout.LayoutParams secondaryBannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		if (bannerSize == AdBannerType.CENTER_BOTTOM) {
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			secondaryBannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (bannerSize == AdBannerType.CENTER_TOP) {
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			secondaryBannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (bannerSize == AdBannerType.LEFT_BOTTOM) {
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (bannerSize == AdBannerType.LEFT_TOP) {
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (bannerSize == AdBannerType.RIGHT_BOTTOM) {
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else if (bannerSize == AdBannerType.RIGHT_TOP) {
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP); 
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else {
			secondaryBannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			secondaryBannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		
		secondaryBannerContainer = new RelativeLayout(activity);
		bannerRootLayout.addView(secondaryBannerContainer, secondaryBannerParams);
		
		// Started only after both containers exist, since DelayedLoadTask runs on its own thread.
		new Thread(new DelayedLoadTask()).start();

		// When attached, the root fills the decor view and null is returned. Otherwise the caller
		// must add the returned root itself.
		if (isAttachToWindow) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
			root.addView(bannerRootLayout, params);
			return null;
		} else {
			return bannerRootLayout;
		}
	}
	
	public static void showWelcomeAd(Activity activity) {
		// Blocks the calling thread for up to 1000 ms while waiting for AdConfig.sdkReady.
		waitForSdkReady(1000);
		
		final String imageUrl = AdManager.activity.getIntent().getStringExtra("img");
		final String clickAction = AdManager.activity.getIntent().getStringExtra("action");
		// Intent extras come from the static activity, so init must have run. An empty or missing
		// "img" extra shows a plain dialog of welcomeDialogType. Otherwise a strip is shown first.
		if (TextUtils.isEmpty(AdManager.activity.getIntent().getStringExtra("img"))){
			PopupAdDialog dialog = new PopupAdDialog(activity, AdConfig.welcomeDialogType, new MoreGamesActivityListener(activity), imageUrl, clickAction);
			dialog.setListener(new AdEventAdapter(dialog));			
			dialog.display();
		}else{
			
			// Height is density*50 truncated to int; for example, density 1.5 gives 75 px.
			RelativeLayout.LayoutParams stripParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(DeviceUtils.getDensity() * 50));			
			welcomeLayout = new RelativeLayout(activity);

			welcomeLayout.setBackgroundColor(0xD5FFFFFF);
			
			ImageView logoImg = new ImageView(activity);

			logoImg.setBackgroundResource(AppUtils.getDrawableId(activity, "telvano_title_welcome"));
			
			RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			logoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			
			welcomeLayout.addView(logoImg, logoParams);
			ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
			
			viewGroup.addView(welcomeLayout, stripParams);

			PopupAdDialog dialog = new PopupAdDialog(activity, "2", new MoreGamesWithActivityListener(activity), imageUrl, clickAction);
			dialog.setListener(new NoOpAdListener());
			dialog.display();
			welcomeAnimation = new WelcomeAnimation();
			welcomeAnimation.setAnimationListener(new AnimationEndListener(dialog));
			// The dialog is displayed before SplashDelayTask starts; the animation listener holds
			// the dialog.
			new Thread(new SplashDelayTask()).start();
		
		}
	}

	
	public static GameApplication getGameApplication() {
		return GameApplication.getApp();
	}
	
	public static void showAdByType(Activity activity) {
		// Types "self", "gdhjgfjutr" and "mq" trigger a reload after a fallback. For "bxcry" and
		// "bcrytr" the popup is only shown, and no reload happens. The object for the current type
		// must already exist, because the branches dereference it.
		if (currentAdType == null) {
			return;
		}
		
		if ("bcjuiyxza".equals(currentAdType)) {
			bcjuiyxza.showFullScreen(activity);
		} else if ("self".equals(currentAdType)) {
			// Here "self" never shows a network ad: it may show a popup, then asks pickNgsSetting
			// for a new type.
			if (AdConfig.popupFallback) {
				showPopupAd();
			}
			loadInterstitialByType(activity);
		} else if ("nfhtuire".equals(currentAdType)) {
			smartWallAd.runCachedAd(activity, AdCallbackListener.AdType.interstitial);
		} else if ("bxcry".equalsIgnoreCase(currentAdType)) {
			if (interstitialAd.isReady()) {
				hideBannerLayouts();
				interstitialAd.show();
			} else {
				if (AdConfig.popupFallback) {
					showPopupAd();
				}
			}
		} else if ("bcrytr".equalsIgnoreCase(currentAdType)) {
			// Readiness is tested by comparing the state's string form with "READY", ignoring
			// case.
			if (imInterstitial.getState().toString().equalsIgnoreCase("READY")) {
				hideBannerLayouts();
				imInterstitial.show();
			} else {
				if (AdConfig.popupFallback) {
					showPopupAd();
				}
			}
		} else if ("gdhjgfjutr".equalsIgnoreCase(currentAdType)) {
			if (gdhjgfjutr.sharedgdhjgfjutr().hasCachedInterstitial()) {
				hideBannerLayouts();
				gdhjgfjutr.sharedgdhjgfjutr().showInterstitial();
			} else {
				if (AdConfig.popupFallback) {
					showPopupAd();
				}
				loadInterstitialByType(activity);
			}
		} else if ("mq".equalsIgnoreCase(currentAdType)) {
			if (zxInterstitialReady) {
				zxInterstitial.show();
			} else {
				if (AdConfig.popupFallback) {
					showPopupAd();
				}
				loadInterstitialByType(activity);
			}
		}
	}
	
	/***
	 * 加载弹窗广告
	 */
	public static void showPopupAd() {
		// Uses the static activity, dialog type "2" and no image or action.
		PopupAdDialog dialog = new PopupAdDialog(activity, "2", new MoreGamesListener(), null, null);
		dialog.setListener(new SecondAdEventAdapter(dialog));
		
		dialog.display();
	}

	private static void waitForSdkReady(int waitTime) {
		long start = System.currentTimeMillis();
		// Spins without sleeping until sdkReady is true or more than waitTime ms have passed. With
		// 1000 it returns after about 1000 ms at most, even if the SDK never becomes ready.
		while (!AdConfig.sdkReady && System.currentTimeMillis() - start <= waitTime) {
			
		}
	}
	
	private static void loadInterstitial(Activity activity) {		
		// Creates a new interstitial with firstNetworkFullId; later requests reuse it via loadAd.
		interstitialAd = new InterstitialAd(activity, AdConfig.firstNetworkFullId);
		interstitialAd.setAdListener(new AdScreenListener(activity));
		interstitialAd.loadAd(new AdRequest());
	}
	
	
}
