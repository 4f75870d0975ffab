/*
 * Hosts the game in an Android activity. onCreate builds a LaunchState, whose constructor does the
 * setup: it picks a purchase manager and builds the application components. It also copies the
 * listed assets to internal storage, counts launches, adds the game fragment above an optional
 * banner and registers a notification-permission launcher. GameFragment takes that state, builds
 * the game view and then calls LaunchState.initialize, which starts startup work, resolves the
 * launch intent and may ask for notification permission. Each lifecycle callback returns early or
 * does nothing when launchState is null, and otherwise forwards activity results to the messenger
 * or pauses, resumes and destroys the banner's ad view.
 */
package com.rensalix;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import actions.ChangeSizeAction;

import ads.AdController;
import ads.AdHandle;

import amazon.AmazonPurchaseManager;

import analytics.Analytics;

import board.BoardModule;

import callbacks.PermissionResultCallback;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.utils.SharedLibraryLoadRuntimeException;
import com.google.android.gms.instantapps.InstantApps;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.rensalix.application.AppComponentModule;
import com.rensalix.application.AppComponents;
import com.rensalix.application.ApplicationComponent;
import com.rensalix.application.ApplicationModule;
import com.rensalix.application.PurchaseModule;
import com.rensalix.application.SolvotixModule;
import com.rensalix.modules.SessionModule;
import com.rensalix.modules.UiModule;

import core.CoreModule;

import defaults.DefaultFactory;

import dialogs.PromotionDialog;

import display.Dimensions;

import events.EventBus;
import events.Message;
import events.PromotionEvent;
import events.RateEvent;

import game.ui.AppModule;

import globals.GlobalProviders;

import handlers.FailureListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

import game.app.LicenseType;

import listeners.DeepLinkSuccessListener;

import messaging.ActivityResultEvent;
import messaging.Messenger;

import platform.Platform;

import promo.PromoFlags;

import promotion.Promotion;

import scope.ScopeModule;
import app.inject.ThreadLocalProvider;

import services.ServiceModule;

import tasks.StartupTask;

import timing.TimerModule;

/**
 * launchState is assigned once in onCreate and read by GameFragment.onAttach and by the lifecycle
 * callbacks below.
 */
public class AndroidLauncher extends FragmentActivity implements AndroidFragmentApplication2.Callbacks {
	public LaunchState launchState;

	@Override
	public void exit () {
		// finishAffinity closes this activity together with the activities below it in the same
		// task, so exit ends the whole visible task rather than only this screen.
		finishAffinity();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results that arrive while no launch state exists are dropped.
		if (launchState==null) {
			return;
		}

		// The result is not handled here: it is wrapped in an ActivityResultEvent and handed to
		// the messenger's task runner under the name "onActivityResult".
		launchState.messenger.taskRunner.run("onActivityResult",
				new ActivityResultEvent(launchState.messenger,requestCode, resultCode, data));
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The LaunchState constructor requests window features, sets the content view and commits
		// the game fragment, so it must run after super.onCreate and inside onCreate.
		launchState = new LaunchState(this);
	}

	/**
	 * Everything the launcher builds for one activity instance; every field is final and assigned
	 * in the constructor, so code holding a LaunchState sees it fully built.
	 */
	public static final class LaunchState {
		public final AndroidLauncher activity;
		public final Messenger messenger;
		public final Platform platform;
		public final Analytics analytics;
		public final boolean adsEnabled;
		/**
		 * True only when the promo feature flag is on and the consent negotiator allows analytics.
		 */
		public final boolean promoEnabled;
		public final ApplicationComponent app;
		/**
		 * Non-null only for an unpaid licence on the four platforms checked below; the lifecycle
		 * methods cast it to AdController to reach its ad view.
		 */
		public final AdHandle bannerHolder;
		public final PurchaseManager purchaseManager;
		public final RelativeLayout rootLayout;
		public final androidx.activity.result.ActivityResultLauncher<String> permissionLauncher;

		public LaunchState(final AndroidLauncher activity) {
			this.activity = activity;

			// A package name containing "amazon" selects AmazonPurchaseManager; every other
			// package uses the Google Play Billing manager from gdx-pay.
			if (activity.getPackageName().contains("amazon")) {
				purchaseManager = new AmazonPurchaseManager();
			} else {
				purchaseManager = new PurchaseManagerGoogleBilling(activity);
			}

			// requestWindowFeature must come before setContentView, which happens near the end of
			// this constructor, or the platform throws.
			activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
			activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

			GlobalProviders.defaultProvider = new ThreadLocalProvider<>(DefaultFactory.DEFAULT);

			// The modules are passed by position, so their order must match the AppComponents
			// constructor parameters.
			app = new AppComponents(
					new PurchaseModule(activity,purchaseManager),
					new CoreModule(null),
					new ServiceModule(),
					new SolvotixModule(),
					new AppComponentModule(),
					new SessionModule(),
					new UiModule(),
					new Dimensions(),
					new TimerModule(),
					new ApplicationModule(),
					new Dimensions(),
					new Dimensions(),
					new BoardModule(),
					new ScopeModule(),
					new AppModule(),
					null);

			platform = ((AppComponents) app).platform.get();
			analytics = ((AppComponents) app).analytics.get();
			messenger = ((AppComponents) app).messenger.get();
			adsEnabled = ((AppComponents) app).featureFlags.get().isAdsEnabled();
			final var paid = (((AppComponents) app).licenseType() == LicenseType.PAID);

			// The banner exists only for unpaid builds on these platforms; for example a free
			// GOOGLE_INSTANT build gets one, while a paid build on any platform gets null.
			if ((platform==Platform.GOOGLE ||
					platform==Platform.GOOGLE_INSTANT ||
					platform==Platform.AMAZON ||
					platform==Platform.HUAWEI) && !paid) {
				bannerHolder = ((AppComponents) app).bannerAd.get();
			} else {
				bannerHolder = null;
			}

			final var assetList = ((AppComponents) app).assetList.get();
			final var assets = activity.getAssets();

			try {
				// Each listed asset is copied from the APK into a private internal file of the
				// same name in 1024-byte chunks until read returns -1. MODE_PRIVATE overwrites the
				// file on every launch.
				for (final var asset : assetList.names) {
					try (final var in = assets.open(asset)) {

						Log.d("Asset","Save asset "+asset+" to internal storage");

						try (final var out = activity.openFileOutput(asset, MODE_PRIVATE)) {
							final var buffer = new byte[1024];

							for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
								out.write(buffer, 0, read);
							}
						}
					}
				}
			} catch (final Exception e) {
				// An exception on any asset ends the whole loop, so later assets are not copied;
				// files already written stay.
				e.getMessage();
			}

			final SharedPreferences sharedPref = activity.getSharedPreferences("launchCount", Context.MODE_PRIVATE);
			final var launchCountPrefs = new AndroidPreferences(sharedPref);

			// The stored count is incremented and flushed before it is read back, so a first
			// launch reads and logs 1 (stored 0 becomes 1).
			launchCountPrefs.putInteger("launchCount", launchCountPrefs.getInteger("launchCount", 0) + 1);
			launchCountPrefs.flush();

			final var launchCount = launchCountPrefs.getInteger("launchCount",0);

			analytics.logEvent("appCommon", "appLaunched", launchCount);
			// A failing instant-app check is caught so that the extra analytics event cannot stop
			// the launch.
			try {
				if (InstantApps.isInstantApp(activity)) {
					analytics.logEvent("appCommon", "instantAppLaunched", launchCount);
				}
			} catch (final RuntimeException e) {
				e.getMessage();
			}

			final var instant = (platform == Platform.GOOGLE_INSTANT);
			final var negotiator = ((AppComponents) app).consentNegotiator();
			final var isAllowAnalytics = negotiator.isAllowed();

			if (((AppComponents) app).featureFlags.get().isPromoEnabled() && isAllowAnalytics) {
				promoEnabled = true;
			} else {
				promoEnabled = false;
			}

			// PromoFlags is switched on outside AMAZON and HUAWEI when the build is instant,
			// analytics is allowed, or this is the first launch. For example, on launch 1 without
			// consent the count is 1, so the flag is still enabled.
			if (platform!=Platform.AMAZON &&
					platform!=Platform.HUAWEI &&
					(instant || isAllowAnalytics || (getLaunchCount()<=1))) {
				final var registry = FirebaseApp.getInstance();

				// checkNotDeleted throws if the FirebaseApp was deleted, before its component
				// runtime is read.
				registry.checkNotDeleted();

				final var promoFlags = registry.componentRuntime.get(PromoFlags.class);

				promoFlags.enabled = true;
			}

			rootLayout = new RelativeLayout(activity);
			rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			final var gameFrame = new FrameLayout(activity);
			final var fillParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			// The generated id lets the fragment transaction below target this frame as its
			// container.
			gameFrame.setId(View.generateViewId());
			gameFrame.setLayoutParams(fillParams);

			final var gameFragment = new GameFragment(this);
			final var fragmentManager = activity.getSupportFragmentManager();
			final var transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);

			transaction.doAddOp(gameFrame.getId(), gameFragment, null, 1);
			// commit schedules the add instead of running it at once, so the frame is inside the
			// content view set below before the fragment's view is attached to it.
			transaction.commit();

			final var frameParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			frameParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			frameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

			// Without a banner the frame is pinned to both top and bottom and fills the screen.
			// With one, it is laid out above the banner views with a 30-pixel bottom margin.
			if (bannerHolder == null) {
				frameParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				frameParams.setMargins(0, 0, 0, 0);
			} else {
				frameParams.addRule(RelativeLayout.ABOVE, ((AdController) bannerHolder).adView.getId());
				frameParams.addRule(RelativeLayout.ABOVE, ((AdController) bannerHolder).placeholderView.getId());
				frameParams.setMargins(0, 0, 0, 30);
			}

			// These params replace fillParams set earlier on the same frame.
			gameFrame.setLayoutParams(frameParams);

			rootLayout.addView(gameFrame);

			activity.setContentView(rootLayout);
			// The black decor background shows through wherever the frame does not cover the
			// window, such as the bottom margin.
			activity.getWindow().getDecorView().setBackgroundColor(Color.BLACK);

			// Registering with a lifecycle owner must happen before the activity reaches STARTED,
			// which is why it is done here during onCreate.
			permissionLauncher =
					activity.mActivityResultRegistry.register("activity_rq#" + activity.mNextLocalRequestCode.getAndIncrement(),
							activity, new RequestPermission(),
							new PermissionResultCallback(this, 7));
		}

		/**
		 * Called by GameFragment once the game view exists. It starts StartupTask on the component
		 * executor and, except on GOOGLE_INSTANT, posts ChangeSizeAction to run 3000 ms later. On
		 * platforms other than AMAZON and HUAWEI it also handles the launch intent and may request
		 * notification permission.
		 */
		public static void initialize(LaunchState instance) {
			final EventBus<Message> eventBus = ((AppComponents) instance.app).eventBus.get();

			((AppComponents) instance.app).executor.get().execute(new StartupTask(instance, eventBus, 2));

			if (instance.platform != Platform.GOOGLE_INSTANT) {
				// The no-argument Handler binds to the calling thread's looper; this is called
				// from onCreateView, so the action runs on the main thread.
				new Handler().postDelayed(new ChangeSizeAction(instance,1), 3000);
			}

			if (instance.platform != Platform.AMAZON && instance.platform != Platform.HUAWEI) {
				instance.handleIntent(instance.activity.getIntent());

				// POST_NOTIFICATIONS is a runtime permission only from API 33. The launch count of
				// 2 or more means it is never requested on a first launch.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					if (instance.getLaunchCount() >= 2) {
						if (ContextCompat.checkSelfPermission(instance.activity, Manifest.permission.POST_NOTIFICATIONS) !=
								PackageManager.PERMISSION_GRANTED) {
							if (instance.activity.shouldShowRequestPermissionRationale((Manifest.permission.POST_NOTIFICATIONS))) {

								instance.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS,null);

							} else {
								instance.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS,null);
							}
						}
					}
				}
			}
		}

		/**
		 * Reads the count without changing it; returns 0 when nothing has been stored yet.
		 */
		public final int getLaunchCount() {
			final var sharedPref = activity.getSharedPreferences("launchCount", Context.MODE_PRIVATE);
			final var launchCountPrefs = new AndroidPreferences(sharedPref);

			return launchCountPrefs.getInteger("launchCount",0);
		}

		/**
		 * Does nothing on the first launch. Otherwise it finds a promotion, always searching with
		 * Platform.GOOGLE, loads its icon from assets and shows the promotion dialog when it is
		 * due. If no promotion was shown, it may show the rate dialog instead.
		 */
		public final void showPromotion() {
			if (getLaunchCount()<=1) {
				return;
			}

			var skip = false;
			final var promotion = ((AppComponents) app).promotionFinder.get()
					.findPromotion(((AppComponents) app).promotionCatalog.get(), Platform.GOOGLE);
			final var licenseType = ((AppComponents) app).licenseType();
			final var adPolicy = ((AppComponents) app).adPolicy.get();
			// True for a PAID licence or an enabled ad policy; both the promotion and the rate
			// dialog need it false.
			final var adEnabled = (licenseType == LicenseType.PAID) || adPolicy.isEnabled();

			if (promotion.available) {
				final var activity = this.activity;
				final var assetPath = promotion.target.assetPath;
				Drawable icon = null;

				InputStream in = null;
				// Any failure opening or decoding the icon leaves it null, and the finally block
				// closes the stream whether or not decoding succeeded.
				try {
					final var assets = activity.getResources();

					in = assets.getAssets().open(assetPath);
					icon = Drawable.createFromResourceStream(assets, new TypedValue(), in, null);
				} catch (final Exception e) {
					// without an icon no promotion is shown
					icon = null;
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (final IOException e) {
							e.getMessage();
						}
					}
				}

				if (icon != null) {
					final var promotionConfig = new PromotionDialog.Config(
							((AppComponents) app).promotionEnvironment.get(),
							activity,
							promotion.target.appName,
							switch (promotion.locale.getLanguage()) {
								case "fr" -> "Installer";
								case "tr" -> "Yükle";
								case "es", "pt" -> "Instalar";
								case "de" -> "Installieren";
								case "ja" -> "インストール";
								case "zh" -> "安装";
								case "ru" -> "Установить";
								case "ko" -> "설치";
								case "vi" -> "Tải miễn phí";
								case "hu" -> "Letöltés";
								case "nl" -> "Installeren";
								case "th" -> "ติดตั้งแล้ว";
								case "cs" -> "Stažení";
								case "sk" -> "Stiahnuť";
								case "in" -> "Instal";
                                case "it" -> "Installa";
								default -> "Install";
							},
							Promotion.descriptionFor(promotion.locale),
							promotion.target.url
					);

					promotionConfig.sessionThreshold = 7;
					promotionConfig.icon = icon;

					final var promotionDialog = new PromotionDialog(activity, promotionConfig);

					if (!adsEnabled && !activity.isFinishing() && !adEnabled) {
						// The dialog is due once every sessionThreshold sessions, counted in its own preferences
						final int threshold = promotionDialog.sessionThreshold;
						final boolean due;

						// A threshold of 1 makes the dialog due on every call without touching
						// preferences. Otherwise nothing is due while the target app is installed,
						// and the counter is left alone.
						if (threshold != 1) {
							promotionDialog.preferences =
									promotionDialog.context.getSharedPreferences("AppPromotionDialog", Context.MODE_PRIVATE);

							final var dialogConfig = promotionDialog.config;

							if (!dialogConfig.environment.installChecker.isInstalled(dialogConfig.url, null)) {
								// The counter defaults to 1. It resets to 1 and fires when it
								// equals the threshold, increments when below it, and is set to 2
								// when above it. With threshold 7, calls raise it 1→2→…→7, then
								// the seventh call fires and resets it to 1.
								final int sessionCount = promotionDialog.preferences.getInt("session_count", 1);

								if (sessionCount == threshold) {
									final SharedPreferences.Editor editor = promotionDialog.preferences.edit();

									editor.putInt("session_count", 1);
									// commit writes synchronously, so the reset count survives
									// even if the process ends right after.
									editor.commit();
									due = true;
								} else {
									if (sessionCount < threshold) {
										final SharedPreferences.Editor editor = promotionDialog.preferences.edit();

										editor.putInt("session_count", sessionCount + 1);
										editor.commit();
									} else {
										final SharedPreferences.Editor editor = promotionDialog.preferences.edit();

										editor.putInt("session_count", 2);
										editor.commit();
									}
									due = false;
								}
							} else {
								due = false;
							}
						} else {
							due = true;
						}

						if (due) {
							promotionDialog.show();

							((AppComponents) app).eventSink().post(new PromotionEvent(3));

							// Marks the promotion as shown so the rate dialog below is not also
							// shown in the same call.
							skip = true;
						}
					}
				}
			}

			if (!skip) {
				final var negotiator = ((AppComponents) app).consentNegotiator();
				final var isAllowAnalytics = negotiator.isAllowed();

				// The rate dialog needs the same three conditions as the promotion, and
				// additionally that analytics is not allowed.
				if (!adsEnabled && !activity.isFinishing() && !adEnabled && !isAllowAnalytics) {
					final var rateDialog = ((AppComponents) app).rateDialog.get();

					rateDialog.show();

					((AppComponents) app).eventSink().post(new RateEvent(3));
				}
			}
		}

		/**
		 * Resolves any dynamic link in the intent. The success listener is scoped to the activity,
		 * so the task removes it when the activity stops; the failure listener is not scoped and
		 * also receives the intent.
		 */
		public void handleIntent(Intent intent) {
			final FirebaseDynamicLinks processor;

			// The processor is taken from the registry under the class lock, after the registry is
			// checked not to be deleted.
			synchronized (FirebaseDynamicLinks.class) {
				final var registry = FirebaseApp.getInstance();

				synchronized (FirebaseDynamicLinks.class) {
					registry.checkNotDeleted();
					processor = registry.componentRuntime.get(FirebaseDynamicLinks.class);
				}
			}

			processor.getDynamicLink(intent)
					.addOnSuccessListener(activity, new DeepLinkSuccessListener(this, 8))
					.addOnFailureListener(new FailureListener(this, intent, 5));
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		try {
			// A null launchState or a failure while resolving the link surfaces as a
			// RuntimeException, which is caught so a new intent cannot crash the activity.
			launchState.handleIntent(intent);
		} catch (RuntimeException e) {
			e.getMessage();
		}
	}

	@Override
	public void onDestroy() {
		// The ad view is destroyed before super.onDestroy.
		if (launchState!=null) {
			final var bannerHolder = launchState.bannerHolder;

			if (bannerHolder != null) {
				final var adView = ((AdController) bannerHolder).adView;

				adView.destroy();
			}
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pausing happens before super.onPause, while onResume resumes only after super.onResume,
		// so the ad view stops and starts inside the activity's own transitions.
		if (launchState!=null) {
			final var bannerHolder = launchState.bannerHolder;

			if (bannerHolder != null) {
				final var adView = ((AdController) bannerHolder).adView;

				adView.pause();
			}
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (launchState==null) {
			return;
		}

		final var bannerHolder = launchState.bannerHolder;

		if (bannerHolder != null) {
			final var adView = ((AdController) bannerHolder).adView;

			adView.resume();
		}


		// Every resume asks the purchase manager to restore purchases; any Throwable from the
		// store is caught so that resuming continues.
		try {
			((AppComponents) launchState.app).purchaseManager.get().purchaseRestore();
		} catch (final Throwable e) {
			e.getMessage();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		if (launchState == null) {
			return;
		}
		// Throws NullPointerException when the messenger is null; otherwise it has no effect.
		Objects.requireNonNull(launchState.messenger);
	}

	@Override
	public void onStop() {
		super.onStop();

		if (launchState == null) {
			return;
		}
		Objects.requireNonNull(launchState.messenger);
	}

	/**
	 * Hosts the game view. LaunchState uses the constructor that takes a state. The no-argument
	 * constructor serves recreation by the framework, and in that case onAttach fetches the state
	 * from the activity.
	 */
	public static class GameFragment extends AndroidFragmentApplication2 {
		public LaunchState launchState;
		public boolean ready = false;

		public GameFragment(LaunchState launchState) {
			this.launchState = launchState;
			ready = true;
		}

		public GameFragment() {
			super();
		}

		@Override
		public void onAttach(final Context context) {
			super.onAttach(context);

			// A state given through the constructor is kept as is.
			if (launchState !=null) {
				return; // already attached
			}
			if (!(context instanceof AndroidLauncher)) {
				return;
			}

			final var activity = (AndroidLauncher) context;

			launchState = activity.launchState;

			// ready becomes true only when the activity already has a launch state.
			if (launchState!=null) {
				ready = true;
			}
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Without a state the fragment returns no view and the game is not started.
			if (launchState ==null) {
				return null;
			}
			if (!ready) {
				return null;
			}

			final var cfg = new AndroidApplicationConfiguration();
			final var adapter = ((AppComponents) launchState.app).gameAdapter.get();
			try {
				final var view =
						initializeForView(adapter, cfg);

				// Runs only after initializeForView succeeds, so a failed native library load
				// skips all startup work.
				LaunchState.initialize(launchState);

				return view;
			} catch (final SharedLibraryLoadRuntimeException e) {
				// Rethrows with the device ABIs: SUPPORTED_ABIS exists from API 21, and older
				// devices report CPU_ABI and CPU_ABI2.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					throw new RuntimeException("SharedLibraryLoadRuntimeException, Supported ABIS: " + Arrays.toString(Build.SUPPORTED_ABIS), e);

				} else {
					throw new RuntimeException("SharedLibraryLoadRuntimeException ABI: " + Build.CPU_ABI + " ABI2: " + Build.CPU_ABI2, e);
				}
			}
		}
	}
}
